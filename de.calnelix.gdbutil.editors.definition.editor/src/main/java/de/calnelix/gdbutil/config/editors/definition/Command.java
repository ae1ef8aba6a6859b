/*
 * Named command holding one Query, a list of Parameters and an OperationType value.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Command extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	Query getQuery();
	void setQuery(Query value);
	
	/**
	 * No setter exists; parameters are added or removed on the returned list itself.
	 */
	EList<Parameter> getParameter();

	String getName();
	void setName(String value);
	
	OperationType getOperation();
	void setOperation(OperationType value);
}
