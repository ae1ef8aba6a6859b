/*
 * Model interface for a single name/value pair attached to a connection entry.
 */
package de.calnelix.gdbutil.config.editors.rdbms;

import org.eclipse.emf.ecore.EObject;

public interface ConnectionProperty extends EObject {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

}
