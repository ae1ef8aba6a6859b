/*
 * Implements the document root on top of EMF's reflective object base. Mixed content and the two
 * string maps are created on first access and kept in fields. The RDMBS child has no field of its
 * own: it is stored as an entry in the mixed feature map and is read and written through it. The
 * reflective calls eGet, eSet, eUnset, eIsSet and eInverseRemove dispatch on the package's feature
 * IDs and fall back to the superclass for any other ID.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.DocumentRoot;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.RDMBS;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * The getters create these on first use. Null means nothing has been requested or stored yet,
	 * and eIsSet relies on that to answer without allocating.
	 */
	protected FeatureMap mixed;
	protected EMap<String, String> xMLNSPrefixMap;
	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GDBUtilRDBMSPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (this.mixed == null) {
			this.mixed = new BasicFeatureMap(this, GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED);
		}
		return this.mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (this.xMLNSPrefixMap == null) {
			this.xMLNSPrefixMap = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return this.xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (this.xSISchemaLocation == null) {
			this.xSISchemaLocation = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return this.xSISchemaLocation;
	}

	/**
	 * Reads the rdbms entry out of the mixed feature map, asking it to resolve a proxy (the true
	 * argument) before the value is cast.
	 */
	public RDMBS getRdbms() {
		return ((RDMBS) getMixed().get(
				GDBUtilRDBMSPackage.Literals.DOCUMENT_ROOT__RDBMS, true));
	}

	/**
	 * Low-level counterpart of setRdbms, used during inverse removal. It passes the value to the
	 * mixed map's basicAdd and returns the notification chain, so the caller can dispatch the
	 * notifications together.
	 */
	public NotificationChain basicSetRdbms(RDMBS newRdbms,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				GDBUtilRDBMSPackage.Literals.DOCUMENT_ROOT__RDBMS, newRdbms,
				msgs);
	}

	public void setRdbms(RDMBS newRdbms) {
		((FeatureMap.Internal) getMixed()).set(
				GDBUtilRDBMSPackage.Literals.DOCUMENT_ROOT__RDBMS, newRdbms);
	}

	/**
	 * Called when a contained object is being detached from this root. Each feature removes the
	 * object from the structure that actually holds it; for rdbms that means storing null through
	 * basicSetRdbms.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED:
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd,
					msgs);
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(
					otherEnd, msgs);
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__RDBMS:
			return basicSetRdbms(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * With coreType true the raw EMF structures are returned. Otherwise the mixed map comes back
	 * as its wrapper view and the string maps as plain java.util.Map views.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED:
			if (coreType)
				return getMixed();
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			if (coreType)
				return getXMLNSPrefixMap();
			return getXMLNSPrefixMap().map();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			if (coreType)
				return getXSISchemaLocation();
			return getXSISchemaLocation().map();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__RDBMS:
			return getRdbms();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Setting mixed or one of the maps replaces its whole content with the given collection.
	 * Setting rdbms casts the value, so passing an object that is not an RDMBS fails with
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__RDBMS:
			setRdbms((RDMBS) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED:
			getMixed().clear();
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			getXMLNSPrefixMap().clear();
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			getXSISchemaLocation().clear();
			return;
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__RDBMS:
			setRdbms((RDMBS) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The three collection features count as set only once they exist and are non-empty. Rdbms
	 * counts as set when the mixed map holds a non-null entry for it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__MIXED:
			return this.mixed != null && !this.mixed.isEmpty();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return this.xMLNSPrefixMap != null && !this.xMLNSPrefixMap.isEmpty();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return this.xSISchemaLocation != null && !this.xSISchemaLocation.isEmpty();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT__RDBMS:
			return getRdbms() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the mixed content is appended, and that
	 * includes the rdbms child, since it lives there.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(this.mixed);
		result.append(')');
		return result.toString();
	}
}
