/*
 * Runs one database query on the executor thread and writes every result row to a file, reporting
 * progress to the export view that has this unit's secondary id. internalExecute opens a
 * FileOutputWriter with this unit as its callback. It wraps the writer in a TableRowOutputVisitor
 * using the given separator and delimiter, then hands that visitor to the connection's query call.
 * updateUI moves each status string or finished flag onto the SWT display thread. isPeriodic is
 * false, so the executor drops the unit after one run.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.db.visitor.TableRowOutputVisitor;
import de.calnelix.gdbutil.ui.ICallback;
import de.calnelix.gdbutil.ui.views.csv.CSVExportView;
import de.calnelix.gdbutil.utils.FileOutputWriter;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

public class ExportWorkUnit extends AbstractWorkUnit implements ICallback {

	/** Standard logging using log4j */
	private final static Logger LOGGER = Logger
			.getLogger(ExportWorkUnit.class);

	/** Stores the connection to the database */
	private DBConnection fDBConnection = null;

	/** Stores the secondary id of the CSVExportView */
	private String fSecondaryViewId = "";

	/** Stores the file name */
	private String fFileName = "";

	/** Stores the query */
	private String fQuery = "";

	/** Stores the field separator */
	private String fFieldSeparator = "";

	/** Stores the text delimiter */
	private String fTextDelimiter = "";

	public ExportWorkUnit(DBConnection dbConnection, String secondaryViewId,
			String fileName, String query, String separator,
			String textDelimiter) {

		fDBConnection = dbConnection;
		fSecondaryViewId = secondaryViewId;
		fFileName = fileName;

		fQuery = query;
		fFieldSeparator = separator;
		fTextDelimiter = textDelimiter;
	}

	public String getName() {

		return "Export work unit";
	}

	@Override
	protected void internalExecute() throws InterruptedException {

		// Declared outside the try block so that finally can close whatever was opened, even when
		// opening the file or running the query fails.
		FileOutputWriter writer = null;

		try {

			writer = new FileOutputWriter(fFileName, this);
			writer.openOutput();

			TableRowOutputVisitor visitor = new TableRowOutputVisitor(writer,
					fFieldSeparator, fTextDelimiter);

			updateUI("Executing query...");

			// The connection passes the result rows to the visitor, which writes them through the
			// writer.
			fDBConnection.executeQuerySql(fQuery, visitor);
		}
		catch(Exception e) {

			LOGGER.error("Error executing " + getName() + ": " + e.toString(), e);
			asyncErrorMessageBox("Error executing database query", e.toString());
		}
		finally {

			if(writer != null) {

				try {
					writer.closeOutput();
				}
				catch(IOException iex) {
					LOGGER.error("Error closing " + fFileName + ": " + iex.toString(), iex);
					asyncErrorMessageBox("Error writing export file", iex.toString());
				}
				writer = null;
			}

			// Sent on success and on failure alike, so the view is always told that the export has
			// ended.
			updateUI(Boolean.TRUE);
		}
	}

	@Override
	public boolean isPeriodic() {

		return false;
	}

	/**
	 * @see de.calnelix.gdbutil.ui.ICallback#updateUI(Object)
	 */
	@Override
	public void updateUI(final Object output) {

		Display display = Display.getDefault();

		if(display != null) {

			// asyncExec queues the update and returns at once, so the worker thread never waits on
			// the UI.
			display.asyncExec(new Runnable() {

				@Override
				public void run() {

					// Matching on the secondary id means only the view opened for this export is
					// updated.
					IViewReference viewReference = findView(CSVExportView.ID, fSecondaryViewId);

					if(viewReference != null) {

						// With false the part is not restored, so a null view skips the update.
						CSVExportView view = (CSVExportView)viewReference.getView(false);

						if(view != null) {

							// Any other type, including null, is ignored.
							if(output instanceof String) {

								String status = output.toString();

								view.setExportStatus(status);
							}
							else if(output instanceof Boolean) {

								view.setExportFinished((Boolean)output);
							}
						}
					}
				}
			});
		}
	}
}
