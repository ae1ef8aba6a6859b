/*
 * Equinox entry point that creates the display, runs the workbench with
 * ApplicationWorkbenchAdvisor until it closes, and maps its return code to a restart or a normal
 * exit; stop closes the workbench from outside.
 */
package de.calnelix.gdbutil;

import de.calnelix.gdbutil.ui.ApplicationWorkbenchAdvisor;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Controls the program's execution: runs the workbench with the application's advisor.
 */
public class Application implements IApplication {

	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			return returnCode == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			// Runs in finally, so the display is released even if the workbench throws.
			display.dispose();
		}
	}

	public void stop() {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// syncExec runs the close on the UI thread and waits for it; the disposed check skips the
		// close once the display is gone.
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed())
					workbench.close();
			}
		});
	}
}
