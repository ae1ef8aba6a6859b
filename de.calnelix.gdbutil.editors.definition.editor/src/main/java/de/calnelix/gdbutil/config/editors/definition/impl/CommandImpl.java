/*
 * Holds one command of the definition model as an EMF object: an optional contained query, a
 * lazily created list of contained parameters, a name, and an operation type that defaults to
 * SELECT. The typed setters and the reflective eGet/eSet/eUnset/eIsSet switches work on the same
 * fields, so a change made either way sends the same SET notification to adapters. Replacing the
 * query goes through setQuery, which detaches the old child, attaches the new one and sends all
 * resulting notifications as one batch. eInverseRemove is the path by which a child leaving this
 * container clears its slot here.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.Command;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.OperationType;
import de.calnelix.gdbutil.config.editors.definition.Parameter;
import de.calnelix.gdbutil.config.editors.definition.Query;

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
 * An implementation of the model object '<em><b>Command</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.CommandImpl#getQuery
 * <em>Query</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.CommandImpl#getParameter
 * <em>Parameter</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.CommandImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link de.calnelix.gdbutil.config.editors.definition.impl.CommandImpl#getOperation
 * <em>Operation</em>}</li>
 * </ul>
 * </p>
 */
public class CommandImpl extends EObjectImpl implements Command {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The cached value of the '{@link #getQuery() <em>Query</em>}' containment
	 * reference.
	 * 
	 * @see #getQuery()
	 */
	protected Query query;

	/**
	 * The cached value of the '{@link #getParameter() <em>Parameter</em>}'
	 * containment reference list.
	 * 
	 * @see #getParameter()
	 */
	protected EList<Parameter> parameter;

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
	 * The default value of the '{@link #getOperation() <em>Operation</em>}'
	 * attribute.
	 * 
	 * @see #getOperation()
	 */
	protected static final OperationType OPERATION_EDEFAULT = OperationType.SELECT;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}'
	 * attribute.
	 * 
	 * @see #getOperation()
	 */
	protected OperationType operation = OPERATION_EDEFAULT;

	/**
	 * Protected; createCommand in the factory below is the caller shown.
	 */
	protected CommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to the COMMAND class, against which the feature IDs in the reflective
		// switches are numbered.
		return GDBUtilDefinitionPackage.Literals.COMMAND;
	}

	public Query getQuery() {
		return query;
	}

	/**
	 * Swaps the query field without touching either child's container link; callers such as
	 * setQuery and eInverseRemove handle that. When listeners exist, the SET notification starts a
	 * new chain if msgs is null or is appended to it, so the returned chain must be dispatched by
	 * the caller and not dropped.
	 */
	public NotificationChain basicSetQuery(Query newQuery,
			NotificationChain msgs) {
		Query oldQuery = query;
		query = newQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, GDBUtilDefinitionPackage.COMMAND__QUERY,
					oldQuery, newQuery);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old query is told it no longer belongs to this container and the new one is given this
	 * container. The field is then swapped, and every notification gathered in msgs goes out in
	 * one dispatch at the end.
	 */
	public void setQuery(Query newQuery) {
		// Setting the same query again changes nothing, but listeners still receive a SET
		// notification whose old and new values are equal.
		if (newQuery != query) {
			NotificationChain msgs = null;
			if (query != null)
				msgs = ((InternalEObject) query).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - GDBUtilDefinitionPackage.COMMAND__QUERY,
						null, msgs);
			if (newQuery != null)
				msgs = ((InternalEObject) newQuery).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - GDBUtilDefinitionPackage.COMMAND__QUERY,
						null, msgs);
			// Runs after both inverse calls, so the field's own notification comes last in the
			// chain.
			msgs = basicSetQuery(newQuery, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.COMMAND__QUERY, newQuery, newQuery));
	}

	/**
	 * Built on first access as a containment list: adding a parameter makes this command its
	 * container, and removing one clears that. Until then the field stays null, which eIsSet
	 * treats the same as an empty list.
	 */
	public EList<Parameter> getParameter() {
		if (parameter == null) {
			parameter = new EObjectContainmentEList<Parameter>(
					Parameter.class, this,
					GDBUtilDefinitionPackage.COMMAND__PARAMETER);
		}
		return parameter;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null is stored as is, unlike in setOperation, and a notification goes out even when the name
	 * is unchanged.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.COMMAND__NAME, oldName, name));
	}

	public OperationType getOperation() {
		return operation;
	}

	public void setOperation(OperationType newOperation) {
		OperationType oldOperation = operation;
		// A null operation is stored as SELECT, so the field is never null; for example,
		// setOperation(null) on a command holding another value notifies that old value and
		// SELECT.
		operation = newOperation == null ? OPERATION_EDEFAULT : newOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					GDBUtilDefinitionPackage.COMMAND__OPERATION, oldOperation,
					operation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Called when a contained child is detached from elsewhere: the query slot is cleared, or
		// the parameter is taken out of the list, without calling back into the child.
		switch (featureID) {
		case GDBUtilDefinitionPackage.COMMAND__QUERY:
			return basicSetQuery(null, msgs);
		case GDBUtilDefinitionPackage.COMMAND__PARAMETER:
			return ((InternalEList<?>) getParameter()).basicRemove(otherEnd,
					msgs);
		}
		// Feature IDs not handled by this class go to the base class's dynamic feature handling.
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.COMMAND__QUERY:
			return getQuery();
		case GDBUtilDefinitionPackage.COMMAND__PARAMETER:
			return getParameter();
		case GDBUtilDefinitionPackage.COMMAND__NAME:
			return getName();
		case GDBUtilDefinitionPackage.COMMAND__OPERATION:
			return getOperation();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.COMMAND__QUERY:
			setQuery((Query) newValue);
			return;
		case GDBUtilDefinitionPackage.COMMAND__PARAMETER:
			// Replaces the whole list: existing parameters are removed, which drops their
			// container, and then the given collection is added in its order. newValue is expected
			// to be a collection of Parameter.
			getParameter().clear();
			getParameter().addAll((Collection<? extends Parameter>) newValue);
			return;
		case GDBUtilDefinitionPackage.COMMAND__NAME:
			setName((String) newValue);
			return;
		case GDBUtilDefinitionPackage.COMMAND__OPERATION:
			setOperation((OperationType) newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.COMMAND__QUERY:
			// Unsetting the query detaches it the same way setQuery does.
			setQuery((Query) null);
			return;
		case GDBUtilDefinitionPackage.COMMAND__PARAMETER:
			getParameter().clear();
			return;
		case GDBUtilDefinitionPackage.COMMAND__NAME:
			setName(NAME_EDEFAULT);
			return;
		case GDBUtilDefinitionPackage.COMMAND__OPERATION:
			setOperation(OPERATION_EDEFAULT);
			return;
		}
		eDynamicUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GDBUtilDefinitionPackage.COMMAND__QUERY:
			return query != null;
		case GDBUtilDefinitionPackage.COMMAND__PARAMETER:
			// A list that was never created and an empty list both count as unset.
			return parameter != null && !parameter.isEmpty();
		case GDBUtilDefinitionPackage.COMMAND__NAME:
			// Because the default is null, this reduces to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case GDBUtilDefinitionPackage.COMMAND__OPERATION:
			// Compared with SELECT by reference, so an operation explicitly set to SELECT reports
			// as unset, the same as one never set.
			return operation != OPERATION_EDEFAULT;
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without name and operation; the query and parameters
		// are never part of this text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", operation: ");
		result.append(operation);
		result.append(')');
		return result.toString();
	}

} //CommandImpl
