/*
 * Opens a chart for a chart command. run() builds a ChartWorkUnit from the assigned tree element
 * and the command, and queues it on the executor of the command's parent model. It then opens a
 * ChartView titled with the work unit's name and gives it a ChartModel made from the command's
 * parameters. createView logs view errors and rethrows them, and run() reports them to the user.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.commands.ChartWorkUnit;
import de.calnelix.gdbutil.models.ChartModel;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.ui.views.ChartView;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 *
 * defines an action that is executed when clicking on a "open chart" node
 *
 */
public class ChartOpenAction extends AbstractBaseAction
{
	private static final Logger LOGGER = Logger.getLogger(ChartOpenAction.class);
	public static final String ACTION_LABEL = "Open new Chart";
	
	private CommandModel fChartCommandModel = null;
	
	public ChartOpenAction(CommandModel chartCommandModel)
	{
		// The command name serves both as the menu label and as the id returned by getId().
		super(chartCommandModel.getName());
		fChartCommandModel = chartCommandModel;
	}
	
	public String getId()
	{
		return fChartCommandModel.getName();
	}
	
	/**
	 * Throws instead of showing a message itself, so run() reports each failure in one place; each
	 * exception is therefore logged both here and in run().
	 */
	private void createView(String viewTitle) throws Exception
	{	
		try
		{
			IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getActivePage();
	
			if (workbenchPage != null)
			{
				// The title doubles as the secondary id, so work units with the same name share
				// one chart view instance.
				IViewPart viewPart = workbenchPage.showView(ChartView.ID, viewTitle, IWorkbenchPage.VIEW_ACTIVATE);
				
				if (viewPart != null)
		        {
					ChartView chartView = (ChartView)viewPart;
					chartView.setPartName(viewTitle);
					chartView.setModel(new ChartModel(fChartCommandModel.getParameters()));
		        }
			}
		}
		catch (PartInitException pie)
		{
			LOGGER.error("Error creating view GDBUtil.ChartView: " + pie.toString(), pie);
			
			throw pie;
		}
		catch(Exception e)
        {
			LOGGER.error("Error executing " + fChartCommandModel.getName() + ": " + e.toString(), e);
			
			throw e;
		}
	}
	
	@Override
	public void run() 
	{
		LOGGER.debug("Executing " + fChartCommandModel.getName() + "...");
		
		try
		{
			ChartWorkUnit workUnit = new ChartWorkUnit(getTreeElement(), fChartCommandModel, null);
			fChartCommandModel.getParentModel().getWorkUnitExecutor().addWorkUnit(workUnit);
			createView(workUnit.getName());
		}
		catch(Exception e)
        {
        	LOGGER.error("Error opening chart: " + e.toString(), e);			
        	MessageBoxes.openError("Error opening chart", e.toString());        	
		}
		
		LOGGER.debug(fChartCommandModel.getName() + " executed.");
	}
}
