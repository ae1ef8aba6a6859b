/*
 * Holds one parameter as an EMF model object with three attributes: a name, a value, and a
 * DataType whose default is STRING. The typed setters store the new value and send a SET or UNSET
 * notification only when some adapter is listening. Only the type has an explicit set flag, so
 * "never set" and "set to STRING" can be told apart. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the package's feature IDs and route to the typed accessors, passing any other ID to
 * the dynamic fallbacks.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.DataType;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Parameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.ParameterImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.ParameterImpl#getType
 * <em>Type</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.ParameterImpl#getValue
 * <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class ParameterImpl extends EObjectImpl implements Parameter {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * 
	 * @see #getType()
	 */
	protected static final DataType TYPE_EDEFAULT = DataType.STRING;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * 
	 * @see #getType()
	 */
	protected DataType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct a parameter.
	 */
	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature ID constants used in the reflective switches below belong to this metaclass.
		return GDBUtilDefinitionPackage.Literals.PARAMETER;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is built only when eNotificationRequired is true, so objects without
		// adapters allocate nothing; the old name is captured first so listeners receive both
		// values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.PARAMETER__NAME, oldName, name));
	}

	public DataType getType() {
		return type;
	}

	public void setType(DataType newType) {
		DataType oldType = type;
		// Null is never stored: setType(null) on a parameter of type X leaves type STRING and
		// typeESet true, and notifies old X, new STRING.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		// The old flag is read before this line because the last notification argument,
		// !oldTypeESet, marks the change as a switch from unset to set.
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.PARAMETER__TYPE, oldType, type,
					!oldTypeESet));
	}

	/**
	 * Resets the type to STRING and clears the flag, so getType still returns STRING while
	 * isSetType and eIsSet report false.
	 */
	public void unsetType() {
		DataType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					GDBUtilDefinitionPackage.PARAMETER__TYPE, oldType,
					TYPE_EDEFAULT, oldTypeESet));
	}

	/**
	 * Reports the flag rather than comparing with the default, so an explicit setType(STRING)
	 * counts as set.
	 */
	public boolean isSetType() {
		return typeESet;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.PARAMETER__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.PARAMETER__NAME:
			return getName();
		case GDBUtilDefinitionPackage.PARAMETER__TYPE:
			return getType();
		case GDBUtilDefinitionPackage.PARAMETER__VALUE:
			return getValue();
		}
		// IDs not listed above are resolved by the dynamic lookup.
		return eDynamicGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.PARAMETER__NAME:
			// The cast throws ClassCastException if newValue is not a String, and likewise for the
			// DataType and value casts below.
			setName((String) newValue);
			return;
		case GDBUtilDefinitionPackage.PARAMETER__TYPE:
			setType((DataType) newValue);
			return;
		case GDBUtilDefinitionPackage.PARAMETER__VALUE:
			setValue((String) newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.PARAMETER__NAME:
			// Name has no set flag, so unsetting it is a plain setName(null) and listeners see a
			// SET, not an UNSET, event.
			setName(NAME_EDEFAULT);
			return;
		case GDBUtilDefinitionPackage.PARAMETER__TYPE:
			unsetType();
			return;
		case GDBUtilDefinitionPackage.PARAMETER__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		eDynamicUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.PARAMETER__NAME:
			// Since NAME_EDEFAULT is null, this reduces to name != null; an empty string counts as
			// set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case GDBUtilDefinitionPackage.PARAMETER__TYPE:
			return isSetType();
		case GDBUtilDefinitionPackage.PARAMETER__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		// A type still at its default without an explicit set prints as <unset>, even though
		// getType returns STRING.
		if (typeESet)
			result.append(type);
		else
			result.append("<unset>");
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //ParameterImpl
