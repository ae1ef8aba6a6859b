/*
 * Runs a content command and opens a table view for its result. run() builds a ContentWorkUnit
 * from the assigned tree element and the command, queues it on the executor of the command's
 * parent model, and then opens a GenericTableView titled with the work unit's name. createView
 * logs view failures, wraps them and rethrows them to run(), which logs them again and shows an
 * error box.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.commands.ContentWorkUnit;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.ui.views.GenericTableView;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;

/**
 *
 * defines an action that is executed when clicking on a "content" node
 * 
 */
public class ContentAction extends AbstractBaseAction
{
	private static final Logger LOGGER = Logger.getLogger(ContentAction.class);
	private CommandModel fContentCommandModel = null;
	
	public ContentAction(CommandModel contentCommandModel)
	{
		// The command name serves both as the label and as the id.
		super(contentCommandModel.getName());
		
		fContentCommandModel = contentCommandModel;
	}

	public String getId()
	{
		return fContentCommandModel.getName();
	}
	
	@Override
	public void run()
	{	
        try 
        {
        	ContentWorkUnit workUnit = new ContentWorkUnit(getTreeElement(), fContentCommandModel);
            fContentCommandModel.getParentModel().getWorkUnitExecutor().addWorkUnit(workUnit);
        	createView(workUnit.getName());
		}
        catch(Exception e) 
        {
        	LOGGER.error("Error executing ContentAction for " + fContentCommandModel.getName() + ": " + e.toString(), e);			
        	MessageBoxes.openError("Error executing command", e.toString());
		}
	}

	private void createView(String viewTitle) throws Exception
	{
		try
		{
			IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getActivePage();
	
			if (workbenchPage != null)
			{
				// The title is the secondary id, so work units with the same name show in one view
				// instance; only the part name is set here, and no model is passed to the view.
				IViewPart viewPart = workbenchPage.showView(GenericTableView.ID, viewTitle, IWorkbenchPage.VIEW_ACTIVATE);
		        if(viewPart != null)
		       	{
		       		GenericTableView genericTableView = (GenericTableView)viewPart;
		       		genericTableView.setPartName(viewTitle);
		       	}
			}
		}
		catch(Exception e)
        {
			LOGGER.error("Error creating view GDBUtil.GenericTableView: " + e.toString(), e);			
			throw new Exception("Error creating view GDBUtil.GenericTableView", e);
		}
	}
}
