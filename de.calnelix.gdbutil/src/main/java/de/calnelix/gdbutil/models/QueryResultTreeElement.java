/*
 * Wraps one database result row as a tree node. Its name comes from the row's label field.
 * Variable reads and writes go to the row's columns. Expanding it adds a plain TreeElement for
 * each child model of the node's model. A missing label field is logged and gives an empty name
 * instead of an exception. Its actions come from the owning model, bound to this node.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.NoLabelFieldException;
import de.calnelix.gdbutil.db.TableRowModel;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;

public class QueryResultTreeElement extends TreeElement
{
	private static final Logger LOGGER = Logger.getLogger(QueryResultTreeElement.class);
	private TableRowModel fTableRowModel = null;

	public QueryResultTreeElement(AbstractBaseModel model, TableRowModel rowModel)
	{
		super(model);
		fTableRowModel = rowModel;
	}

	@Override
	public String getName()
	{
		try
		{
			return fTableRowModel.getName();
		}
		catch (NoLabelFieldException e)
		{
			LOGGER.error(e.toString(), e);
			return "";
		}
	}
	
	@Override
	public Object[] getChildren()
	{
		// Inherits the lazy expansion in TreeElement: the first call runs queryNextLevel below.
		return super.getChildren();
	}

	@Override
	public String toString()
	{
		String ret = "";
		if (fTableRowModel != null)
		{
			try
			{
				ret = fTableRowModel.getName();
			}
			catch (NoLabelFieldException e)
			{
				LOGGER.error(e.toString(), e);
			}
		}
		return ret;
	}

	@Override
	protected boolean queryNextLevel(AbstractBaseModel baseModel)
	{
		AbstractBaseModel[] childModels = baseModel.getChildModels();
		for (AbstractBaseModel childModel : childModels)
		{
			addChildTreeElement(new TreeElement(childModel));
		}
		// Always true, so TreeElement marks the node as queried and does not re-create the
		// children on later getChildren or hasChildren calls.
		return true;
	}
	
	@Override
	public void setValueForVariable(String variable, String value, int dataType)
	{
		// Values set during substitution become columns of the wrapped row, which is where
		// getValueForVariable reads them back.
		fTableRowModel.addColumn(variable, value, dataType);
	}

	@Override
	public String getValueForVariable(String variable)
	{
		return fTableRowModel.getColumnValue(variable).toString();
	}

	@Override
	public IAction[] getActions()
	{
		return getModel().getActions(this);
	}

}
