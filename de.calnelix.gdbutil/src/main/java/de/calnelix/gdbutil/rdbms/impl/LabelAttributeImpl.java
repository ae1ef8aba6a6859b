/*
 * Wraps an element that carries one optional attribute, Label, and offers read, typed read,
 * presence test, write and removal for it. Every method locks monitor() and calls check_orphaned()
 * before touching the store. Setters add the attribute only when find_attribute_user reports it
 * missing, so it never appears twice.
 */
package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.Label;
import de.calnelix.gdbutil.rdbms.LabelAttribute;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML LabelAttribute.
 *
 * This is a complex type.
 */
public class LabelAttributeImpl extends XmlComplexContentImpl implements LabelAttribute {

    /**
     * The local name is a capitalised Label, so it does not match the lowercase label attribute
     * used in ConnectionPropertiesImpl.
     */
    private static final QName LABEL
            = new QName("http://www.calnelix.de/gdbutil/rdbms", "Label");

    public LabelAttributeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the text of the attribute, or null when it is absent.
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

    public Label xgetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            Label target = null;
            target = (Label) get_store().find_attribute_user(LABEL);
            return target;
        }
    }

    /**
     * Tests for the attribute node itself rather than its text, so it reports presence without
     * reading the value.
     */
    public boolean isSetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LABEL) != null;
        }
    }

    /**
     * Adds the attribute only when it is missing, then writes the text.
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

    /**
     * Copies the value of the given Label node into the attribute, creating the attribute first if
     * needed.
     */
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
     * After this call, getLabel() and xgetLabel() return null and isSetLabel() returns false until
     * one of the setters adds the attribute again.
     */
    public void unsetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(LABEL);
        }
    }
}
