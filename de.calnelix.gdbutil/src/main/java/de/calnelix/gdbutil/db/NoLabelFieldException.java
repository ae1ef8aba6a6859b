/*
 * Checked exception that TableRowModel.getName throws when a row has no LABEL column.
 */
package de.calnelix.gdbutil.db;

public class NoLabelFieldException extends Exception {

    private final static long serialVersionUID = 1L;

    public NoLabelFieldException(String message) {
        super(message);
    }
}
