package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Query;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML query.
 *
 * This is an atomic string type.
 */
public class QueryImpl extends JavaStringHolderEx implements Query
{

    public QueryImpl(SchemaType sType)
    {
        // The public constructor always passes true; subclasses choose the flag through the
        // protected one.
        super(sType, true);
    }

    protected QueryImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
