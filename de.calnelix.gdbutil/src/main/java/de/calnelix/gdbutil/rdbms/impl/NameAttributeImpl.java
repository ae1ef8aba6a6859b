/*
 * Wraps an element that carries one optional attribute, Name, typed as Name, with read, typed
 * read, presence test, write and removal. Each method takes the monitor() lock and calls
 * check_orphaned() before using the store. Both setters create the attribute only if it is
 * missing.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.Name;
import de.calnelix.gdbutil.rdbms.NameAttribute;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML NameAttribute.
 *
 * This is a complex type.
 */
public class NameAttributeImpl extends XmlComplexContentImpl implements NameAttribute {

    /**
     * The local name is a capitalised Name, distinct from the lowercase name attributes in
     * ConnectionPropertiesImpl and ConnectionPropertyImpl.
     */
    private static final QName NAME
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "Name");

    public NameAttributeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the text of the attribute, or null when it is absent.
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public Name xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * Checks only whether the attribute node exists, so it distinguishes absence without reading
     * the text.
     */
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(NAME) != null;
        }
    }

    /**
     * Finds or adds the attribute, then overwrites its text.
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Copies the value of the given Name node into the attribute, adding the attribute first when
     * it is missing.
     */
    public void xsetName(Name name) {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (Name) get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }

    /**
     * Removes the attribute, so afterwards getName() returns null and isSetName() returns false.
     */
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(NAME);
        }
    }
}
