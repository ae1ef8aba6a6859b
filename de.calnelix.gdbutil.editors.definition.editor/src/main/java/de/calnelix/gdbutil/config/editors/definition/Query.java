/*
 * Holds one string value; a Command contains one Query.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.ecore.EObject;

public interface Query extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	String getValue();
	void setValue(String value);
	
}
