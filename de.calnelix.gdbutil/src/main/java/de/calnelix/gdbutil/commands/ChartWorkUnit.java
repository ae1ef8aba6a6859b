/*
 * Periodically reruns a chart command for one tree element and adds each result to the matching
 * chart view. internalExecute acts only when refresh is on and the interval has elapsed. It then
 * resolves the query's substitutions, runs the command on the parent model's connection and passes
 * the result to the view on the UI thread. The view's interval and refresh state are then copied
 * back into the fields that getInterval reads. Unresolved substitutions, a failed command or a
 * missing view clear fIsPeriodic.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.db.DBCommandFailedException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.models.ITreeElement;
import de.calnelix.gdbutil.models.SubstitutionResult;
import de.calnelix.gdbutil.ui.views.ChartView;
import de.calnelix.gdbutil.utils.TreePath;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

public class ChartWorkUnit extends AbstractWorkUnit {
	private static final Logger LOGGER = Logger
			.getLogger(ChartWorkUnit.class);

	private ITreeElement fTreeElement = null;
	private CommandModel fCommandModel = null;
	private SubstitutionResult fSubstitutionResult = null;
	/**
	 * Seconds between runs; written on the UI thread and read on the worker, hence volatile.
	 */
	private volatile int fRefreshInterval = 10;
	private volatile boolean fRefreshState = true;
	private long fLastExecution = 0;

	public ChartWorkUnit(ITreeElement treeElement, CommandModel chartCommand,
			DBConnection dbConnection) {
		this.fTreeElement = treeElement;
		this.fCommandModel = chartCommand;
		fSubstitutionResult = new SubstitutionResult(fCommandModel
				.getQueryModel().getQuery(), fCommandModel.getParameters());
		fIsPeriodic = true;
	}

	/**
	 * Also the secondary id used to find the chart view, so only a view whose secondary id equals
	 * this string is updated.
	 */
	public String getName() {
		return fCommandModel.getName() + " "
				+ fTreeElement.getPath(new TreePath());
	}

	protected void internalExecute() throws InterruptedException {
		long currentTime = System.currentTimeMillis();
		int interval = getInterval();

		// only execute if interval is set and time has passed since last
		// execution
		if ((interval > 0)
				&& ((fLastExecution + interval * 1000) < currentTime)) {
			try {
				// execute query
				LOGGER.debug("Executing IWorkUnit: " + getName());
				fSubstitutionResult.substituteQueryAndParameters(fCommandModel
						.getParentModel(), fTreeElement);

				// if all substitution could be resolved (automatic /internal)
				if (!fSubstitutionResult.requireUserInput()) {
					QueryResultModel resultModel = fCommandModel
							.getParentModel().getDBConnection()
							.executeCommand(fTreeElement, fCommandModel,
									fSubstitutionResult);
					setModelToView(resultModel);
					fLastExecution = currentTime;
				} else {
					LOGGER
							.error("Error executing "
									+ fCommandModel.getName()
									+ ": Substitutions could not be resolved.");
					asyncErrorMessageBox("Error executing "
							+ fCommandModel.getName(),
							"Substitutions could not be resolved.");
					fIsPeriodic = false;
				}
			} catch (DBCommandFailedException e) {
				LOGGER.error("Error executing " + fCommandModel.getName()
						+ ": " + e.toString(), e);
				asyncErrorMessageBox("Error executing "
						+ fCommandModel.getName() + ": " + e.toString(), e
						.toString());
				fIsPeriodic = false;
			}
		}
		// Called even when nothing ran, so switching refresh back on in the view takes effect on a
		// later call.
		updateRefreshState();
	}

	/**
	 * Reads the refresh interval and refresh state from the chart view.
	 */
	private void updateRefreshState() {
		final String title = getName();
		final Display display = Display.getDefault();
		if (display != null) {
			// asyncExec does not wait, so the values read here may reach the fields only after the
			// next call has checked them.
			display.asyncExec(new Runnable() {
				public void run() {
					IViewReference viewReference = findView(ChartView.ID, title);
					if (viewReference != null) {
						ChartView view = (ChartView) viewReference.getView(
								false);
						if (view != null) {
							fRefreshInterval = view.getInterval();
							fRefreshState = view.getRefreshState();
						}
					}
				}
			});
		}
	}

	private void setModelToView(final QueryResultModel resultModel) {
		final String title = getName();
		final Display display = Display.getDefault();
		if (display != null) {
			// syncExec blocks the worker until the view holds the new data and its settings are
			// copied.
			display.syncExec(new Runnable() {
				public void run() {
					IViewReference viewReference = findView(ChartView.ID, title);
					if (viewReference != null) {
						ChartView view = (ChartView) viewReference.getView(
								false);
						if (view != null) {
							if (resultModel != null) {
								view.addModelData(resultModel);
							}
							fRefreshInterval = view.getInterval();
							fRefreshState = view.getRefreshState();
						}
					}
				}
			});
		}
	}

	/**
	 * Returns 0 when refresh is off or the interval is not positive, which internalExecute treats
	 * as do not run.
	 */
	public final int getInterval() {
		int ret = 0;
		if (fRefreshState && (fRefreshInterval > 0)) {
			ret = fRefreshInterval;
		}
		return ret;
	}

	public boolean isPeriodic() {
		return fIsPeriodic;
	}
}
