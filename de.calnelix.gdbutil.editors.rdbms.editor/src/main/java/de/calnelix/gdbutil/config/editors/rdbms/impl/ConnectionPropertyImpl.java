/*
 * Model object with two string features, name and value, both unset (null) by default. Each setter
 * stores the new value and, when adapters are listening, sends a SET notification carrying the old
 * and new values. The reflective eGet, eSet, eUnset and eIsSet route the two feature IDs to these
 * accessors and pass any other ID to the superclass.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Property</b></em>'.
 */
public class ConnectionPropertyImpl extends EObjectImpl implements ConnectionProperty {
	/**
	 * With a null default, "unset" and "null" mean the same for this feature; the same holds for
	 * the value feature.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;

	protected ConnectionPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GDBUtilRDBMSPackage.Literals.CONNECTION_PROPERTY;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		// With no adapters attached, no notification object is built. A notification is sent even
		// when the new value equals the old one.
		if (eNotificationRequired()) {
			// For example, renaming "user" to "login" notifies with old value "user" and new value
			// "login".
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTY__NAME, oldName, name));
		}
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String newValue) {
		String oldValue = this.value;
		this.value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTY__VALUE, oldValue, value));
		}
	}

	/**
	 * The resolve and coreType flags do not affect these plain string features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__NAME:
			return getName();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__NAME:
			// A value that is not a String makes this cast throw a ClassCastException.
			setName((String) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__VALUE:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__NAME:
			// Unsetting goes through the setter, so listeners receive a SET notification back to
			// null.
			setName(NAME_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__NAME:
			// Because the default is null, any non-null name counts as set.
			return (NAME_EDEFAULT == null) ? (this.name != null) : !NAME_EDEFAULT.equals(this.name);
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY__VALUE:
			return (VALUE_EDEFAULT == null) ? (this.value != null) : !VALUE_EDEFAULT.equals(this.value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text, without its attributes.
		if (eIsProxy())
			return super.toString();

		// The features are appended after the superclass text, for example " (name: user, value:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(this.name);
		result.append(", value: ");
		result.append(this.value);
		result.append(')');
		return result.toString();
	}
}
