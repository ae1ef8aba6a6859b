package de.calnelix.gdbutil.config.editors.rdbms.extension;

import de.calnelix.gdbutil.config.editors.rdbms.presentation.GDBUtilRDBMSActionBarContributor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

public class GDBUtilRDBMSActionBarCustomizedContributor extends GDBUtilRDBMSActionBarContributor
{
    private IAction fSaveAction = null;
    private IAction fSaveAsAction = null;

    /**
     * This creates an instance of the contributor. The control and load resource actions are not needed.
     */
    public GDBUtilRDBMSActionBarCustomizedContributor() {
        super();
        // Assigned after super() so these replace whatever the superclass constructor created; the
        // contributor then works without them.
        controlAction = null;
        loadResourceAction = null;
    }


    /**
     * This creates the save and save-as actions before the action bars are initialised.
     */
    @Override
    public void init(IActionBars actionBars) {
        // Both actions are built before super.init so the fields are already set by the time
        // addGlobalActions registers them.
        fSaveAction = ActionFactory.SAVE.create(getPage().getWorkbenchWindow());
        fSaveAsAction = ActionFactory.SAVE_AS.create(getPage().getWorkbenchWindow());
        super.init(actionBars);
    }


    /**
     * This registers the save and save-as actions as global handlers and adds them to the menu.
     */
    @Override
    protected void addGlobalActions(IMenuManager menuManager) {
        super.addGlobalActions(menuManager);

        getActionBars().setGlobalActionHandler(ActionFactory.SAVE.getId(), fSaveAction);
        // Both go before the same "ui-actions" item, so Save lands above Save As; the menu must
        // contain that id.
        menuManager.insertBefore("ui-actions", fSaveAction);

        getActionBars().setGlobalActionHandler(ActionFactory.SAVE_AS.getId(), fSaveAsAction);
        menuManager.insertBefore("ui-actions", fSaveAsAction);
    } 
}
