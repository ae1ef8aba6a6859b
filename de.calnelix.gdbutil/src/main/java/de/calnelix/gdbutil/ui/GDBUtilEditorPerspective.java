package de.calnelix.gdbutil.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The editor perspective
 *
 */
public class GDBUtilEditorPerspective implements IPerspectiveFactory {
    /**
     * Create the initial layout of the perspective.
     *
     * @param layout
     */
    public void createInitialLayout(IPageLayout layout) {
        layout.setEditorAreaVisible(true);

        // Property sheet in a folder below the editor area, which it splits by the ratio 0.65
        // (valid range 0.05 to 0.95).
        IFolderLayout folder = layout.createFolder("Views", IPageLayout.BOTTOM, 0.65f, layout.getEditorArea());
        folder.addView(IPageLayout.ID_PROP_SHEET);
    }
}
