package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.DataType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML dataType(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is an atomic type that is a restriction of
 * de.calnelix.gdbutil.definition.DataType.
 */
public class DataTypeImpl extends JavaStringEnumerationHolderEx implements DataType
{
    public DataTypeImpl(final SchemaType sType)
    {
        // Always passes false to the superclass. The protected constructor below lets subclasses
        // pass their own flag.
        super(sType, false);
    }
    
    protected DataTypeImpl(final SchemaType sType, final boolean b)
    {
        super(sType, b);
    }
}
