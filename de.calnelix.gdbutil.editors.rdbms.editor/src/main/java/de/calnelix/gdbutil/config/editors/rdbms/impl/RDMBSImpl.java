/*
 * Holds one RDMBS configuration node: a list of ConnectionProperties that it owns, plus two string
 * attributes, escapechars and escapedchars. The typed getters and setters work on the fields
 * directly. eGet, eSet, eUnset and eIsSet map the package's feature IDs onto those same accessors
 * for EMF's reflective access. Setters send a SET notification with the old and new values only
 * when notification is required. The containment list keeps each child's container link in step
 * with this object.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.RDMBS;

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
 * An implementation of the model object
 * '<em><b>RDMBS</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.rdbms.impl.RDMBSImpl#getConnectionproperties
 * <em>Connectionproperties</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.rdbms.impl.RDMBSImpl#getEscapechars
 * <em>Escapechars</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.rdbms.impl.RDMBSImpl#getEscapedchars
 * <em>Escapedchars</em>}</li>
 * </ul>
 */
public class RDMBSImpl extends EObjectImpl implements RDMBS
{
	/**
	 * The cached value of the '{@link #getConnectionproperties()
	 * <em>Connectionproperties</em>}' containment reference list.
	 * @see #getConnectionproperties()
	 */
	protected EList<ConnectionProperties> connectionproperties;

	/**
	 * The default value of the '{@link #getEscapechars() <em>Escapechars</em>}'
	 * attribute.
	 * @see #getEscapechars()
	 */
	protected static final String ESCAPECHARS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEscapechars() <em>Escapechars</em>}'
	 * attribute.
	 * @see #getEscapechars()
	 */
	protected String escapechars = ESCAPECHARS_EDEFAULT;

	/**
	 * The default value of the '{@link #getEscapedchars()
	 * <em>Escapedchars</em>}' attribute.
	 * @see #getEscapedchars()
	 */
	protected static final String ESCAPEDCHARS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEscapedchars()
	 * <em>Escapedchars</em>}' attribute.
	 * @see #getEscapedchars()
	 */
	protected String escapedchars = ESCAPEDCHARS_EDEFAULT;

	/**
	 * The factory's createRDMBS, in the same package, creates instances through this constructor.
	 */
	protected RDMBSImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Ties this object to the RDMBS classifier, so reflective calls resolve feature IDs
		// against that class.
		return GDBUtilRDBMSPackage.Literals.RDMBS;
	}

	public EList<ConnectionProperties> getConnectionproperties()
	{
		// The list is created on first access, so an RDMBS whose list was never read keeps a null
		// field. eIsSet checks the field directly so that it does not create the list.
		if (connectionproperties == null)
		{
			// Because this is a containment list, adding a ConnectionProperties makes this object
			// its container.
			connectionproperties = new EObjectContainmentEList<ConnectionProperties>(
					ConnectionProperties.class, this, GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES);
		}
		return connectionproperties;
	}

	public String getEscapechars()
	{
		return escapechars;
	}

	public void setEscapechars(String newEscapechars)
	{
		// The old value is captured before the write so a listener gets both values. For example,
		// the first set reports old null and new the given string. There is no equality check, so
		// setting the same value again still notifies.
		String oldEscapechars = escapechars;
		escapechars = newEscapechars;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.RDMBS__ESCAPECHARS, oldEscapechars,
					escapechars));
	}

	public String getEscapedchars()
	{
		return escapedchars;
	}

	public void setEscapedchars(String newEscapedchars)
	{
		// Same pattern as setEscapechars, but for escapedchars and its own feature ID.
		String oldEscapedchars = escapedchars;
		escapedchars = newEscapedchars;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilRDBMSPackage.RDMBS__ESCAPEDCHARS, oldEscapedchars,
					escapedchars));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES:
			// Used when a child leaves this container. basicRemove drops the child from the list
			// and adds the removal notification to msgs.
			return ((InternalEList<?>)getConnectionproperties()).basicRemove(otherEnd, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES:
			return getConnectionproperties();
		case GDBUtilRDBMSPackage.RDMBS__ESCAPECHARS:
			return getEscapechars();
		case GDBUtilRDBMSPackage.RDMBS__ESCAPEDCHARS:
			return getEscapedchars();
		}
		// Feature IDs not listed above are passed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES:
			// This replaces rather than merges: the list is cleared and then refilled from
			// newValue, which has to be a Collection of ConnectionProperties or the cast fails.
			getConnectionproperties().clear();
			getConnectionproperties().addAll((Collection<? extends ConnectionProperties>)newValue);
			return;
		case GDBUtilRDBMSPackage.RDMBS__ESCAPECHARS:
			setEscapechars((String)newValue);
			return;
		case GDBUtilRDBMSPackage.RDMBS__ESCAPEDCHARS:
			setEscapedchars((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES:
			// Unsetting empties the list rather than setting it to null; eIsSet treats both states
			// as unset.
			getConnectionproperties().clear();
			return;
		case GDBUtilRDBMSPackage.RDMBS__ESCAPECHARS:
			// Both defaults are null, so unsetting stores null and notifies like any other set.
			setEscapechars(ESCAPECHARS_EDEFAULT);
			return;
		case GDBUtilRDBMSPackage.RDMBS__ESCAPEDCHARS:
			setEscapedchars(ESCAPEDCHARS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case GDBUtilRDBMSPackage.RDMBS__CONNECTIONPROPERTIES:
			// A list that is empty and a list never created both count as not set.
			return connectionproperties != null && !connectionproperties.isEmpty();
		case GDBUtilRDBMSPackage.RDMBS__ESCAPECHARS:
			// With a null default this reduces to escapechars != null. The equals branch applies
			// only when the default is not null.
			return ESCAPECHARS_EDEFAULT == null ? escapechars != null : !ESCAPECHARS_EDEFAULT.equals(escapechars);
		case GDBUtilRDBMSPackage.RDMBS__ESCAPEDCHARS:
			return ESCAPEDCHARS_EDEFAULT == null ? escapedchars != null : !ESCAPEDCHARS_EDEFAULT.equals(escapedchars);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy())
			return super.toString();

		// Appends the attributes to the superclass text. A new object, for example, ends with "
		// (escapechars: null, escapedchars: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (escapechars: ");
		result.append(escapechars);
		result.append(", escapedchars: ");
		result.append(escapedchars);
		result.append(')');
		return result.toString();
	}

} //RDMBSImpl
