package de.calnelix.gdbutil.rdbms.impl;

import de.calnelix.gdbutil.rdbms.Label;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML Label.
 *
 * This is an atomic string type.
 */
public class LabelImpl extends JavaStringHolderEx implements Label {

    public LabelImpl(SchemaType sType) {
        // The public constructor always passes false. Subclasses use the protected constructor to
        // choose the flag.
        super(sType, false);
    }

    protected LabelImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
