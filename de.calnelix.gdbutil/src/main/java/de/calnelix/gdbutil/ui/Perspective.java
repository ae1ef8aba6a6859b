/*
 * Builds the initial GDBUtil layout: the editor area is hidden, a navigation view that cannot be
 * closed sits on the left, and a folder above it gathers every opened table, console and chart
 * view.
 */
package de.calnelix.gdbutil.ui;

import de.calnelix.gdbutil.ui.views.ChartView;
import de.calnelix.gdbutil.ui.views.GenericTableView;
import de.calnelix.gdbutil.ui.views.NavigationView;
import de.calnelix.gdbutil.ui.views.console.ConsoleView;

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
		layout.setEditorAreaVisible(false);

		String editorArea = layout.getEditorArea();
		// Left: database navigation
		layout.addStandaloneView(NavigationView.ID, false, IPageLayout.LEFT, 0.35f, editorArea);

		// The folder is placed relative to the hidden editor area, so it fills the space to the
		// right of the navigation view.
		IFolderLayout folder = layout.createFolder("Views", IPageLayout.TOP, 0.65f, editorArea);
		// The ":*" suffix matches any secondary id, so each instance of these views opens in this
		// folder.
		folder.addPlaceholder(GenericTableView.ID + ":*");
		folder.addPlaceholder(ConsoleView.ID + ":*");
		folder.addPlaceholder(ChartView.ID + ":*");
		layout.getViewLayout(NavigationView.ID).setCloseable(false);
	}
}
