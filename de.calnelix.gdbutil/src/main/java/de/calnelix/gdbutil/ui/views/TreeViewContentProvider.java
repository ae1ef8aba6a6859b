/*
 * Feeds a JFace tree viewer from the model: the input must be a GDBUtilConfiguration, whose
 * children form the top level, and below that each node is an ITreeElement that reports its own
 * parent, children and whether it has any. Input of any other type is logged as an error and
 * treated as empty or childless.
 */
package de.calnelix.gdbutil.ui.views;

import de.calnelix.gdbutil.models.GDBUtilConfiguration;
import de.calnelix.gdbutil.models.ITreeElement;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class TreeViewContentProvider implements ITreeContentProvider
{
	private static final Logger LOGGER = Logger.getLogger(TreeViewContentProvider.class);
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{

	}

	@Override
	public void dispose()
	{

	}

	@Override
	public Object[] getElements(Object inputElement)
	{
		// A null input fails this check as well, which is why the log message below tests for null
		// before reading the class name.
		if (inputElement instanceof GDBUtilConfiguration)
		{
			return ((GDBUtilConfiguration) inputElement).getChildrenAsArray();
		}
		else
		{
			LOGGER.error("The given parent '" + (inputElement != null ? inputElement.getClass().getName() : "null") + "' is not of type " + GDBUtilConfiguration.class.getName());
			// An empty array rather than null, so the viewer simply shows no rows.
			return new Object[0];
		}
	}

	@Override
	public Object getParent(Object element)
	{
		if (element instanceof ITreeElement)
		{
			return ((ITreeElement) element).getParent();
		}
		else
		{
			// Null tells the viewer this element has no parent in the tree.
			return null;
		}
	}

	@Override
	public Object[] getChildren(Object parent)
	{
		if (parent instanceof ITreeElement)
		{
			return ((ITreeElement) parent).getChildren();
		}
		else
		{
			LOGGER.error("The given parent '" + (parent != null ? parent.getClass().getName() : "null") + "' is not of type " + ITreeElement.class.getName());
			return new Object[0];
		}
	}

	@Override
	public boolean hasChildren(Object element)
	{
		if (element instanceof ITreeElement)
		{
			return ((ITreeElement) element).hasChildren();
		}
		else
		{
			LOGGER.error("The given parent '" + (element != null ? element.getClass().getName() : "null") + "' is not of type " + ITreeElement.class.getName());
			return false;
		}
	}
}
