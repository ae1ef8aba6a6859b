/*
 * Closes the tree's database connection and resets the navigation tree. The model is marked as
 * establishing and the selected tree elements are removed before the close. Whatever the outcome,
 * the finally block signals the navigation view, records the connection state from isClosed and
 * stops the tree's work unit executor. If the close fails and the connection stays open, the model
 * is still marked as established.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.ConnectionCloseException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.ui.views.NavigationView;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

public class ConnectionCloseWorkUnit extends AbstractWorkUnit {
	private static final Logger LOGGER = Logger
			.getLogger(ConnectionCloseWorkUnit.class);

	private TreeRootModel fTreeRootModel = null;

	public ConnectionCloseWorkUnit(TreeRootModel treeRootModel) {
		this.fTreeRootModel = treeRootModel;
	}

	public String getName() {
		return "Closes a database connection.";
	}

	protected void internalExecute() throws InterruptedException {
		final DBConnection dbConnection = fTreeRootModel.getDBConnection();
		try {
			// Marked before the tree elements are removed and the connection closes, so the model
			// reports a transition while both happen.
			fTreeRootModel.setConnectionEstablishing();
			GDBUtilActivator.getDefault().getTreeConfiguration()
					.removeSelectedTreeElements();
			dbConnection.closeConnection();
			LOGGER.info("Connection to " + fTreeRootModel.getUrl()
					+ " released.");
		} catch (final ConnectionCloseException e) {
			// open SWT message box
			final String errorMessage = e.toString();
			// A close failure is only reported, asynchronously; the reset in finally still runs.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					MessageBoxes.openError("Error closing database connection", errorMessage);
				}
			});
		} finally {
			// reset tree
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					IViewReference viewReference = findView(
							NavigationView.ID, null);
					if (viewReference != null) {
						NavigationView view = (NavigationView) viewReference
								.getView(false);
						if (view != null) {
							// Setting this part property notifies the navigation view's property
							// listeners of a tree change.
							view.setPartProperty(NavigationView.TREECHANGE_PROPERTY_NAME, null);
						}
					}
				}
			});
			// set connection in model to closed
			fTreeRootModel.setConnectionEstablished(!dbConnection.isClosed());

			// stopping work unit executor for this tree
			fTreeRootModel.getWorkUnitExecutor().stopExecutor();
		}
	}

	public boolean isPeriodic() {
		return false;
	}
}
