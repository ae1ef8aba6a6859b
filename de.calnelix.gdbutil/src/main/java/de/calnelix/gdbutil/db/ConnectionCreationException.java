/*
 * Checked exception signalling that a database connection could not be created.
 */
package de.calnelix.gdbutil.db;

public class ConnectionCreationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionCreationException() {
    }

    public ConnectionCreationException(String message) {
	super(message);
    }

}
