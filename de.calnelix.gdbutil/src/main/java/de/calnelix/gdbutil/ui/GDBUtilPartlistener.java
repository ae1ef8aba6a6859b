/*
 * Closes the editor perspective once its last RDBMS or definition editor has closed. The listener
 * is attached to a workbench page through addPartToListenOn and reacts only to partClosed; every
 * other part event is ignored. After closing a perspective it detaches itself from that page, so
 * it has to be added again to watch that page further.
 */
package de.calnelix.gdbutil.ui;

import de.calnelix.gdbutil.GDBUtilActivator;

import org.apache.log4j.Logger;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class GDBUtilPartlistener implements IPartListener2 {
    static final Logger LOGGER = Logger.getLogger(GDBUtilPartlistener.class);

    public void addPartToListenOn(IWorkbenchPage page) {
        page.addPartListener(this);
    }

    public void partActivated(IWorkbenchPartReference partRef) {
    }

    public void partBroughtToTop(IWorkbenchPartReference partRef) {
    }

    public void partClosed(IWorkbenchPartReference partRef) {
        /*
         * If an Editor or Definitoneditor was closed and the last one, close the perspective as well.
         */
        if (GDBUtilActivator.GDBUTIL_RDBMS_EDITOR_PART_ID.equals(partRef.getId())
                || GDBUtilActivator.GDBUTIL_DEFINITION_EDITOR_PART_ID.equals(partRef.getId())) {
            IWorkbench workbench;
            IWorkbenchWindow workbenchWindow;

            workbench = PlatformUI.getWorkbench();
            // Skipped while the workbench is shutting down, so exiting does not also try to close
            // perspectives.
            if (workbench != null && !workbench.isClosing()) {
                workbenchWindow = workbench.getActiveWorkbenchWindow();
                if (workbenchWindow != null) {
                    IWorkbenchPage activePage = workbenchWindow.getActivePage();

                    if (activePage != null) {
                        /*
                         * Search all open editors
                         */
                        int count = 0;

                        // Counts the matching editors still listed on the active page, while the
                        // perspective to close is taken from the closed part's own page.
                        for (IEditorReference partReference : activePage.getEditorReferences()) {
                            if (GDBUtilActivator.GDBUTIL_RDBMS_EDITOR_PART_ID.equals(partReference.getId())
                                    || GDBUtilActivator.GDBUTIL_DEFINITION_EDITOR_PART_ID.equals(partReference.getId())) {
                                count++;
                            }
                        }

                        if (count == 0) {
                            /*
                             * The last rdbms editor or definition editor was closed
                             */
                            IPerspectiveDescriptor curPersp = partRef.getPage().getPerspective();

                            // Only the editor perspective is closed; any other perspective stays
                            // open and a warning is logged.
                            if (GDBUtilActivator.PERSPECTIVE_EDITOR_ID.equals(curPersp.getId())) {
                                LOGGER.debug("Closing perspective: "
                                        + partRef.getPage().getPerspective().getId());
                                // Detached before closing so that editors closed together with the
                                // perspective do not run this handler again.
                                partRef.getPage().removePartListener(this);
                                // With saveParts false and closePage true, the remaining parts are
                                // not asked to save, and the page is closed if this was its last
                                // perspective.
                                partRef.getPage().closePerspective(partRef.getPage().getPerspective(), false, true);
                            } else {
                                LOGGER.warn(
                                        "Closing perspective: excepted perspective 'de.calnelix.gdbutil.ui.perspective.editor', found '"
                                        + curPersp.getId() + "'.");
                            }
                        }
                    }
                }
            }
        }
    }

    public void partDeactivated(IWorkbenchPartReference partRef) {
    }

    public void partHidden(IWorkbenchPartReference partRef) {
    }

    public void partInputChanged(IWorkbenchPartReference partRef) {
    }

    public void partOpened(IWorkbenchPartReference partRef) {
    }

    public void partVisible(IWorkbenchPartReference partRef) {
    }
}
