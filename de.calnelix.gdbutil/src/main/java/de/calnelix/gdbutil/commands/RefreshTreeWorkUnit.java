/*
 * Clears the selected elements in the shared tree configuration and then signals the navigation
 * view that its tree changed. The work runs on the SWT display thread through syncExec, so the
 * executor thread waits until it finishes. The unit is not periodic and runs once.
 */
package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.ui.views.NavigationView;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

/**
 * This class re-reads the tree elements and notifies the navigation view
 */
public class RefreshTreeWorkUnit extends AbstractWorkUnit {

	public RefreshTreeWorkUnit() {

	}

	/**
	 * @see de.calnelix.gdbutil.commands.IWorkUnit#getName()
	 */
	public String getName() {

		return "Re-read the tree items from database";
	}

	protected void internalExecute() throws InterruptedException {

		Display.getDefault().syncExec(new Runnable(){
			public void run() {

				IViewReference viewReference = findView(NavigationView.ID, null);

				if(viewReference != null) {

					NavigationView view = ((NavigationView)viewReference.getView(false));

					if(view != null) {

						// This runs only when the navigation view is open and its part exists;
						// otherwise the selection is left as it is.
						GDBUtilActivator.getDefault().getTreeConfiguration().removeSelectedTreeElements();

						// The value is null; the property name alone carries the change notice.
						view.setPartProperty(NavigationView.TREECHANGE_PROPERTY_NAME, null);
					}
				}
			}
		});
	}

	/**
	 * @see de.calnelix.gdbutil.commands.IWorkUnit#isPeriodic()
	 */
	public boolean isPeriodic() {

		return false;
	}
}
