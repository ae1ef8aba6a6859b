/*
 * Holds one connection's settings as an EMF object: the key, driver, label, name and url strings,
 * an askpassword flag, and a list of contained ConnectionProperty children. The typed setters
 * overwrite a field and, while listeners are attached, send a SET notification carrying the old
 * and new values. The reflective eGet, eSet, eUnset and eIsSet methods switch on the feature IDs 0
 * to 6 from GDBUtilRDBMSPackage and route to the typed accessors, so both paths share the same
 * fields and notifications. Any ID outside that range is handed to EObjectImpl.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Each attribute has its own field; the EDEFAULT constants decide what eIsSet reports as unset.
 */
public class ConnectionPropertiesImpl extends EObjectImpl implements ConnectionProperties {
	/**
	 * With a null default a new object reports key as unset; driver, label, name and url follow
	 * the same pattern below.
	 */
	protected static final String KEY_EDEFAULT = null;
	protected String key = KEY_EDEFAULT;
	/**
	 * Stays null until getProperty is first called; eIsSet and toString read the field without
	 * creating it.
	 */
	protected EList<ConnectionProperty> property;
	protected static final boolean ASKPASSWORD_EDEFAULT = false;
	protected boolean askpassword = ASKPASSWORD_EDEFAULT;
	protected static final String DRIVER_EDEFAULT = null;
	protected String driver = DRIVER_EDEFAULT;
	protected static final String LABEL_EDEFAULT = null;
	protected String label = LABEL_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String URL_EDEFAULT = null;
	protected String url = URL_EDEFAULT;

	protected ConnectionPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used in the switch methods below count within this class, from 0 for key
		// to 6 for url.
		return GDBUtilRDBMSPackage.Literals.CONNECTION_PROPERTIES;
	}

	public String getKey() {
		return this.key;
	}

	public void setKey(String newKey) {
		// The old value is taken before the overwrite so the notification can report both values.
		String oldKey = this.key;
		this.key = newKey;
		// When no listener needs notifying, the field still changes but nothing is sent.
		if (eNotificationRequired()) {
			// A notification is sent even when the new value equals the old one.
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__KEY, oldKey, key));
		}
	}

	public EList<ConnectionProperty> getProperty() {
		if (this.property == null) {
			// Created on first access with feature ID 1. Because it is a containment list, adding
			// a ConnectionProperty makes this object its container and detaches it from any
			// previous container.
			this.property = new EObjectContainmentEList<ConnectionProperty>(ConnectionProperty.class, this, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY);
		}
		return this.property;
	}

	public boolean isAskpassword() {
		return this.askpassword;
	}

	public void setAskpassword(boolean newAskpassword) {
		boolean oldAskpassword = this.askpassword;
		this.askpassword = newAskpassword;
		if (eNotificationRequired()) {
			// The primitive values go into the notification without boxing, e.g. a change from
			// false to true reports both as booleans.
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__ASKPASSWORD, oldAskpassword, askpassword));
		}
	}

	public String getDriver() {
		return this.driver;
	}

	public void setDriver(String newDriver) {
		String oldDriver = this.driver;
		this.driver = newDriver;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__DRIVER, oldDriver, driver));
		}
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String newLabel) {
		String oldLabel = this.label;
		this.label = newLabel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__LABEL, oldLabel, label));
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__NAME, oldName, name));
		}
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = this.url;
		this.url = newUrl;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__URL, oldUrl, url));
		}
	}

	/**
	 * Called when a contained ConnectionProperty is moved or removed from elsewhere. Only feature
	 * 1 is a containment, so every other ID goes to super.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY:
			// basicRemove takes the child out of the list and adds its removal notice to msgs
			// without sending it, leaving dispatch to the caller.
			return ((InternalEList<?>) getProperty()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType make no difference for these seven features; for example featureID 3
	 * simply returns getDriver().
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__KEY:
			return getKey();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY:
			return getProperty();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__ASKPASSWORD:
			// eGet returns Object, so the primitive is boxed.
			return isAskpassword() ? Boolean.TRUE : Boolean.FALSE;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__DRIVER:
			return getDriver();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__LABEL:
			return getLabel();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__NAME:
			return getName();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__URL:
			return getUrl();
		}
		// IDs outside 0 to 6 belong to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__KEY:
			// The String casts throw ClassCastException if a value of another type is passed for a
			// string feature.
			setKey((String) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY:
			// The contents are replaced rather than merged; newValue must be a collection of
			// ConnectionProperty.
			getProperty().clear();
			getProperty().addAll((Collection<? extends ConnectionProperty>) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__ASKPASSWORD:
			// Unboxing means a null newValue throws NullPointerException here.
			setAskpassword((Boolean) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__DRIVER:
			setDriver((String) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__LABEL:
			setLabel((String) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__NAME:
			setName((String) newValue);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__URL:
			setUrl((String) newValue);
			return;
		}
		// Unknown IDs go to EObjectImpl, which handles them through the metamodel.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__KEY:
			// Unsetting goes through the setters, so listeners see it, e.g. unsetting url with a
			// value of "jdbc:x" sends SET from "jdbc:x" to null.
			setKey(KEY_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY:
			// The list is emptied but kept, so eIsSet turns false through the isEmpty check
			// instead of a null field.
			getProperty().clear();
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__ASKPASSWORD:
			setAskpassword(ASKPASSWORD_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__DRIVER:
			setDriver(DRIVER_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__LABEL:
			setLabel(LABEL_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__NAME:
			setName(NAME_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__URL:
			setUrl(URL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each attribute counts as set only when it differs from its default, e.g. driver "x" gives
	 * true and driver null gives false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__KEY:
			// With a null default, a key that was explicitly set to null counts as unset.
			return (KEY_EDEFAULT == null) ? (this.key != null) : !KEY_EDEFAULT.equals(this.key);
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__PROPERTY:
			// Reads the field directly, so asking eIsSet does not create the list.
			return this.property != null && !this.property.isEmpty();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__ASKPASSWORD:
			// false is the default, so askpassword is reported as set only while it is true.
			return this.askpassword != ASKPASSWORD_EDEFAULT;
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__DRIVER:
			return (DRIVER_EDEFAULT == null) ? (this.driver != null) : !DRIVER_EDEFAULT.equals(this.driver);
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__LABEL:
			return (LABEL_EDEFAULT == null) ? (this.label != null) : !LABEL_EDEFAULT.equals(this.label);
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__NAME:
			return (NAME_EDEFAULT == null) ? (this.name != null) : !NAME_EDEFAULT.equals(this.name);
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES__URL:
			return (URL_EDEFAULT == null) ? (this.url != null) : !URL_EDEFAULT.equals(this.url);
		}
		// Unknown IDs are answered by EObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * The property list is left out of the string.
	 */
	public String toString() {
		// A proxy prints only its base form, which includes its proxy URI, without the field
		// values.
		if (eIsProxy())
			return super.toString();

		// Null fields print as "null", so a new object shows key: null, askpassword: false and
		// null for the other strings.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(this.key);
		result.append(", askpassword: ");
		result.append(this.askpassword);
		result.append(", driver: ");
		result.append(this.driver);
		result.append(", label: ");
		result.append(this.label);
		result.append(", name: ");
		result.append(this.name);
		result.append(", url: ");
		result.append(this.url);
		result.append(')');
		return result.toString();
	}
}
