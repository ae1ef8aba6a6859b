package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Value;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML value.
 *
 * This is an atomic string type.
 */
public class ValueImpl extends JavaStringHolderEx implements Value
{

    public ValueImpl(SchemaType sType)
    {
        // The public constructor always passes false; subclasses choose the flag through the
        // protected one.
        super(sType, false);
    }

    protected ValueImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
