/*
 * Configures the main window. Before it opens, this hides the cool bar and perspective bar, shows
 * the menu bar and status line, registers the activator's perspective listener and turns on the
 * memory monitor. After the window is created, the shell is sized and centred on the primary
 * monitor. After the window closes, the listener is unregistered again.
 */
package de.calnelix.gdbutil.ui;

import de.calnelix.gdbutil.GDBUtilActivator;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Creates the configuration of application's main window
 */
public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

    /**
     * Preferred window size in pixels; centerWorkbenchWindow caps it to the primary monitor's
     * size.
     */
    private static final int INITIAL_HORIZONTAL_SCREEN_SIZE = 1150;
    private static final int INITIAL_VERTICAL_SCREEN_SIZE = 870;

    public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
        super(configurer);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#createActionBarAdvisor(org.eclipse.ui.application.IActionBarConfigurer)
     */
    public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
        return new ApplicationActionBarAdvisor(configurer);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#preWindowOpen()
     */
    public void preWindowOpen() {
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
        configurer.setShowCoolBar(false);
        configurer.setShowMenuBar(true);
        configurer.setShowStatusLine(true);
        configurer.setShowPerspectiveBar(false);

        // Paired with the removal in postWindowClose, so the listener stays attached for as long
        // as the window is open.
        configurer.getWindow().addPerspectiveListener(GDBUtilActivator.getDefault().getGDBUtilPerspectiveListener());

        // Written to the workbench preference store each time a window is about to open.
        PlatformUI.getPreferenceStore().setValue(IWorkbenchPreferenceConstants.SHOW_MEMORY_MONITOR, true);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#postWindowCreate()
     */
    public void postWindowCreate() {
        centerWorkbenchWindow();
    }

    /**
     * Centers the workbench.
     */
    private void centerWorkbenchWindow() {
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();

        Shell shell = configurer.getWindow().getShell();
        Monitor primary = shell.getDisplay().getPrimaryMonitor();
        Rectangle monitorBounds = primary.getBounds();

        // On a 1920x1080 monitor at the origin this gives 1150x870 at x=385, y=105. On a 1024x768
        // monitor the size is capped to 1024x768, placed at 0,0.
        int shellWidth = Math.min(INITIAL_HORIZONTAL_SCREEN_SIZE, monitorBounds.width);
        int shellHeight = Math.min(INITIAL_VERTICAL_SCREEN_SIZE, monitorBounds.height);
        // Offsets are taken from the monitor's origin.
        int shellX = monitorBounds.x + (monitorBounds.width - shellWidth) / 2;
        int shellY = monitorBounds.y + (monitorBounds.height - shellHeight) / 2;

        // The shell is placed on the primary monitor, whichever monitor it started on.
        shell.setBounds(shellX, shellY, shellWidth, shellHeight);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#postWindowClose()
     */
    @Override
    public void postWindowClose() {
        getWindowConfigurer().getWindow().removePerspectiveListener(GDBUtilActivator.getDefault().getGDBUtilPerspectiveListener());

        super.postWindowClose();
    }
}
