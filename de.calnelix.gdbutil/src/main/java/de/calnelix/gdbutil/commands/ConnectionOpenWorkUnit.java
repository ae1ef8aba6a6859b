/*
 * Opens the tree's database connection, optionally asking for a password first. The password
 * dialog runs synchronously on the UI thread, and an OK result adds the entered property to the
 * connection; a cancelled dialog still lets the attempt go ahead. After a successful
 * createConnection, the navigation view is notified of the tree change and the model records
 * whether the connection is open. A ConnectionCreationException marks the connection not
 * established and shows an error box; any other exception does the same but is only logged.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.db.ConnectionCreationException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.ui.components.PasswordPropertyInputDialog;
import de.calnelix.gdbutil.ui.components.PropertyInputDialog;
import de.calnelix.gdbutil.ui.views.NavigationView;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IViewReference;

public class ConnectionOpenWorkUnit extends AbstractWorkUnit {
	private static final Logger LOGGER = Logger.getLogger(ConnectionOpenWorkUnit.class);

	private TreeRootModel fTreeRootModel = null;

	public ConnectionOpenWorkUnit(TreeRootModel treeRootModel) {
		this.fTreeRootModel = treeRootModel;
	}

	public String getName() {
		return "Connection related unit of Work";
	}

	protected void internalExecute() throws InterruptedException {
		final DBConnection dbConnection = fTreeRootModel.getDBConnection();
		try {
			if (fTreeRootModel.isAskPassword()) {
				setOptionalPassword();
			}
			fTreeRootModel.setConnectionEstablishing();
			dbConnection.createConnection();

			// set changed tree
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					IViewReference viewReference = findView(NavigationView.ID, null);
					if (viewReference != null) {
						NavigationView view = (NavigationView) viewReference.getView(false);
						if (view != null) {
							view.setPartProperty(NavigationView.TREECHANGE_PROPERTY_NAME, null);
						}
					}
				}
			});

			fTreeRootModel.setConnectionEstablished(!dbConnection.isClosed());
		} catch (ConnectionCreationException e) {
			fTreeRootModel.setConnectionEstablished(false);

			// open SWT message box
			showMessageBox(e);
		} catch (Exception e) {
			fTreeRootModel.setConnectionEstablished(false);
			LOGGER.error("Error reading database " + fTreeRootModel.getUrl() + ": "
					+ e.toString(), e);
		}
	}

	private void showMessageBox(final ConnectionCreationException e) {
		final String errorMessage = e.toString();
		// syncExec holds the worker until the user closes the box.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				MessageBox msgBox = new MessageBox(Display.getDefault()
						.getActiveShell(), SWT.ICON_ERROR
						| SWT.ICON_INFORMATION | SWT.ICON_WARNING);
				msgBox.setText("Error connecting to database");
				msgBox.setMessage(errorMessage);
				msgBox.open();
			}
		});
	}

	private void setOptionalPassword() {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				PropertyInputDialog dialog = new PasswordPropertyInputDialog(
						Display.getDefault().getActiveShell());
				int result = dialog.open();
				// Only OK stores the property; the dialog's name and value pair is added as given.
				if (result == PropertyInputDialog.OK) {
					fTreeRootModel.getDBConnection().addProperty(
							dialog.getPropertyName(),
							dialog.getPropertyValue());
				}
			}
		});
	}

	public boolean isPeriodic() {
		return false;
	}
}
