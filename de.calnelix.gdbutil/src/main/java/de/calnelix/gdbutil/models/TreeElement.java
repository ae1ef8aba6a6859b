/*
 * A generic tree node that wraps a model and builds its children lazily. The first getChildren or
 * hasChildren call asks the model to fill this node through addChildTreeElement. The returned flag
 * marks the node as queried. Children are kept by name in insertion order, and each is given this
 * node as parent. removeChildren clears them and resets the flag, so the next access queries
 * again.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.utils.IndexedMap;
import de.calnelix.gdbutil.utils.TreePath;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;

public class TreeElement implements ITreeElement
{
	private static final Logger LOGGER = Logger.getLogger(TreeElement.class);
	private volatile boolean fQueried;
	private AbstractBaseModel fModel;
	private ITreeElement fParentTreeElement = null;
	private IndexedMap<String, ITreeElement> fChildren = new IndexedMap<String, ITreeElement>();

	public TreeElement(AbstractBaseModel model)
	{
		fQueried = false;
		fModel = model;
	}

	public String getName()
	{
		return fModel.getName();
	}

	public ITreeElement getParent()
	{
		return fParentTreeElement;
	}

	public final void setParent(ITreeElement parentTreeElement)
	{
		fParentTreeElement = parentTreeElement;
	}
	
	public AbstractBaseModel getModel()
	{
		return fModel;
	}

	public void addChildTreeElement(ITreeElement treeElement)
	{
		treeElement.setParent(this);
		// Children are keyed by getName(), so the child's name must be available when it is added.
		fChildren.put(treeElement.getName(), treeElement);
	}

	public Object[] getChildren()
	{
		if(!fQueried)
		{
			// When queryNextLevel returns false the flag stays false, so the model is asked again
			// on every later access.
			fQueried = queryNextLevel(getModel());
		}
		return fChildren.orderedValues().toArray(new ITreeElement[fChildren.size()]);
	}

	public boolean hasChildren()
	{
		if(!fQueried)
		{
			fQueried = queryNextLevel(getModel());
		}
		if (fChildren.size() > 0)
		{
			return true;
		}
		return false;
	}

	public String toString()
	{
		return (fModel.getLabel() != null && fModel.getLabel().length() > 0) ? fModel.getLabel() : fModel.getName();
	}

	protected boolean queryNextLevel(AbstractBaseModel baseModel)
	{
		boolean ret = false;
		// The check fails only when baseModel is null, so a null model yields false instead of an
		// exception.
		if (baseModel instanceof AbstractBaseModel)
		{
			ret = baseModel.queryNextLevel(this);
		}
		return ret;
	}

	public String getValueForVariable(String variable)
	{
		String ret = "";
		// Only the label variable has a value at this level. Every other name gives "" unless a
		// subclass overrides this method.
		if (TableRowModel.LABEL.equalsIgnoreCase(variable))
		{
			ret = getName();
		}
		return ret;
	}

	public void setValueForVariable(String variable, String value, int dataType)
	{
	}

	public IAction[] getActions()
	{
		return new IAction[]{};
	}

	public void removeChildren()
	{
		fChildren.clear();
		fQueried = false;
	}

	public String getPath(final TreePath path)
	{
		// Names are appended from this node up through each ancestor to the root before the path
		// is formatted with "-".
		path.append(getName());
		if (getParent() != null)
		{
			getParent().getPath(path);
		}
		return path.toTitle("-");
	}
}
