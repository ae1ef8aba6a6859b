/*
 * Binds an XML complex type to Java accessors: one key child element, a repeatable list of
 * property child elements, and the url, driver, askpassword, label and name attributes. Every
 * accessor first takes the monitor() lock and calls check_orphaned(), then reads or writes only
 * through get_store(), so this class keeps no state of its own apart from constant qualified
 * names. Plain getters return Java values, which are null, or false for askpassword, when the node
 * is absent. The x-getters return the typed XML node itself, and setters create a missing element
 * or attribute before writing. Property entries are handled by zero-based index, with count,
 * insert, append, replace and remove operations.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.rdbms.Label;
import de.calnelix.gdbutil.rdbms.Name;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConnectionProperties.
 *
 * This is a complex type.
 */
public class ConnectionPropertiesImpl extends XmlComplexContentImpl implements ConnectionProperties {

    /**
     * Qualified name of the key child element. Unlike the other single values here, it is looked
     * up as an element at index 0, so only the first key element is ever read or written.
     */
    private static final QName KEY
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "key");
    /**
     * Qualified name of the repeatable property child element, which the array accessors below
     * address by zero-based index.
     */
    private static final QName PROPERTY
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "property");
    /**
     * This name and the next four are looked up as attributes, which XML allows at most once per
     * element, so no index is passed when finding them.
     */
    private static final QName URL
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "url");
    private static final QName DRIVER
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "driver");
    /**
     * The askpassword attribute is the only one read and written as a boolean rather than as text.
     */
    private static final QName ASKPASSWORD
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "askpassword");
    private static final QName LABEL
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "label");
    private static final QName NAME
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "name");

    public ConnectionPropertiesImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the text of the first key element, or null when the node has no key element at all.
     */
    public String getKey() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(KEY, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed node of the first key element rather than its text, or null when there is
     * none, so callers must check for null before using it.
     */
    public Name xgetKey() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_element_user(KEY, 0);
            return target;
        }
    }

    /**
     * Overwrites the first key element, appending one first when none exists, so calling this
     * twice still leaves a single key element instead of adding a second.
     */
    public void setKey(String key) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(KEY, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(KEY);
            }
            target.setStringValue(key);
        }
    }

    /**
     * Uses the same find-or-add step as setKey, but copies the value of the given typed node into
     * the existing one through set().
     */
    public void xsetKey(Name key) {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_element_user(KEY, 0);
            if (target == null) {
                target = (Name) get_store().add_element_user(KEY);
            }
            target.set(key);
        }
    }

    /**
     * Collects every property element into a new list and copies it into an array of matching
     * size. With no property elements the result is a zero-length array, never null. The array is
     * new on each call, but its entries are the element nodes themselves.
     */
    public ConnectionProperty[] getPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PROPERTY, targetList);
            ConnectionProperty[] result = new ConnectionProperty[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The store returns null for an index past the end, and that null becomes an
     * IndexOutOfBoundsException. For example, with three properties, i = 2 returns the last one
     * and i = 3 throws.
     */
    public ConnectionProperty getPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionProperty target = null;
            target = (ConnectionProperty) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts property elements directly in the store, without building the array that
     * getPropertyArray() creates.
     */
    public int sizeOfPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY);
        }
    }

    /**
     * Replaces the whole list of property elements with the given array in a single base-class
     * helper call, under the same lock as every other accessor.
     */
    public void setPropertyArray(ConnectionProperty[] propertyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(propertyArray, PROPERTY);
        }
    }

    /**
     * Only replaces an existing entry: the value of property is copied into the element at index
     * i. An index with no element throws IndexOutOfBoundsException instead of appending, so
     * growing the list needs addNewProperty() or insertNewProperty().
     */
    public void setPropertyArray(int i, ConnectionProperty property) {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionProperty target = null;
            target = (ConnectionProperty) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(property);
        }
    }

    /**
     * Creates an empty property element at position i and returns it to be filled in. Unlike
     * setPropertyArray(int, ...), this method does no null check of its own on the index.
     */
    public ConnectionProperty insertNewProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionProperty target = null;
            target = (ConnectionProperty) get_store().insert_element_user(PROPERTY, i);
            return target;
        }
    }

    /**
     * Appends an empty property element after the existing ones and returns it, so its attributes
     * can be set on the returned object.
     */
    public ConnectionProperty addNewProperty() {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionProperty target = null;
            target = (ConnectionProperty) get_store().add_element_user(PROPERTY);
            return target;
        }
    }

    /**
     * Removes the property element at index i, and later entries move down one index. For example,
     * removing index 0 from three entries leaves the former index 1 at index 0.
     */
    public void removeProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY, i);
        }
    }

    /**
     * Reads the url attribute as text, returning null when the attribute is absent.
     */
    public String getUrl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URL);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the url attribute as a typed Name node, or null when it is absent.
     */
    public Name xgetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(URL);
            return target;
        }
    }

    /**
     * Finds the url attribute or adds it when missing, then writes the text, so the attribute
     * exists after every call.
     */
    public void setUrl(String url) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URL);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(URL);
            }
            target.setStringValue(url);
        }
    }

    /**
     * Typed counterpart of setUrl: copies the value of the given Name node into the url attribute,
     * creating the attribute first if needed.
     */
    public void xsetUrl(Name url) {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(URL);
            if (target == null) {
                target = (Name) get_store().add_attribute_user(URL);
            }
            target.set(url);
        }
    }

    /**
     * Reads driver the same way getUrl reads url: its text, or null when the attribute is missing.
     */
    public String getDriver() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DRIVER);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed driver attribute node, or null when the attribute is absent.
     */
    public Name xgetDriver() {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(DRIVER);
            return target;
        }
    }

    /**
     * Creates the driver attribute on first use and then overwrites its text.
     */
    public void setDriver(String driver) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DRIVER);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(DRIVER);
            }
            target.setStringValue(driver);
        }
    }

    public void xsetDriver(Name driver) {
        synchronized (monitor()) {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(DRIVER);
            if (target == null) {
                target = (Name) get_store().add_attribute_user(DRIVER);
            }
            target.set(driver);
        }
    }

    /**
     * Because a missing attribute yields false, this getter cannot tell an absent attribute from
     * an explicit false. xgetAskpassword() makes that distinction, since it returns null when the
     * attribute is absent.
     */
    public boolean getAskpassword() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ASKPASSWORD);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the typed XmlBoolean attribute node, or null when askpassword is not present.
     */
    public XmlBoolean xgetAskpassword() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ASKPASSWORD);
            return target;
        }
    }

    /**
     * Creates askpassword when it is missing and stores the boolean, so from the first call onward
     * getAskpassword() returns the stored value instead of the absent default.
     */
    public void setAskpassword(boolean askpassword) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ASKPASSWORD);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ASKPASSWORD);
            }
            target.setBooleanValue(askpassword);
        }
    }

    /**
     * Copies the value of the given XmlBoolean into askpassword, creating the attribute first if
     * it is missing.
     */
    public void xsetAskpassword(XmlBoolean askpassword) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ASKPASSWORD);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(ASKPASSWORD);
            }
            target.set(askpassword);
        }
    }

    /**
     * Reads the lowercase label attribute as text, or null when it is absent.
     */
    public String getLabel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LABEL);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the label attribute typed as Label, whereas the other string attributes here are
     * typed as Name.
     */
    public Label xgetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            Label target = null;
            target = (Label) get_store().find_attribute_user(LABEL);
            return target;
        }
    }

    /**
     * Finds or adds the label attribute, then sets its text.
     */
    public void setLabel(String label) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LABEL);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LABEL);
            }
            target.setStringValue(label);
        }
    }

    public void xsetLabel(Label label) {
        synchronized (monitor()) {
            check_orphaned();
            Label target = null;
            target = (Label) get_store().find_attribute_user(LABEL);
            if (target == null) {
                target = (Label) get_store().add_attribute_user(LABEL);
            }
            target.set(label);
        }
    }

    /**
     * Reads the name attribute as text, or null when it is absent. This attribute is separate from
     * the key child element.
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
     * Returns the typed name attribute node, or null when it is absent.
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
     * Adds the name attribute if it is missing, then overwrites its text.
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
}
