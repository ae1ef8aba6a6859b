/*
 * Holds a query as an EMF model object with a single string attribute, value, which defaults to
 * null. setValue stores the string and notifies listeners only when any are attached. The
 * reflective methods handle QUERY__VALUE themselves and hand every other feature ID to the dynamic
 * fallbacks.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Query;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.QueryImpl#getValue
 * <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class QueryImpl extends EObjectImpl implements Query {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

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
	 * Protected, so only subclasses and classes in this package can construct a query.
	 */
	protected QueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GDBUtilDefinitionPackage.Literals.QUERY;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// The old value is captured before assignment so that the SET notification carries both
		// strings; no notification is built when no adapter listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.QUERY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.QUERY__VALUE:
			return getValue();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.QUERY__VALUE:
			// A non-String newValue throws ClassCastException here.
			setValue((String) newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.QUERY__VALUE:
			// Unsetting is just storing null and fires a SET event.
			setValue(VALUE_EDEFAULT);
			return;
		}
		eDynamicUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.QUERY__VALUE:
			// With a null default this is value != null, so an empty string still counts as set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without the value.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //QueryImpl
