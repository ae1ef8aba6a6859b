/*
 * Backs an XML command element with typed accessors over the XmlBeans store: at most one query
 * child is read or written, a repeating list of parameter children, and the name and operation
 * attributes. Each method takes the shared monitor, checks that the object is still attached to
 * its document, then finds, adds, inserts or removes store nodes keyed by one of the QName
 * constants. Setters follow a find-or-create order, so a child or attribute is created only on its
 * first write and reused afterwards. The nested OperationImpl is the value holder type for the
 * operation attribute.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Command;
import de.calnelix.gdbutil.definition.Name;
import de.calnelix.gdbutil.definition.Parameter;
import de.calnelix.gdbutil.definition.Query;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML command(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is a complex type.
 */
public class CommandImpl extends XmlComplexContentImpl implements Command
{
    /**
     * Only forwards the schema type to the base class; all element and attribute data lives in the
     * store reached through get_store().
     */
    public CommandImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QNames are the only keys used for store lookups: query and parameter are child
     * elements, name and operation are attributes, all in the definition namespace, so a changed
     * local name or namespace makes lookups find nothing and return null or zero.
     */
    private static final QName QUERY$0 = new QName("http://www.calnelix.de/gdbutil/definition", "query");
    private static final QName PARAMETER$1 = new QName("http://www.calnelix.de/gdbutil/definition", "parameter");
    private static final QName NAME$2 = new QName("http://www.calnelix.de/gdbutil/definition", "name");
    private static final QName OPERATION$4 = new QName("http://www.calnelix.de/gdbutil/definition", "operation");
    
    /**
     * Gets the "query" element
     */
    @Override
    public Query getQuery()
    {
        // Every accessor holds the document-wide monitor while it touches the store, and
        // check_orphaned then rejects the call if this object has been detached from its document.
        synchronized (monitor())
        {
            this.check_orphaned();
            Query target = null;
            // Index 0 picks the first query element; when none exists the store returns null, and
            // that null is passed on to the caller rather than turned into an exception.
            target = (Query) this.get_store().find_element_user(CommandImpl.QUERY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "query" element
     */
    @Override
    public boolean isSetQuery()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Counts rather than fetches, so any count above zero reports true, even if more than
            // one query element is present.
            return this.get_store().count_elements(CommandImpl.QUERY$0) != 0;
        }
    }
    
    /**
     * Sets the "query" element
     */
    @Override
    public void setQuery(final Query query)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Query target = null;
            target = (Query) this.get_store().find_element_user(CommandImpl.QUERY$0, 0);
            // Reuses the first query element if there is one and adds a new element only when none
            // exists, so repeated calls overwrite rather than accumulate.
            if (target == null)
            {
                target = (Query) this.get_store().add_element_user(CommandImpl.QUERY$0);
            }
            // set copies the argument's content into the stored element; the caller's object
            // itself is not attached, so later changes to it do not show up here.
            target.set(query);
        }
    }
    
    /**
     * Appends and returns a new empty "query" element
     */
    @Override
    public Query addNewQuery()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Query target = null;
            // Appends without looking for an existing query, so if one is already there the new
            // element becomes the second and getQuery still returns the first.
            target = (Query) this.get_store().add_element_user(CommandImpl.QUERY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "query" element
     */
    @Override
    public void unsetQuery()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Only the query at index 0 is removed; any further query elements stay in place.
            this.get_store().remove_element(CommandImpl.QUERY$0, 0);
        }
    }
    
    /**
     * Gets array of all "parameter" elements
     */
    @Override
    public Parameter[] getParameterArray()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // The store fills the list in document order; the returned array is a snapshot sized
            // to the count at this moment, so later adds or removals do not change its length,
            // though its entries are the stored parameter objects themselves.
            final List targetList = new ArrayList();
            this.get_store().find_all_element_users(CommandImpl.PARAMETER$1, targetList);
            final Parameter[] result = new Parameter[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "parameter" element
     */
    @Override
    public Parameter getParameterArray(final int i)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            target = (Parameter) this.get_store().find_element_user(CommandImpl.PARAMETER$1, i);
            // A null lookup means i lies outside 0 to size minus one, for example i = 2 with two
            // parameters, and it is reported as IndexOutOfBoundsException rather than null, unlike
            // getQuery.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "parameter" element
     */
    @Override
    public boolean isNilParameterArray(final int i)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            target = (Parameter) this.get_store().find_element_user(CommandImpl.PARAMETER$1, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil state of a parameter that exists; an index with no element is an
            // error, not false.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "parameter" element
     */
    @Override
    public int sizeOfParameterArray()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            return this.get_store().count_elements(CommandImpl.PARAMETER$1);
        }
    }
    
    /**
     * Sets array of all "parameter" element
     */
    @Override
    public void setParameterArray(final Parameter[] parameterArray)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // arraySetterHelper makes the parameter elements match the array in count and values,
            // adding or removing elements as needed, so an empty array leaves no parameter
            // elements.
            this.arraySetterHelper(parameterArray, CommandImpl.PARAMETER$1);
        }
    }
    
    /**
     * Sets ith "parameter" element
     */
    @Override
    public void setParameterArray(final int i, final Parameter parameter)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            target = (Parameter) this.get_store().find_element_user(CommandImpl.PARAMETER$1, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites only an existing slot; to grow the list use addNewParameter or
            // insertNewParameter first.
            target.set(parameter);
        }
    }
    
    /**
     * Nils the ith "parameter" element
     */
    @Override
    public void setNilParameterArray(final int i)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            target = (Parameter) this.get_store().find_element_user(CommandImpl.PARAMETER$1, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Marks the element nil in place; it stays in the list and still counts in
            // sizeOfParameterArray.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    @Override
    public Parameter insertNewParameter(final int i)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            // Inserts before the current ith element: with parameters p0, p1, p2, inserting at 1
            // gives p0, new, p1, p2, and the new element stays empty until the caller fills it.
            target = (Parameter) this.get_store().insert_element_user(CommandImpl.PARAMETER$1, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameter" element
     */
    @Override
    public Parameter addNewParameter()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Parameter target = null;
            // Always appends at the end, so afterwards the new element's index is
            // sizeOfParameterArray() minus one.
            target = (Parameter) this.get_store().add_element_user(CommandImpl.PARAMETER$1);
            return target;
        }
    }
    
    /**
     * Removes the ith "parameter" element
     */
    @Override
    public void removeParameter(final int i)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Later parameters shift down by one, so removing several in an ascending loop skips
            // elements; removing from the highest index downward avoids that.
            this.get_store().remove_element(CommandImpl.PARAMETER$1, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            // An absent attribute yields null, which callers can tell apart from an empty string.
            target = (SimpleValue) this.get_store().find_attribute_user(CommandImpl.NAME$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public Name xgetName()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Name target = null;
            // Returns the typed Name holder, or null when the attribute is absent, so the value
            // can be handled as an XML object rather than a plain string.
            target = (Name) this.get_store().find_attribute_user(CommandImpl.NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(final java.lang.String name)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(CommandImpl.NAME$2);
            // The attribute is created only on first write, so later calls update the same
            // attribute.
            if (target == null)
            {
                target = (SimpleValue) this.get_store().add_attribute_user(CommandImpl.NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(final Name name)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            Name target = null;
            target = (Name) this.get_store().find_attribute_user(CommandImpl.NAME$2);
            if (target == null)
            {
                target = (Name) this.get_store().add_attribute_user(CommandImpl.NAME$2);
            }
            // set copies the given holder's value into this document's attribute instead of
            // attaching the argument.
            target.set(name);
        }
    }
    
    /**
     * Gets the "operation" attribute
     */
    @Override
    public de.calnelix.gdbutil.definition.Operation.Enum getOperation()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(CommandImpl.OPERATION$4);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored string to its enumeration constant, cast here to the
            // Enum of the top-level Operation type used by setOperation.
            return (de.calnelix.gdbutil.definition.Operation.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    @Override
    public de.calnelix.gdbutil.definition.Command.Operation xgetOperation()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            de.calnelix.gdbutil.definition.Command.Operation target = null;
            // The holder type is the nested Command.Operation, which OperationImpl below
            // implements, so this may differ from the top-level Operation type used by the plain
            // getter.
            target = (de.calnelix.gdbutil.definition.Command.Operation) this.get_store().find_attribute_user(CommandImpl.OPERATION$4);
            return target;
        }
    }
    
    /**
     * Sets the "operation" attribute
     */
    @Override
    public void setOperation(final de.calnelix.gdbutil.definition.Operation.Enum operation)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(CommandImpl.OPERATION$4);
            if (target == null)
            {
                target = (SimpleValue) this.get_store().add_attribute_user(CommandImpl.OPERATION$4);
            }
            // setEnumValue stores the constant's string form, so getOperation returns an equal
            // constant afterwards.
            target.setEnumValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    @Override
    public void xsetOperation(final Operation operation)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            de.calnelix.gdbutil.definition.Command.Operation target = null;
            // The simple name Operation in this method's signature resolves to the nested
            // Command.Operation, inherited through the Command interface, not the top-level
            // Operation whose Enum the plain setter takes.
            target = (de.calnelix.gdbutil.definition.Command.Operation) this.get_store().find_attribute_user(CommandImpl.OPERATION$4);
            if (target == null)
            {
                target = (de.calnelix.gdbutil.definition.Command.Operation) this.get_store().add_attribute_user(CommandImpl.OPERATION$4);
            }
            target.set(operation);
        }
    }
    
    /**
     * An XML operation(@http://www.calnelix.de/gdbutil/definition).
     *
     * This is an atomic type that is a restriction of
     * de.calnelix.gdbutil.definition.Command.Operation.
     */
    public static class OperationImpl extends JavaStringEnumerationHolderEx implements Command.Operation
    {
        public OperationImpl(final SchemaType sType)
        {
            // The public constructor fixes the base-class flag to false; the protected one lets a
            // subclass pass its own value.
            super(sType, false);
        }
        
        protected OperationImpl(final SchemaType sType, final boolean b)
        {
            super(sType, b);
        }
    }
}
