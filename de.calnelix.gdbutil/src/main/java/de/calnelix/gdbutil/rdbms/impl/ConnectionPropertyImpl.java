/*
 * Binds an XML element with two attributes, name and value, to Java accessors, implementing
 * ConnectionProperty, the entry type of the property list in ConnectionPropertiesImpl. Each
 * accessor takes the monitor() lock, calls check_orphaned(), and then works only through
 * get_store(). Plain getters return the attribute text or null, and x-getters return the typed
 * Name node or null. Setters add the attribute when it is missing before writing.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.rdbms.Name;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConnectionProperty.
 *
 * This is a complex type.
 */
public class ConnectionPropertyImpl extends XmlComplexContentImpl implements ConnectionProperty {

    /**
     * Both names are attributes, so each occurs at most once per element and is found without an
     * index.
     */
    private static final QName NAME
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "name");
    private static final QName VALUE
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "value");

    public ConnectionPropertyImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the text of name, or null when the attribute was never set.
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

    /**
     * Returns the typed name node itself, or null when it is absent.
     */
    public Name xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * Adds the name attribute on the first call and overwrites it on later calls, so it never
     * appears twice.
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
     * Returns the text of value, or null when the attribute is missing.
     */
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VALUE);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The value attribute is typed as Name, the same type as the name attribute.
     */
    public Name xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(VALUE);
            return target;
        }
    }

    /**
     * Finds or adds the value attribute, then stores the text.
     */
    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VALUE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(VALUE);
            }
            target.setStringValue(value);
        }
    }

    /**
     * Copies the value of the given Name node into the value attribute, adding the attribute first
     * if it is missing.
     */
    public void xsetValue(Name value) {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(VALUE);
            if (target == null) {
                target = (Name) get_store().add_attribute_user(VALUE);
            }
            target.set(value);
        }
    }
}
