package de.calnelix.gdbutil.config.editors.rdbms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Accessors follow feature IDs 0 to 2 of the RDMBS__ constants.
 */
public interface RDMBS extends EObject {
	EList<ConnectionProperties> getConnectionproperties();

	String getEscapechars();

	void setEscapechars(String value);

	String getEscapedchars();

	void setEscapedchars(String value);

}
