package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.utils.MessageBoxes;
import de.calnelix.gdbutil.utils.ViewHelper;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

/**
 * Base for queued work units: execute() wraps internalExecute, and helpers report errors through
 * asynchronous message boxes.
 */
public abstract class AbstractWorkUnit implements IWorkUnit {
	private static final Logger LOGGER = Logger
			.getLogger(AbstractWorkUnit.class);

	/**
	 * Starts true; findView and subclasses clear it to stop repetition, and nothing here sets it
	 * back.
	 */
	protected boolean fIsPeriodic = true;

	/**
	 * Final so subclasses cannot skip the logging. InterruptedException and OutOfMemoryError are
	 * logged and rethrown so the caller still sees them; other exceptions pass through unlogged.
	 */
	public final void execute() throws InterruptedException {
		try {
			internalExecute();
		} catch (InterruptedException e) {
			LOGGER.info("InterruptedException caught and rethrown: "
					+ e.toString());
			throw e;
		} catch (OutOfMemoryError e) {
			LOGGER.error("OutOfMemory: " + e.toString(), e);
			throw e;
		}
	}

	protected void asyncErrorMessageBox(final String title,
			final String errorMsg) {
		asyncMessageBox(title, errorMsg, SWT.ICON_ERROR);
	}

	protected void asyncInfoMessageBox(final String title, final String msg) {
		asyncMessageBox(title, msg, SWT.ICON_INFORMATION);
	}

	protected void asyncMessageBox(final String title, final String msg,
			final int icon) {
		// making sure we execute a SWT operation
		final Display display = Display.getDefault();
		if (display != null) {
			display.asyncExec(new Runnable() {
				public void run() {
					// open SWT message box, on the active shell or, without one, a shell of its own
					MessageBoxes.openMessageBox(title, msg, icon);
				}
			});
		}
	}

	protected abstract void internalExecute() throws InterruptedException;

	public abstract String getName();

	public abstract boolean isPeriodic();

	/**
	 * Side effect: a missing view clears fIsPeriodic.
	 */
	protected IViewReference findView(final String viewId,
			final String secondaryViewId) {
		ViewHelper helper = new ViewHelper();
		IViewReference ret = helper.findView(viewId, secondaryViewId);
		if (ret == null) {
			// disable this work unit as long as there is no view to update
			fIsPeriodic = false;
		}

		return ret;
	}

}
