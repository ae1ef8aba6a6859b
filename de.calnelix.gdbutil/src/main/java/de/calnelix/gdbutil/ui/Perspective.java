package de.calnelix.gdbutil.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * GDBUtil Perspective.
 */
public class Perspective implements IPerspectiveFactory
{

	@Override
	public void createInitialLayout(final IPageLayout layout)
	{
		// The editor area is hidden, but it is still used below as the anchor for placing the
		// views.
		layout.setEditorAreaVisible(false);

		String editorArea = layout.getEditorArea();
		// Left: database navigation
		layout.addStandaloneView("GDBUtil.NavigationView", false, IPageLayout.LEFT, 0.35f, editorArea);

		// The ":*" placeholders let any number of instances of each view open in this folder, one
		// per secondary ID.
		IFolderLayout folder = layout.createFolder("Views", IPageLayout.TOP, (float)0.65, editorArea);
		folder.addPlaceholder("GDBUtil.GenericTableView:*");
		folder.addPlaceholder("GDBUtil.ConsoleView:*");
		folder.addPlaceholder("GDBUtil.ChartView:*");
		// The navigation view cannot be closed.
		layout.getViewLayout("GDBUtil.NavigationView").setCloseable(false);
	}
}
