/*
 * Named parameter with a string value and a DataType.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.ecore.EObject;

public interface Parameter extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	String getName();
	void setName(String value);
	
	DataType getType();
	void setType(DataType value);
	/**
	 * unsetType clears the type's set state, which isSetType then reports as false.
	 */
	void unsetType();

	boolean isSetType();
	
	String getValue();
	void setValue(String value);
	
}
