/*
 * Opens a console view on its own database connection. run() clones the tree root's connection in
 * an unconnected state, connects the clone, and passes it to createConsoleView. That method opens
 * a ConsoleView named from the root label and a console number, and gives it a ConsoleModel
 * wrapping the clone. Any failure, including a view error rewrapped as
 * ConnectionCreationException, is logged and shown in an error box.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.ConnectionCreationException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.models.ConsoleModel;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.ui.views.console.ConsoleView;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;

/**
 * opens a new console view on a separate connection of the TreeRootModel
 *
 */
public class ConsoleOpenAction extends AbstractBaseAction
{
	private static final Logger LOGGER = Logger.getLogger(ConsoleOpenAction.class);
	public static final String ACTION_LABEL = "Open new Console";
	private TreeRootModel fTreeRootModel = null;
	
	public ConsoleOpenAction(TreeRootModel treeRootModel)
	{
		super(ACTION_LABEL);
		fTreeRootModel = treeRootModel;
		
		// Starts disabled; it cannot run until setEnabled(true) is called.
		setEnabled(false);
	}
	
	public String getId()
	{
		return ACTION_LABEL;
	}
	
	@Override
	public void run()
	{
		try
		{
	        DBConnection dbConnectionClone = fTreeRootModel.getDBConnection().createUnconnectedClone();
			dbConnectionClone.createConnection();
			createConsoleView(dbConnectionClone);
		}
		catch(Exception e)
        {
			LOGGER.error("Error creating view GDBUtil.ConsoleView: " + e.toString(), e);	
        	MessageBoxes.openError("Error opening console", e.toString());        	
		}
	}
	
	private void createConsoleView(DBConnection dbConnection) throws ConnectionCreationException
	{
    	ConsoleView consoleView = null;
        
    	try
		{
			// The name doubles as the secondary id, so the console number is what lets several
			// consoles for one root exist as separate views.
			String suggestedName = "Console " + fTreeRootModel.getLabel() + " - " + fTreeRootModel.getNextConsoleNumber();
			IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getActivePage();
			if(workbenchPage != null)
			{
				IViewPart viewPart = workbenchPage.showView(ConsoleView.ID, suggestedName, IWorkbenchPage.VIEW_ACTIVATE);
				if (viewPart != null)
		        {
		        	consoleView = (ConsoleView)viewPart;
		        	consoleView.setPartName(suggestedName);
		        	consoleView.setModel(new ConsoleModel(dbConnection));
		        }
			}
		}
		catch(Exception e)
        {
			LOGGER.error("Error creating view GDBUtil.ConsoleView: " + e.toString(), e);			
			// View failures are rethrown as ConnectionCreationException, so run() catches and
			// reports them together with connection errors.
			throw new ConnectionCreationException("Error creating view GDBUtil.ConsoleView: " + e);
		}
	}
}
