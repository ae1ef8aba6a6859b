/*
 * Runs one SQL statement typed in a console view and sends the result back to the view named by
 * its title. Empty SQL, a closed connection, a null result, a result carrying an error or any
 * thrown exception each give the view an empty QueryResultModel instead. In those cases the
 * problem is logged or shown in a message box.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.ui.views.console.ConsoleView;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

public class ConsoleWorkUnit extends AbstractWorkUnit {
	private static final Logger LOGGER = Logger
			.getLogger(ConsoleWorkUnit.class);

	final public static String CONSOLEWORKUNIT_NAME = "Console SQL";

	private DBConnection fDBConnection = null;
	private String fSql = null;
	private String fConsoleViewTitle = null;

	public ConsoleWorkUnit(DBConnection dbConnection, String viewTitle,
			String sql) {
		this.fConsoleViewTitle = viewTitle;
		this.fDBConnection = dbConnection;
		this.fSql = sql;
	}

	public void internalExecute() throws InterruptedException {
		try {
			// Null and empty SQL are rejected here and never sent to the connection.
			if ((fSql != null) && (fSql.length() > 0)) {
				if (!fDBConnection.isClosed()) {
					// execute query
					QueryResultModel resultModel = fDBConnection
							.executeConsoleSql(fSql);
					if (resultModel != null) {
						// An error result is not shown as data; its code and message go to an
						// asynchronous error box.
						if (!resultModel.hasError()) {
							// set result model to view
							setModelToView(resultModel);
						} else {
							// show error in message box
							setModelToView(new QueryResultModel());
							asyncErrorMessageBox("Error executing command. Code: "
									+ resultModel.getLastErrorCode(),
									resultModel.getLastErrorMessage());
						}
					} else {
						LOGGER.error("SQL for " + fConsoleViewTitle
								+ " return no result.");
						setModelToView(new QueryResultModel());
					}
				} else {
					LOGGER
							.error("Unable to execute SQL for "
									+ fConsoleViewTitle
									+ ": No database connection.");
					setModelToView(new QueryResultModel());
				}
			} else {
				LOGGER.error("Unable to execute SQL for " + fConsoleViewTitle
						+ ": No SQL given.");
				setModelToView(new QueryResultModel());
			}
		} catch (Exception e) {
			// Catches runtime errors too; they are logged and shown.
			LOGGER.error("Error executing SQL: " + fSql + ": " + e.toString(), e);
			// The error box is queued first, then the view still receives an empty model.
			asyncErrorMessageBox("Error executing SQL", e.toString());
			setModelToView(new QueryResultModel());
		}
	}

	private void setModelToView(final QueryResultModel resultModel) {
		final String title = fConsoleViewTitle;
		final Display display = Display.getDefault();
		if (display != null) {
			// asyncExec returns at once. The view is looked up on the UI thread later, with the
			// console title as its secondary id.
			display.asyncExec(new Runnable() {
				public void run() {
					IViewReference viewReference = findView(ConsoleView.ID,
							title);
					if (viewReference != null) {
						ConsoleView view = (ConsoleView) viewReference.getView(
								false);
						if (view != null) {
							view.setQueryResultModel(resultModel);
						}
					}
				}
			});
		}
	}

	public String getName() {
		return CONSOLEWORKUNIT_NAME;
	}

	public boolean isPeriodic() {
		// Always false, unlike the chart and content units.
		return false;
	}

}
