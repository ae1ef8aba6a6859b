/*
 * Gives an element an optional Name attribute, accessed either as a plain string or as a typed
 * Name holder over the XmlBeans store. Each method holds the shared monitor and checks that this
 * node is still attached before reading or writing the attribute keyed by NAME$0. Setters look the
 * attribute up and create it only when absent, isSetName reports presence, and unsetName removes
 * it.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Name;
import de.calnelix.gdbutil.definition.NameAttribute;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NameAttributeImpl extends XmlComplexContentImpl implements NameAttribute
{
    public NameAttributeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The key is Name with a capital N in the definition namespace, unlike the lowercase name
     * attribute that CommandImpl reads, so the two accessors address different attributes.
     */
    private static final QName NAME$0 = new QName("http://www.calnelix.de/gdbutil/definition", "Name");
    
    @Override
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(NameAttributeImpl.NAME$0);
            if (target == null)
            {
                // A missing attribute returns null, distinct from an attribute holding an empty
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public Name xgetName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Name target = null;
            target = (Name) this.get_store().find_attribute_user(NameAttributeImpl.NAME$0);
            // Returns the stored Name holder itself, or null when the attribute is absent.
            return target;
        }
    }
    
    @Override
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Only presence is checked, so an empty value still reports true.
            return this.get_store().find_attribute_user(NameAttributeImpl.NAME$0) != null;
        }
    }
    
    @Override
    public void setName(final java.lang.String name)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(NameAttributeImpl.NAME$0);
            if (target == null)
            {
                // Find-or-create means the attribute is added on first write and reused
                // afterwards, so there is never a second copy from repeated calls.
                target = (SimpleValue) this.get_store().add_attribute_user(NameAttributeImpl.NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    @Override
    public void xsetName(final Name name)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Name target = null;
            target = (Name) this.get_store().find_attribute_user(NameAttributeImpl.NAME$0);
            if (target == null)
            {
                target = (Name) this.get_store().add_attribute_user(NameAttributeImpl.NAME$0);
            }
            // set copies the argument's value into this attribute instead of attaching the
            // argument.
            target.set(name);
        }
    }
    
    @Override
    public void unsetName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Once removed, getName and xgetName return null and isSetName false until a setter
            // runs again.
            this.get_store().remove_attribute(NameAttributeImpl.NAME$0);
        }
    }
}
