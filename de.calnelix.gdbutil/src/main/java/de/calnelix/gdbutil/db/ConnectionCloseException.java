/*
 * Checked exception signalling a failure while closing a database connection.
 */
package de.calnelix.gdbutil.db;

public class ConnectionCloseException extends Exception {

	
	private static final long serialVersionUID = 1L;

	public ConnectionCloseException() {
		
	}
	
	public ConnectionCloseException(String message) {
		super(message);
	}
	
}
