package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Name;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML Name(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is an atomic type that is a restriction of
 * de.calnelix.gdbutil.definition.Name.
 */
public class NameImpl extends JavaStringHolderEx implements Name
{
    public NameImpl(final SchemaType sType)
    {
        // Always passes false to the superclass. The protected constructor exists so subclasses
        // can pass their own flag.
        super(sType, false);
    }
    
    protected NameImpl(final SchemaType sType, final boolean b)
    {
        super(sType, b);
    }
}
