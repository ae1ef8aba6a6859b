/*
 * Tree element for one connection root; it gets its actions by asking the root model, passing
 * itself.
 */
package de.calnelix.gdbutil.models;

import org.eclipse.jface.action.IAction;

public class ConnectionTreeModel extends TreeElement
{

    public ConnectionTreeModel(TreeRootModel model)
    {
        super(model);
    }

    @Override
    public IAction[] getActions()
    {
        return getModel().getActions(this);
    }
    
}
