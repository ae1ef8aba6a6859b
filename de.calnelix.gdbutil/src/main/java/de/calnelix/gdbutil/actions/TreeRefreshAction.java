/*
 * Menu action that refreshes a connection tree by queuing a RefreshTreeWorkUnit on the tree root's
 * work unit executor. Failures while queuing are logged and shown in an error box.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.commands.RefreshTreeWorkUnit;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.utils.MessageBoxes;

import org.apache.log4j.Logger;

public class TreeRefreshAction extends AbstractBaseAction {
	final static Logger LOGGER = Logger.getLogger(TreeRefreshAction.class);

	public static final String ACTION_LABEL = "Refresh tree";

	private TreeRootModel fTreeRootModel = null;

	public TreeRefreshAction(TreeRootModel treeRootModel) {
		super(ACTION_LABEL);
		this.fTreeRootModel = treeRootModel;
		// Starts disabled, so menus won't run it until setEnabled(true) is called on it.
		setEnabled(false);
	}

	public String getId() {
		return ACTION_LABEL;
	}

	@Override
	public void run() {
		try {
			fTreeRootModel.getWorkUnitExecutor().addWorkUnit(
					new RefreshTreeWorkUnit());
		} catch (Exception e) {
			LOGGER.error("Error refreshing tree: " + e.toString());
			MessageBoxes.openError("Error refreshing tree", e.toString());
		}
	}
}
