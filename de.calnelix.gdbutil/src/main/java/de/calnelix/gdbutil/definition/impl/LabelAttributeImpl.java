/*
 * Gives an element an optional Label attribute, read and written either as a plain string or as a
 * typed Label holder over the XmlBeans store. Every method locks the shared monitor and checks
 * that the node is still attached before it touches the attribute keyed by LABEL$0. Writers find
 * the attribute or create it on first use, isSetLabel tests only for its presence, and unsetLabel
 * removes it again.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Label;
import de.calnelix.gdbutil.definition.LabelAttribute;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LabelAttributeImpl extends XmlComplexContentImpl implements LabelAttribute
{
    public LabelAttributeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The key is Label with a capital L in the definition namespace, so an attribute named label,
     * or one with no namespace, is not matched.
     */
    private static final QName LABEL$0 = new QName("http://www.calnelix.de/gdbutil/definition", "Label");
    
    @Override
    public java.lang.String getLabel()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(LabelAttributeImpl.LABEL$0);
            if (target == null)
            {
                // An absent attribute gives null rather than an empty string, so callers can tell
                // unset from empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public Label xgetLabel()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Label target = null;
            target = (Label) this.get_store().find_attribute_user(LabelAttributeImpl.LABEL$0);
            // Returns the typed holder or null when absent; writing through a returned holder
            // changes this attribute.
            return target;
        }
    }
    
    @Override
    public boolean isSetLabel()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Tests presence only, so an attribute whose value is an empty string still counts as
            // set.
            return this.get_store().find_attribute_user(LabelAttributeImpl.LABEL$0) != null;
        }
    }
    
    @Override
    public void setLabel(final java.lang.String label)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(LabelAttributeImpl.LABEL$0);
            if (target == null)
            {
                // Created only on first write; later calls overwrite the same attribute instead of
                // adding a second.
                target = (SimpleValue) this.get_store().add_attribute_user(LabelAttributeImpl.LABEL$0);
            }
            target.setStringValue(label);
        }
    }
    
    @Override
    public void xsetLabel(final Label label)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Label target = null;
            target = (Label) this.get_store().find_attribute_user(LabelAttributeImpl.LABEL$0);
            if (target == null)
            {
                target = (Label) this.get_store().add_attribute_user(LabelAttributeImpl.LABEL$0);
            }
            // set copies the given holder's value into this attribute rather than attaching the
            // argument.
            target.set(label);
        }
    }
    
    @Override
    public void unsetLabel()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // After removal getLabel and xgetLabel return null and isSetLabel returns false until
            // a setter creates the attribute again.
            this.get_store().remove_attribute(LabelAttributeImpl.LABEL$0);
        }
    }
}
