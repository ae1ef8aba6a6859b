/*
 * Wraps a document whose root child is the rdbms element and hands that element out as an RDMBS
 * node backed by the same XMLBeans store. Each call locks monitor() and runs check_orphaned()
 * before touching the store. getRdbms returns null until setRdbms or addNewRdbms has created the
 * element.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.RDMBS;
import de.calnelix.gdbutil.rdbms.RdbmsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one rdbms element.
 *
 * This is a complex type.
 */
public class RdbmsDocumentImpl extends XmlComplexContentImpl implements RdbmsDocument
{
    public RdbmsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    private static final QName RDBMS$0 = 
        new QName("http://www.calnelix.de/gdbutil/rdbms", "rdbms");
    
    
    /**
     * Gets the "rdbms" element
     */
    public RDMBS getRdbms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDMBS target = null;
            // Only the first rdbms child, index 0, is consulted, both here and in setRdbms.
            target = (RDMBS)get_store().find_element_user(RDBMS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rdbms" element
     */
    public void setRdbms(RDMBS rdbms)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDMBS target = null;
            // Reusing an existing element keeps any node references callers already hold pointing
            // into the document.
            target = (RDMBS)get_store().find_element_user(RDBMS$0, 0);
            if (target == null)
            {
                target = (RDMBS)get_store().add_element_user(RDBMS$0);
            }
            // set copies the content of rdbms into the document's element; the argument itself is
            // not attached.
            target.set(rdbms);
        }
    }
    
    /**
     * Appends and returns a new empty "rdbms" element
     */
    public RDMBS addNewRdbms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDMBS target = null;
            // add_element_user appends without checking, so calling this when an rdbms element
            // exists adds a second one, and getRdbms still returns the first.
            target = (RDMBS)get_store().add_element_user(RDBMS$0);
            return target;
        }
    }
}
