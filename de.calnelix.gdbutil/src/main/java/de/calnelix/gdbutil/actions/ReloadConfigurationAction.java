/*
 * Reloads the plug-in's configuration after an optional confirmation. askToContinue() returns true
 * at once when the "don't ask" preference is set. Otherwise it shows a yes/no dialog with a
 * toggle, saves the toggle state to the preference store, and returns true only for Yes. On
 * confirmation the reload runs on the UI thread: it finds the navigation view, reloads the
 * configuration model, and sets two part properties to tell the view that its input and tree
 * changed.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.ui.views.NavigationView;
import de.calnelix.gdbutil.utils.MessageBoxes;
import de.calnelix.gdbutil.utils.ViewHelper;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;

/**
 * this action gets executed when clicking on the "reload configuration" node.
 * Reloading the configuration closes all open views and connections
 * 
 * 
 */
public class ReloadConfigurationAction extends Action implements IAction {
	static final Logger LOGGER = Logger.getLogger(ReloadConfigurationAction.class);
	private static final String RELOAD_CONFIGURATION = "Reload configuration";

	public ReloadConfigurationAction() {
		super(RELOAD_CONFIGURATION);
	}

	public String getId() {
		return RELOAD_CONFIGURATION;
	}

	@Override
	public void run() {
		if (askToContinue()) {
			// syncExec runs the block on the display thread and waits for it, so the reload has
			// finished when run() returns.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					ViewHelper viewHelper = new ViewHelper();
					IViewReference viewRef = viewHelper.findView(NavigationView.ID, null);
					if (viewRef != null) {
						// getView(false) does not restore the view, so a view that was never
						// instantiated yields null, and the reload is skipped with an error log.
						NavigationView navView = (NavigationView) viewRef.getView(false);
						if (navView != null) {
							try {
								GDBUtilActivator.getDefault().reloadConfigurationModel();							
							} catch (Exception e) {
								MessageBoxes.openError("Error reloading configuration", e.toString());
							}

							// These properties are set even when the reload threw, so the
							// navigation view is notified after a failed reload as well.
							navView.setPartProperty(NavigationView.INPUTCHANGED_PROPERTY_NAME, null);
						    navView.setPartProperty(NavigationView.TREECHANGE_PROPERTY_NAME, null); 							
						}
						else {
							LOGGER.error("Could not find view GDBUtil.NavigationView.");
						}
					}
				}
			});
		}
	}

	/**
	 * @return true if we shall continue (if dialog was set to not to ask again
	 *         or ask for answer from user)
	 */
	private boolean askToContinue() {
		// was the MessageBox already disabled?
		if(GDBUtilActivator.getDefault().getPreferenceStore().getBoolean(GDBUtilActivator.RELOAD_CONFIGURATION_DONT_ASK)) {
			return true;
		}
		else {
			// ask for user's decision
			MessageDialogWithToggle dialog =  
		            MessageDialogWithToggle.openYesNoQuestion(
		            		Display.getCurrent().getActiveShell(), 
		            		"Please confirm", 
		            		"For the configuration to be reloaded all views and database connection have to be closed.\n\n" +
		            				"Do you want all views and database connections to be closed and reload the configuration?", 
		            		"Don't ask again. (You can change this in the preferences.)",
		            		GDBUtilActivator.getDefault().getPreferenceStore().getBoolean(GDBUtilActivator.RELOAD_CONFIGURATION_DONT_ASK), 
		            		null, 
		            		null); 
			
	        // remember user's decision
			GDBUtilActivator.getDefault().getPreferenceStore().setValue(GDBUtilActivator.RELOAD_CONFIGURATION_DONT_ASK, dialog.getToggleState());

	        // did user decided to continue?
	        if(IDialogConstants.YES_ID == dialog.getReturnCode()) {
	        	// The toggle was saved before this check, whichever button was pressed, so
	        	// answering No with the box ticked also stops future prompts.
	        	return true;
	        }
		}

		// Reached when the dialog ends with anything other than Yes.
		return false;
	}
}
