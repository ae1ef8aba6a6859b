/*
 * Holds one string value restricted to the enumeration of the Operation schema type.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Operation;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML operation.
 *
 * This is a string enumeration type.
 */
public class OperationImpl extends JavaStringEnumerationHolderEx implements Operation
{

    public OperationImpl(SchemaType sType)
    {
        super(sType, false);
    }

    /**
     * Forwards the flag to the superclass; the public constructor passes false.
     */
    protected OperationImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
