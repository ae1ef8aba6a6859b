package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.Name;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML Name.
 *
 * This is an atomic string type.
 */
public class NameImpl extends JavaStringHolderEx implements Name {

    public NameImpl(SchemaType sType) {
        // The public constructor always passes false. Subclasses use the protected constructor to
        // choose the flag.
        super(sType, false);
    }

    protected NameImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
