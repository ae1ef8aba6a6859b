package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Property</b></em>'.
 */
public class ConnectionPropertyImpl extends EObjectImpl implements ConnectionProperty {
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
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 1, 0, oldName, name));
		}
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String newValue) {
		String oldValue = this.value;
		this.value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 1, 1, oldValue, value));
		}
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return (NAME_EDEFAULT == null) ? (this.name != null) : !NAME_EDEFAULT.equals(this.name);
		case 1:
			return (VALUE_EDEFAULT == null) ? (this.value != null) : !VALUE_EDEFAULT.equals(this.value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(this.name);
		result.append(", value: ");
		result.append(this.value);
		result.append(')');
		return result.toString();
	}
}
