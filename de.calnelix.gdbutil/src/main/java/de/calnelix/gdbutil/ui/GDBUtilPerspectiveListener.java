/*
 * Refreshes the status line switcher whenever a perspective is activated or closed. The switcher
 * is unknown until setStatusBarContribution is called, so any event before that, or any event with
 * a null page, changes nothing.
 */
package de.calnelix.gdbutil.ui;

import de.calnelix.gdbutil.ui.components.GDBUtilStatusLineSwitcherContribution;

import org.apache.log4j.Logger;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PerspectiveAdapter;

public class GDBUtilPerspectiveListener extends PerspectiveAdapter {
	static final Logger LOGGER = Logger.getLogger(GDBUtilPerspectiveListener.class);

	/**
	 * Set when the status line is filled; while it is null, updateStatusBar does nothing.
	 */
	private GDBUtilStatusLineSwitcherContribution fGDBUtilStatusLineSwitcherContribution = null;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.PerspectiveAdapter#perspectiveClosed(org.eclipse.ui.IWorkbenchPage,
	 *      org.eclipse.ui.IPerspectiveDescriptor)
	 */
	public void perspectiveClosed(IWorkbenchPage page, IPerspectiveDescriptor perspectiveDescriptor) {
		updateStatusBar(page);
	}

	public void updateStatusBar(IWorkbenchPage page) {
		if (fGDBUtilStatusLineSwitcherContribution != null) {
			if (page != null) {
				fGDBUtilStatusLineSwitcherContribution.update();
			}
		}
	}

	/**
	 * @param statusLineSwitcherContribution
	 */
	public void setStatusBarContribution(GDBUtilStatusLineSwitcherContribution statusLineSwitcherContribution) {
		fGDBUtilStatusLineSwitcherContribution = statusLineSwitcherContribution;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.PerspectiveAdapter#perspectiveActivated(org.eclipse.ui.IWorkbenchPage,
	 *      org.eclipse.ui.IPerspectiveDescriptor)
	 */
	public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspectiveDescriptor) {
		LOGGER.trace("Activated perspective: " + perspectiveDescriptor.getId());

		updateStatusBar(page);
	}
}
