/*
 * Closes the tree root's database connection by queueing a ConnectionCloseWorkUnit on the root's
 * work unit executor; the action starts disabled.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.commands.ConnectionCloseWorkUnit;
import de.calnelix.gdbutil.models.TreeRootModel;

import org.apache.log4j.Logger;

/**
 * closes the connection of the TreeRootModel
 *
 */
public class ConnectionCloseAction extends AbstractBaseAction
{
	public static final String ACTION_LABEL = "Close connection";
	private static final Logger LOGGER = Logger.getLogger(ConnectionCloseAction.class);
	
	private TreeRootModel fTreeRootModel = null;
	
	public ConnectionCloseAction(TreeRootModel treeRootModel)
	{
		super(ACTION_LABEL);
		
		fTreeRootModel = treeRootModel;
		setEnabled(false);
	}
	
	public String getId()
	{
		return ACTION_LABEL;
	}
	
	@Override
	public void run()
	{	
		ConnectionCloseWorkUnit connectionCloseWorkUnit = new ConnectionCloseWorkUnit(fTreeRootModel);
		// The executor is started before the close unit is added to it, the same order the open
		// action uses.
		fTreeRootModel.getWorkUnitExecutor().startExecutor();
		fTreeRootModel.getWorkUnitExecutor().addWorkUnit(connectionCloseWorkUnit);
	}
}
