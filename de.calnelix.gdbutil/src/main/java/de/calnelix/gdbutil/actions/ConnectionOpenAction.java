/*
 * Opens the tree root's database connection by queueing a ConnectionOpenWorkUnit on the root's
 * work unit executor, which is started first.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.commands.ConnectionOpenWorkUnit;
import de.calnelix.gdbutil.models.TreeRootModel;

/**
 * 
 * executed when opening a connection. It queues a work unit that opens the connection
 *
 */
public class ConnectionOpenAction extends AbstractBaseAction
{
	public static final String ACTION_LABEL = "Open connection...";
	
	/**
	 * Tree root whose executor runs the open work unit; unlike the close action, this one stays
	 * enabled at construction.
	 */
	private TreeRootModel fTreeRootModel;
	
	public ConnectionOpenAction(TreeRootModel treeRootModel)
	{
		super(ACTION_LABEL);
		
		fTreeRootModel = treeRootModel;
	}
	
	public String getId()
	{
		return ACTION_LABEL;
	}
	
	@Override
	public void run()
	{
		ConnectionOpenWorkUnit connectionOpenWorkUnit = new ConnectionOpenWorkUnit(fTreeRootModel);
		fTreeRootModel.getWorkUnitExecutor().startExecutor();
		fTreeRootModel.getWorkUnitExecutor().addWorkUnit(connectionOpenWorkUnit);
	}
}
