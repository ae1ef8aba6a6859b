/*
 * Checked exception signalling that a database command failed to run.
 */
package de.calnelix.gdbutil.db;

public class DBCommandFailedException extends Exception {

	
	private static final long serialVersionUID = 1L;

	public DBCommandFailedException() {
		
	}
	
	public DBCommandFailedException(String message) {
		super(message);
	}
	
}
