package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.models.ITreeElement;

import org.eclipse.jface.action.Action;

/**
 * basic class for actions that can be assigned to a TreeElement. 
 * Furthermore, it is possible to get the assigned TreeElement when run() gets executed
 *
 */
public abstract class AbstractBaseAction extends Action 
{		
	/**
	 * Null until setTreeElement is called. Subclasses pass getTreeElement() on to their work units
	 * without checking it, so they may pass null.
	 */
	private ITreeElement fTreeElement = null;

	public AbstractBaseAction(String text) {
		super(text);
	}
	
	public final void setTreeElement(ITreeElement treeElement)
	{
		fTreeElement = treeElement;
	}
	
	public final ITreeElement getTreeElement()
	{
		return fTreeElement;
	}
}
