/*
 * Wraps an XML document whose top-level element is "treeRoot". It gives get, set and create access
 * to that element through the XmlBeans store, under the store's monitor.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.TreeRoot;
import de.calnelix.gdbutil.definition.TreeRootDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one treeRoot element.
 *
 * This is a complex type.
 */
public class TreeRootDocumentImpl extends XmlComplexContentImpl implements TreeRootDocument
{
    /**
     * Uses the same namespace as the other definition names, so a root element in another
     * namespace is not found.
     */
    private static final QName TREEROOT = new QName("http://www.calnelix.de/gdbutil/definition", "treeRoot");

    public TreeRootDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "treeRoot" element
     */
    public TreeRoot getTreeRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeRoot target = null;
            // Reads the first "treeRoot" child; null means the document has no root yet.
            target = (TreeRoot) get_store().find_element_user(TREEROOT, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "treeRoot" element
     */
    public void setTreeRoot(TreeRoot treeRoot)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeRoot target = null;
            target = (TreeRoot) get_store().find_element_user(TREEROOT, 0);
            // Creates the root when it is absent, then copies the given TreeRoot's content into
            // it.
            if (target == null)
            {
                target = (TreeRoot) get_store().add_element_user(TREEROOT);
            }
            target.set(treeRoot);
        }
    }

    /**
     * Appends and returns a new empty "treeRoot" element
     */
    public TreeRoot addNewTreeRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeRoot target = null;
            // Appends without checking for an existing root; getTreeRoot keeps returning the first
            // one.
            target = (TreeRoot) get_store().add_element_user(TREEROOT);
            return target;
        }
    }
}
