/*
 * Wraps a schema-typed XML element that carries three attributes, "name", "value" and "type", and
 * no child elements. Each attribute has a plain accessor pair working on Java strings or enum
 * constants, and an x-prefixed pair working on the schema-typed objects Name, Value and DataType.
 * Every method locks monitor() and calls check_orphaned(), then finds the attribute in the
 * XmlBeans store by qualified name; only the setters create the attribute.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.DataType;
import de.calnelix.gdbutil.definition.Name;
import de.calnelix.gdbutil.definition.Parameter;
import de.calnelix.gdbutil.definition.Value;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML parameter.
 *
 * This is a complex type.
 */
public class ParameterImpl extends XmlComplexContentImpl implements Parameter
{
    /**
     * All three are attribute names in the same namespace as the element names used elsewhere in
     * this package.
     */
    private static final QName NAME = new QName("http://www.calnelix.de/gdbutil/definition", "name");
    private static final QName VALUE = new QName("http://www.calnelix.de/gdbutil/definition", "value");
    private static final QName TYPE = new QName("http://www.calnelix.de/gdbutil/definition", "type");

    public ParameterImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads through a SimpleValue view, so the text is returned without going through the
            // Name type.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // Null means the attribute is absent; an empty string means it is present but
                // empty.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public Name xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Name target = null;
            // Returns null when the attribute is absent; reading never adds it.
            target = (Name) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            // The first set adds the attribute, and later sets overwrite it instead of adding
            // another.
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(Name name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(NAME);
            if (target == null)
            {
                target = (Name) get_store().add_attribute_user(NAME);
            }
            // Copies the given Name's value into the stored attribute.
            target.set(name);
        }
    }

    /**
     * Gets the "value" attribute
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VALUE);
            if (target == null)
            {
                // An absent "value" attribute yields null, the same rule as getName.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "value" attribute
     */
    public Value xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Value target = null;
            target = (Value) get_store().find_attribute_user(VALUE);
            return target;
        }
    }

    /**
     * Sets the "value" attribute
     */
    public void setValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VALUE);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(VALUE);
            }
            // Stores the string as the attribute's text, creating the attribute on first use.
            target.setStringValue(value);
        }
    }

    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue(Value value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Value target = null;
            target = (Value) get_store().find_attribute_user(VALUE);
            if (target == null)
            {
                target = (Value) get_store().add_attribute_user(VALUE);
            }
            target.set(value);
        }
    }

    /**
     * Gets the "type" attribute
     */
    public DataType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TYPE);
            if (target == null)
            {
                // Without a "type" attribute, the result is null rather than a default constant.
                return null;
            }
            // The stored value is read as an enumeration and cast to DataType.Enum, the constant
            // type of this attribute's schema type.
            return (DataType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "type" attribute
     */
    public DataType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataType target = null;
            target = (DataType) get_store().find_attribute_user(TYPE);
            return target;
        }
    }

    /**
     * Sets the "type" attribute
     */
    public void setType(DataType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TYPE);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(TYPE);
            }
            // Sets the attribute from the enum constant, after creating the attribute if it was
            // absent.
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(DataType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataType target = null;
            target = (DataType) get_store().find_attribute_user(TYPE);
            if (target == null)
            {
                // Creates the attribute when it is missing, so xsetType also works on a fresh
                // parameter.
                target = (DataType) get_store().add_attribute_user(TYPE);
            }
            // Copies the given DataType's value into the attribute.
            target.set(type);
        }
    }
}
