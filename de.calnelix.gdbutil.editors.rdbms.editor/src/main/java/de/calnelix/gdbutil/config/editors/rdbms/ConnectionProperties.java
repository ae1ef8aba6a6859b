/*
 * Declares the model interface for one named connection entry: key, label, name, driver, URL, an
 * ask-password flag, and a contained list of extra name/value ConnectionProperty items.
 */
package de.calnelix.gdbutil.config.editors.rdbms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ConnectionProperties extends EObject {
	String getKey();

	void setKey(String value);

	EList<ConnectionProperty> getProperty();

	boolean isAskpassword();

	void setAskpassword(boolean value);

	String getDriver();

	void setDriver(String value);

	String getLabel();

	void setLabel(String value);

	String getName();

	void setName(String value);

	String getUrl();

	void setUrl(String value);

}
