/*
 * Opens a CSV export view bound to its own database connection. run() clones the tree root's
 * connection in an unconnected state, connects the clone, and passes it to createCSVExportView,
 * which opens the view under a label built from the root's label. If the clone cannot connect, an
 * error box is shown and no view is opened. When no view ends up holding the connection (no active
 * page, showView returned null, or an exception) the clone is closed again.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.ConnectionCloseException;
import de.calnelix.gdbutil.db.ConnectionCreationException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.ui.views.csv.CSVExportView;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * opens a new CSV export view on a separate connection of the TreeRootModel
 *
 */
public class CSVExportViewOpenAction extends AbstractBaseAction
{
	private static final Logger LOGGER = Logger.getLogger(CSVExportViewOpenAction.class);
	public static final String ACTION_LABEL = "Open CSV export";
	/**
	 * Tree root whose connection is cloned and whose label names the view.
	 */
	private TreeRootModel fTreeRootModel = null;
	
	public CSVExportViewOpenAction(TreeRootModel treeRootModel)
	{
		super(ACTION_LABEL);
		fTreeRootModel = treeRootModel;
		
		// Starts disabled, so it cannot run until setEnabled(true) is called on it.
		setEnabled(false);
	}
	
	public String getId()
	{
		return ACTION_LABEL;
	}
	
	@Override
	public void run()
	{
        // A clone is used so the export works on its own connection, not on the root's shared one.
        DBConnection dbConnectionClone = fTreeRootModel.getDBConnection().createUnconnectedClone();
        
        try
		{
        	dbConnectionClone.createConnection();
        	createCSVExportView(dbConnectionClone);
		}
		catch (ConnectionCreationException e)
		{
			MessageBoxes.openError("Error opening CVS export view", e.toString());
		}
	}
	
	private void createCSVExportView(DBConnection dbConnection)
	{
    	// Stays null unless a view was shown and given the connection; the close check after the
    	// catch blocks depends on this.
    	CSVExportView view = null;
        
    	try
		{			
    		String label = "CSV Export " + fTreeRootModel.getLabel();    		
    		IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getActivePage();
    
			if (workbenchPage != null)
			{
				// The label is also the secondary id, so each root label maps to one view
				// instance, which showView activates instead of opening a second one.
				IViewPart viewPart = workbenchPage.showView(CSVExportView.ID, label, IWorkbenchPage.VIEW_ACTIVATE);
	
		        if (viewPart != null)
		        {
		        	view = (CSVExportView)viewPart;
		        	view.setPartName(label);
		        	view.setDBConnection(dbConnection);
		        }
			}
		}
		catch (PartInitException pe)
		{
			LOGGER.error("Error creating view GDBUtil.CSVExportView: " + pe.toString(), pe);
			MessageBoxes.openError("Error opening CVS export view", pe.toString());
		}
		catch(Exception e)
        {
			LOGGER.error("Error creating view: " + e.toString(), e);
			MessageBoxes.openError("Error opening CVS export view", e.toString());
		}
		// A connection that no view took is released here.
		if (view == null)
		{
			try
			{
				dbConnection.closeConnection();
			}
			catch (ConnectionCloseException e)
			{
				LOGGER.error("Error closing database connection: " + e.toString(), e);
			}
		}
	}
}
