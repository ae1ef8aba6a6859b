/*
 * Model object for a node in the definition tree: it owns at most one Command as tree, ordered
 * lists of child Nodes and of content, noResult and chart Commands, and a name. The lists are
 * containment lists made on first access, so adding an object to one takes it out of its old
 * container. Typed setters raise SET notifications for adapters, and the reflective eGet, eSet,
 * eUnset and eIsSet switch on the package's feature IDs and delegate to the typed accessors,
 * passing unknown IDs to the dynamic fallback.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.Command;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Node;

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
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getTree
 * <em>Tree</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getNode
 * <em>Node</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getContent
 * <em>Content</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getNoResult
 * <em>No Result</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getChart
 * <em>Chart</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.NodeImpl#getName
 * <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class NodeImpl extends EObjectImpl implements Node {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The cached value of the '{@link #getTree() <em>Tree</em>}' containment
	 * reference.
	 * 
	 * @see #getTree()
	 */
	protected Command tree;

	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' containment
	 * reference list.
	 * 
	 * @see #getNode()
	 */
	protected EList<Node> node;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}'
	 * containment reference list.
	 * 
	 * @see #getContent()
	 */
	protected EList<Command> content;

	/**
	 * The cached value of the '{@link #getNoResult() <em>No Result</em>}'
	 * containment reference list.
	 * 
	 * @see #getNoResult()
	 */
	protected EList<Command> noResult;

	/**
	 * The cached value of the '{@link #getChart() <em>Chart</em>}' containment
	 * reference list.
	 * 
	 * @see #getChart()
	 */
	protected EList<Command> chart;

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

	protected NodeImpl() {
		super();
	}

	/**
	 * The feature IDs in the switches below belong to this class, so they must match the package's
	 * NODE__ constants.
	 */
	@Override
	protected EClass eStaticClass() {
		return GDBUtilDefinitionPackage.Literals.NODE;
	}

	public Command getTree() {
		return tree;
	}

	/**
	 * Swaps the field and queues a SET notification in the chain, starting the chain if none was
	 * passed; it neither changes either Command's container nor dispatches, leaving that to
	 * setTree or the inverse-remove path.
	 */
	public NotificationChain basicSetTree(Command newTree,
			NotificationChain msgs) {
		Command oldTree = tree;
		tree = newTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, GDBUtilDefinitionPackage.NODE__TREE,
					oldTree, newTree);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old child is detached and the new one attached first, each adding its
	 * notifications to the same chain, then the field changes, and the whole chain is sent once at
	 * the end.
	 */
	public void setTree(Command newTree) {
		// When the same object is set again nothing changes, yet adapters still get a SET whose
		// old and new values are equal.
		if (newTree != tree) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE tells the child this is a
			// containment with no opposite feature on its side.
			if (tree != null)
				msgs = ((InternalEObject) tree).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - GDBUtilDefinitionPackage.NODE__TREE,
						null, msgs);
			// Attaching the new Command takes it out of any container it had before.
			if (newTree != null)
				msgs = ((InternalEObject) newTree).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - GDBUtilDefinitionPackage.NODE__TREE,
						null, msgs);
			msgs = basicSetTree(newTree, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.NODE__TREE, newTree, newTree));
	}

	/**
	 * Created on first call, so a node whose list is never read keeps null here; eIsSet reads the
	 * field directly to avoid creating it.
	 */
	public EList<Node> getNode() {
		if (node == null) {
			node = new EObjectContainmentEList<Node>(Node.class, this,
					GDBUtilDefinitionPackage.NODE__NODE);
		}
		return node;
	}

	public EList<Command> getContent() {
		if (content == null) {
			content = new EObjectContainmentEList<Command>(Command.class, this,
					GDBUtilDefinitionPackage.NODE__CONTENT);
		}
		return content;
	}

	public EList<Command> getNoResult() {
		if (noResult == null) {
			noResult = new EObjectContainmentEList<Command>(Command.class,
					this, GDBUtilDefinitionPackage.NODE__NO_RESULT);
		}
		return noResult;
	}

	public EList<Command> getChart() {
		if (chart == null) {
			chart = new EObjectContainmentEList<Command>(Command.class, this,
					GDBUtilDefinitionPackage.NODE__CHART);
		}
		return chart;
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike setTree, this notifies on every call, even when the name is unchanged; null is
	 * accepted.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.NODE__NAME, oldName, name));
	}

	/**
	 * Called when a contained object leaves this node from the child's side; the field or list
	 * entry is dropped with basic operations so no further inverse calls run, and their
	 * notifications join msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.NODE__TREE:
			return basicSetTree(null, msgs);
		case GDBUtilDefinitionPackage.NODE__NODE:
			return ((InternalEList<?>) getNode()).basicRemove(otherEnd, msgs);
		case GDBUtilDefinitionPackage.NODE__CONTENT:
			return ((InternalEList<?>) getContent()).basicRemove(otherEnd, msgs);
		case GDBUtilDefinitionPackage.NODE__NO_RESULT:
			return ((InternalEList<?>) getNoResult()).basicRemove(otherEnd, msgs);
		case GDBUtilDefinitionPackage.NODE__CHART:
			return ((InternalEList<?>) getChart()).basicRemove(otherEnd, msgs);
		}
		// IDs outside Node's own features go to the dynamic fallback.
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.NODE__TREE:
			return getTree();
		case GDBUtilDefinitionPackage.NODE__NODE:
			return getNode();
		case GDBUtilDefinitionPackage.NODE__CONTENT:
			return getContent();
		case GDBUtilDefinitionPackage.NODE__NO_RESULT:
			return getNoResult();
		case GDBUtilDefinitionPackage.NODE__CHART:
			return getChart();
		case GDBUtilDefinitionPackage.NODE__NAME:
			return getName();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.NODE__TREE:
			setTree((Command) newValue);
			return;
		case GDBUtilDefinitionPackage.NODE__NODE:
			getNode().clear();
			getNode().addAll((Collection<? extends Node>) newValue);
			return;
		case GDBUtilDefinitionPackage.NODE__CONTENT:
			getContent().clear();
			getContent().addAll((Collection<? extends Command>) newValue);
			return;
		case GDBUtilDefinitionPackage.NODE__NO_RESULT:
			getNoResult().clear();
			getNoResult().addAll((Collection<? extends Command>) newValue);
			return;
		case GDBUtilDefinitionPackage.NODE__CHART:
			getChart().clear();
			getChart().addAll((Collection<? extends Command>) newValue);
			return;
		case GDBUtilDefinitionPackage.NODE__NAME:
			setName((String) newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * Unsetting restores defaults: tree to null, each list emptied, name to NAME_EDEFAULT, which
	 * is null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.NODE__TREE:
			setTree((Command) null);
			return;
		case GDBUtilDefinitionPackage.NODE__NODE:
			getNode().clear();
			return;
		case GDBUtilDefinitionPackage.NODE__CONTENT:
			getContent().clear();
			return;
		case GDBUtilDefinitionPackage.NODE__NO_RESULT:
			getNoResult().clear();
			return;
		case GDBUtilDefinitionPackage.NODE__CHART:
			getChart().clear();
			return;
		case GDBUtilDefinitionPackage.NODE__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and has items: a fresh node whose getContent was
	 * called but left empty reports false. Since NAME_EDEFAULT is null, the name is set exactly
	 * when it is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.NODE__TREE:
			return tree != null;
		case GDBUtilDefinitionPackage.NODE__NODE:
			return node != null && !node.isEmpty();
		case GDBUtilDefinitionPackage.NODE__CONTENT:
			return content != null && !content.isEmpty();
		case GDBUtilDefinitionPackage.NODE__NO_RESULT:
			return noResult != null && !noResult.isEmpty();
		case GDBUtilDefinitionPackage.NODE__CHART:
			return chart != null && !chart.isEmpty();
		case GDBUtilDefinitionPackage.NODE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		}
		return eDynamicIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form; otherwise the name is appended, so a node named
	 * orders ends with (name: orders) and an unnamed one with (name: null).
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //NodeImpl
