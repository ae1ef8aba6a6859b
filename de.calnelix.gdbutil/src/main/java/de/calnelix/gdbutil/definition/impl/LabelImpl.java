package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Label;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML Label(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is an atomic type that is a restriction of
 * de.calnelix.gdbutil.definition.Label.
 */
public class LabelImpl extends JavaStringHolderEx implements Label
{
    public LabelImpl(final SchemaType sType)
    {
        // Always passes false to the superclass. The protected constructor exists so subclasses
        // can pass their own flag.
        super(sType, false);
    }
    
    protected LabelImpl(final SchemaType sType, final boolean b)
    {
        super(sType, b);
    }
}
