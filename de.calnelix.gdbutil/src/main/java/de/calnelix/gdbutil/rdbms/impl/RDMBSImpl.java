/*
 * Backs the rdbms complex type with an XMLBeans store: a repeating connectionproperties child
 * element, an optional nillable substitutions string element, and the escapedchars and escapechars
 * string attributes. Every accessor locks monitor(), calls check_orphaned(), then reads or writes
 * the store through get_store() using one of the four QName constants. Getters report a missing
 * node as null or, for indexed access, as IndexOutOfBoundsException. Single-valued setters create
 * the element or attribute when it is missing before assigning, so a set may come before any get.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.rdbms.RDMBS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RDMBS.
 *
 * This is a complex type.
 */
public class RDMBSImpl extends XmlComplexContentImpl implements RDMBS
{
    /**
     * sType is the schema type this node is bound to; it is passed straight to the base class,
     * which keeps it for the store.
     */
    public RDMBSImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * All four names share one namespace URI; a child with another namespace or a differently
     * cased local name is not matched by any lookup here.
     */
    private static final QName CONNECTIONPROPERTIES$0 = 
        new QName("http://www.calnelix.de/gdbutil/rdbms", "connectionproperties");
    private static final QName SUBSTITUTIONS$2 = 
        new QName("http://www.calnelix.de/gdbutil/rdbms", "substitutions");
    /**
     * escapedchars and escapechars differ by a single letter and are separate attributes, so
     * swapping ESCAPEDCHARS$4 and ESCAPECHARS$6 would silently read or write the other one.
     */
    private static final QName ESCAPEDCHARS$4 = 
        new QName("http://www.calnelix.de/gdbutil/rdbms", "escapedchars");
    private static final QName ESCAPECHARS$6 = 
        new QName("http://www.calnelix.de/gdbutil/rdbms", "escapechars");
    
    
    /**
     * Gets array of all "connectionproperties" elements
     */
    public ConnectionProperties[] getConnectionpropertiesArray()
    {
        // Holding the document's monitor keeps the lookup and the copy into the array atomic
        // against other threads working on the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been detached from its document, so no stale
            // node can reach the store.
            check_orphaned();
            List<ConnectionProperties> targetList = new ArrayList<ConnectionProperties>();
            // find_all_element_users fills targetList in document order; with no
            // connectionproperties children the list stays empty and the method returns a
            // zero-length array, not null.
            get_store().find_all_element_users(CONNECTIONPROPERTIES$0, targetList);
            ConnectionProperties[] result = new ConnectionProperties[targetList.size()];
            // The array is a snapshot: later inserts or removals do not change its length or
            // order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "connectionproperties" element
     */
    public ConnectionProperties getConnectionpropertiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionProperties target = null;
            // i is zero-based and counts only connectionproperties children; with 2 such children,
            // i = 2 or a negative i finds nothing and yields null.
            target = (ConnectionProperties)get_store().find_element_user(CONNECTIONPROPERTIES$0, i);
            if (target == null)
            {
                // A missing index is reported the way List.get reports it, rather than by
                // returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "connectionproperties" element
     */
    public int sizeOfConnectionpropertiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same count as the length of the array from getConnectionpropertiesArray().
            return get_store().count_elements(CONNECTIONPROPERTIES$0);
        }
    }
    
    /**
     * Sets array of all "connectionproperties" element
     */
    public void setConnectionpropertiesArray(ConnectionProperties[] connectionpropertiesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the connectionproperties children match the array: with 3
            // existing children and an array of 2, the first two take the new values and the third
            // is removed.
            arraySetterHelper(connectionpropertiesArray, CONNECTIONPROPERTIES$0);
        }
    }
    
    /**
     * Sets ith "connectionproperties" element
     */
    public void setConnectionpropertiesArray(int i, ConnectionProperties connectionproperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionProperties target = null;
            // Only an existing position can be overwritten; i equal to the current size throws
            // instead of appending, so use addNewConnectionproperties or
            // insertNewConnectionproperties to grow the list.
            target = (ConnectionProperties)get_store().find_element_user(CONNECTIONPROPERTIES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the node already in the document, so the
            // caller's object stays separate from the tree.
            target.set(connectionproperties);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connectionproperties" element
     */
    public ConnectionProperties insertNewConnectionproperties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionProperties target = null;
            // The new empty element takes position i and the elements from i onward move up by
            // one: with two children, inserting at 1 leaves the old index 1 at index 2.
            target = (ConnectionProperties)get_store().insert_element_user(CONNECTIONPROPERTIES$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connectionproperties" element
     */
    public ConnectionProperties addNewConnectionproperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionProperties target = null;
            // Appends after the last connectionproperties child, so the new element's index equals
            // the previous size.
            target = (ConnectionProperties)get_store().add_element_user(CONNECTIONPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "connectionproperties" element
     */
    public void removeConnectionproperties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i move down by one, so indexes held from before the call point one
            // further than they did.
            get_store().remove_element(CONNECTIONPROPERTIES$0, i);
        }
    }
    
    /**
     * Gets the "substitutions" element
     */
    public String getSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first substitutions element, index 0, is read; the getters and setters
            // below use the same index.
            target = (SimpleValue)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            if (target == null)
            {
                // null means the element is absent; a present element always goes through
                // getStringValue.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "substitutions" element
     */
    public XmlString xgetSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            // Returns null when absent; otherwise the typed node itself, whose later changes write
            // into the document.
            return target;
        }
    }
    
    /**
     * True if has "substitutions" element with nil value
     */
    public boolean isNilSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists; use isSetSubstitutions for that.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "substitutions" element
     */
    public boolean isSetSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil substitutions element still counts as set, since it is present in the store.
            return get_store().count_elements(SUBSTITUTIONS$2) != 0;
        }
    }
    
    /**
     * Sets the "substitutions" element
     */
    public void setSubstitutions(String substitutions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            if (target == null)
            {
                // Creating the element on demand lets setSubstitutions work on a fresh node
                // without a prior add call.
                target = (SimpleValue)get_store().add_element_user(SUBSTITUTIONS$2);
            }
            target.setStringValue(substitutions);
        }
    }
    
    /**
     * Sets (as xml) the "substitutions" element
     */
    public void xsetSubstitutions(XmlString substitutions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SUBSTITUTIONS$2);
            }
            // The XmlString's value is copied into the element; the argument itself is not
            // attached to this document.
            target.set(substitutions);
        }
    }
    
    /**
     * Nils the "substitutions" element
     */
    public void setNilSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBSTITUTIONS$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SUBSTITUTIONS$2);
            }
            // The element is created first if missing, so after setNilSubstitutions both
            // isSetSubstitutions and isNilSubstitutions return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "substitutions" element
     */
    public void unsetSubstitutions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0, the same element the getters and setters use.
            get_store().remove_element(SUBSTITUTIONS$2, 0);
        }
    }
    
    /**
     * Gets the "escapedchars" attribute
     */
    public String getEscapedchars()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, since an element carries a
            // given attribute at most once; an absent attribute gives null.
            target = (SimpleValue)get_store().find_attribute_user(ESCAPEDCHARS$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "escapedchars" attribute
     */
    public XmlString xgetEscapedchars()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ESCAPEDCHARS$4);
            // null when the attribute is absent, so callers must check before using the node.
            return target;
        }
    }
    
    /**
     * Sets the "escapedchars" attribute
     */
    public void setEscapedchars(String escapedchars)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ESCAPEDCHARS$4);
            if (target == null)
            {
                // add_attribute_user adds the missing attribute to this element so the following
                // assignment has a target.
                target = (SimpleValue)get_store().add_attribute_user(ESCAPEDCHARS$4);
            }
            target.setStringValue(escapedchars);
        }
    }
    
    /**
     * Sets (as xml) the "escapedchars" attribute
     */
    public void xsetEscapedchars(XmlString escapedchars)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ESCAPEDCHARS$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ESCAPEDCHARS$4);
            }
            // The value is copied from the argument, as in xsetSubstitutions.
            target.set(escapedchars);
        }
    }
    
    /**
     * Gets the "escapechars" attribute
     */
    public String getEscapechars()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as escapedchars, but against ESCAPECHARS$6.
            target = (SimpleValue)get_store().find_attribute_user(ESCAPECHARS$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "escapechars" attribute
     */
    public XmlString xgetEscapechars()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ESCAPECHARS$6);
            return target;
        }
    }
    
    /**
     * Sets the "escapechars" attribute
     */
    public void setEscapechars(String escapechars)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ESCAPECHARS$6);
            if (target == null)
            {
                // Created on demand, so setEscapechars works whether or not the attribute was
                // already present.
                target = (SimpleValue)get_store().add_attribute_user(ESCAPECHARS$6);
            }
            target.setStringValue(escapechars);
        }
    }
    
    /**
     * Sets (as xml) the "escapechars" attribute
     */
    public void xsetEscapechars(XmlString escapechars)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ESCAPECHARS$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ESCAPECHARS$6);
            }
            // Copies the argument's value into the attribute node, which stays owned by this
            // element.
            target.set(escapechars);
        }
    }
}
