/*
 * Serves as the XML document root of a definition model. It keeps a namespace prefix map, a schema
 * location map, a label and a name, plus a mixed feature map that carries the tree root element.
 * The tree root has no field of its own: getTreeRoot, basicSetTreeRoot and setTreeRoot all read or
 * write the DOCUMENT_ROOT__TREE_ROOT entry of the mixed map. Collections are built on first
 * access, and the reflective switches send each feature ID to the typed accessors, so both paths
 * share one state and one notification stream.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.DocumentRoot;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.TreeRoot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getTreeRoot <em>Tree Root</em>}</li>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getLabel <em>Label</em>}</li>
 *   <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.DocumentRootImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * @see #getLabel()
	 */
	protected static final String LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * @see #getLabel()
	 */
	protected String label = LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Protected; createDocumentRoot in the factory below is the caller shown.
	 */
	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GDBUtilDefinitionPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Created on first access and bound to this object under the MIXED feature ID, so its changes
	 * are reported as changes of that feature.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	/**
	 * Entries are EStringToStringMapEntry objects in a list owned by this root under its own
	 * feature ID, so adding or removing an entry notifies as a change of that feature.
	 */
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	/**
	 * Built the same way as the prefix map, under the schema location feature ID.
	 */
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the tree root out of the mixed feature map with proxy resolution on. Calling this
	 * creates the mixed map if it does not exist yet.
	 */
	public TreeRoot getTreeRoot() {
		return (TreeRoot)getMixed().get(GDBUtilDefinitionPackage.Literals.DOCUMENT_ROOT__TREE_ROOT, true);
	}

	/**
	 * Adds the entry to the mixed map at the basic level and returns the notifications in msgs for
	 * the caller to dispatch. eInverseRemove calls it with null when the tree root leaves this
	 * container.
	 */
	public NotificationChain basicSetTreeRoot(TreeRoot newTreeRoot, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(GDBUtilDefinitionPackage.Literals.DOCUMENT_ROOT__TREE_ROOT, newTreeRoot, msgs);
	}

	/**
	 * Full set through the feature map, in contrast to the basic add in basicSetTreeRoot.
	 */
	public void setTreeRoot(TreeRoot newTreeRoot) {
		((FeatureMap.Internal)getMixed()).set(GDBUtilDefinitionPackage.Literals.DOCUMENT_ROOT__TREE_ROOT, newTreeRoot);
	}

	public String getLabel() {
		return label;
	}

	/**
	 * As in setName below, null is stored as is, and a SET notification is sent even when the
	 * value does not change.
	 */
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilDefinitionPackage.DOCUMENT_ROOT__LABEL, oldLabel, label));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GDBUtilDefinitionPackage.DOCUMENT_ROOT__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// A child leaving this root is removed from the collection that held it without a call
		// back into the child; the tree root case goes through basicSetTreeRoot.
		switch (featureID) {
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__TREE_ROOT:
				return basicSetTreeRoot(null, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED:
				// Callers asking for the core type get the FeatureMap itself; others get whatever
				// getWrapper returns.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// The core type is the EMap of entry objects; other callers get a java.util.Map
				// view of the same entries from map(). The schema location map below works the
				// same way.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__TREE_ROOT:
				return getTreeRoot();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__LABEL:
				return getLabel();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__NAME:
				return getName();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__TREE_ROOT:
				setTreeRoot((TreeRoot)newValue);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__LABEL:
				setLabel((String)newValue);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__NAME:
				setName((String)newValue);
				return;
		}
		eDynamicSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED:
				// Clearing the mixed map also removes the tree root, because it lives there.
				getMixed().clear();
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__TREE_ROOT:
				setTreeRoot((TreeRoot)null);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__LABEL:
				setLabel(LABEL_EDEFAULT);
				return;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__MIXED:
				// A collection that was never created counts as unset, and so does an empty one;
				// this check does not create the collection.
				return mixed != null && !mixed.isEmpty();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__TREE_ROOT:
				// Goes through getTreeRoot, so checking this feature creates the mixed map if it
				// did not exist yet, unlike the check for MIXED above.
				return getTreeRoot() != null;
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__LABEL:
				// With null defaults, label and name count as set exactly when they are non-null.
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case GDBUtilDefinitionPackage.DOCUMENT_ROOT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Appends the mixed field directly, which prints "null" if the map was never created; the
		// two maps are left out of the text.
		result.append(mixed);
		result.append(", label: ");
		result.append(label);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
