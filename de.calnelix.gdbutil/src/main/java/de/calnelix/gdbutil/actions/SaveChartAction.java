/*
 * Saves a chart view's contents to an image file the user picks. run opens a save dialog that
 * starts in the plugin's configuration directory and passes a non-empty path to doSave. doSave
 * posts a task to the UI thread that looks up the chart view by the part name given at
 * construction and asks it to write the image.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.ui.views.ChartView;
import de.calnelix.gdbutil.utils.ViewHelper;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IViewReference;

public class SaveChartAction extends Action {
	final static Logger LOGGER = Logger
			.getLogger(SaveChartAction.class);

	public final static String ACTION_LABEL = "Save &As...";
	private String fPartName = null;

	public SaveChartAction(String partName) {
		super(ACTION_LABEL);
		this.fPartName = partName;
	}

	@Override
	public String getId() {
		return ACTION_LABEL;
	}

	@Override
	public void run() {
		FileDialog fileDialog = new FileDialog(GDBUtilActivator.getDefault()
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				SWT.SAVE);
		fileDialog.setFilterPath(GDBUtilActivator.getDefault()
				.getConfigurationDirectory().toOSString());
		// open returns null when the dialog is cancelled, so the null and empty checks skip the
		// save.
		String pathFile = fileDialog.open();
		if ((pathFile != null) && (pathFile.length() > 0)) {
			doSave(pathFile);
		}
	}

	public void doSave(final String pathFile) {
		try {
			// Display.getCurrent() is null off the UI thread, so doSave does nothing unless it is
			// called from that thread.
			final Display display = Display.getCurrent();
			if (display != null) {
				display.asyncExec(new Runnable() {
					public void run() {
						ViewHelper helper = new ViewHelper();
						IViewReference viewReference = helper.findView(
								ChartView.ID, fPartName);
						if (viewReference != null) {
							ChartView view = (ChartView) viewReference
									.getView(false);
							if (view != null) {
								view.saveAsImage(pathFile);
							} else {
								LOGGER
										.error("Could not find view GDBUtil.ChartView.");
							}
						}
					}
				});
			}
		} catch (Exception e) {
			LOGGER.error("Error storing chart as image: " + e.toString());
		}
	}
}
