package de.calnelix.gdbutil.config.editors.definition.extension;

import de.calnelix.gdbutil.config.editors.definition.presentation.GDBUtilDefinitionActionBarContributor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Contributor without the control and load-resource actions, adding its own Save and Save As
 * entries.
 */
public class GDBUtilDefinitionActionBarCustomizedContributor extends GDBUtilDefinitionActionBarContributor {
	private IAction fSaveAction = null;
	private IAction fSaveAsAction = null;

	public GDBUtilDefinitionActionBarCustomizedContributor() {
		super();

		// we don't want the control and load resource actions
		controlAction = null;
		loadResourceAction = null;
	}

	@Override
	public void init(IActionBars actionBars) {
		// Create the separate file actions, since we want different actions
		// than the "normal" one
		fSaveAction = ActionFactory.SAVE.create(getPage().getWorkbenchWindow());
		fSaveAsAction = ActionFactory.SAVE_AS.create(getPage().getWorkbenchWindow());

		super.init(actionBars);
	}

	@Override
	protected void addGlobalActions(IMenuManager menuManager) {
		super.addGlobalActions(menuManager);

		// Handle Standard Base Actions:
		//
		// File Actions in the File Menu
		//
		getActionBars().setGlobalActionHandler(ActionFactory.SAVE.getId(), fSaveAction);
		// Save goes in first, so it sits above Save As in the menu.
		menuManager.insertBefore("ui-actions", fSaveAction);
		getActionBars().setGlobalActionHandler(ActionFactory.SAVE_AS.getId(), fSaveAsAction);
		menuManager.insertBefore("ui-actions", fSaveAsAction);
	}
}
