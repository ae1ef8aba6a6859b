/*
 * Runs a command whose result is not displayed. run() wraps the assigned tree element and the
 * command in a NoResultWorkUnit, queues it on the executor of the command's parent model, and
 * opens no view. A failure while building or queueing the unit is logged and shown together with
 * the command name.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.commands.NoResultWorkUnit;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;

/**
 * defines an action that executes a command without showing a result
 *    
 */
public class NoResultAction extends AbstractBaseAction
{
	private static final Logger LOGGER = Logger.getLogger(NoResultAction.class);
	private CommandModel fNoResultCommandModel = null;
	
	/**
	 * @param noResultCommandModel specifies the command that gets executed
	 */
	public NoResultAction(CommandModel noResultCommandModel)
	{
		super(noResultCommandModel.getName());
		
		fNoResultCommandModel = noResultCommandModel;
	}

	public String getId()
	{
		return fNoResultCommandModel.getName();
	}
	
	@Override
	public void run()
	{	
        try 
        {
        	// getTreeElement() returns null unless setTreeElement was called before run().
        	NoResultWorkUnit workUnit = new NoResultWorkUnit(getTreeElement(), fNoResultCommandModel);
        	fNoResultCommandModel.getParentModel().getWorkUnitExecutor().addWorkUnit(workUnit);
		}
        catch(Exception e) 
        {
        	LOGGER.error("Error executing NoResultAction for " + fNoResultCommandModel.getName() + ": " + e.toString(), e);			
        	MessageBoxes.openError("Error executing NoResultAction", fNoResultCommandModel.getName() + ": " + e.toString());
		}
	}

	
}
