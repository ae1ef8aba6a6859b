/*
 * Acts as the root of a definition tree and owns an ordered list of Node children through a
 * containment reference. The list is created on first access, and adding a node to it makes this
 * root that node's container. The reflective methods read, replace, clear or test that list.
 * eInverseRemove lets EMF detach a node from this side when the node is moved or removed
 * elsewhere.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Node;
import de.calnelix.gdbutil.config.editors.definition.TreeRoot;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Tree Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.TreeRootImpl#getNode
 * <em>Node</em>}</li>
 * </ul>
 * </p>
 */
public class TreeRootImpl extends EObjectImpl implements TreeRoot {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' containment
	 * reference list.
	 * 
	 * @see #getNode()
	 */
	protected EList<Node> node;

	protected TreeRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GDBUtilDefinitionPackage.Literals.TREE_ROOT;
	}

	public EList<Node> getNode() {
		if (node == null) {
			// Created lazily; the feature ID tells each added node which feature of this root
			// contains it.
			node = new EObjectContainmentEList<Node>(Node.class, this,
					GDBUtilDefinitionPackage.TREE_ROOT__NODE);
		}
		return node;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.TREE_ROOT__NODE:
			// Takes the node out without firing the inverse removal back, adding any notifications
			// to msgs for the caller to dispatch.
			return ((InternalEList<?>) getNode()).basicRemove(otherEnd, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.TREE_ROOT__NODE:
			return getNode();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.TREE_ROOT__NODE:
			// Clearing first makes eSet a full replacement; newValue must be a Collection of Node,
			// or the cast on the next line throws ClassCastException.
			getNode().clear();
			getNode().addAll((Collection<? extends Node>) newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.TREE_ROOT__NODE:
			// Clears the list, which detaches every node from this root; the list object itself is
			// kept.
			getNode().clear();
			return;
		}
		eDynamicUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.TREE_ROOT__NODE:
			// Reads the field directly so the check never creates the list; a list that exists but
			// is empty counts as unset.
			return node != null && !node.isEmpty();
		}
		return eDynamicIsSet(featureID);
	}

} //TreeRootImpl
