/*
 * Opens the editor perspective and hands the RDBMS configuration file to an editor plugin. run()
 * first shows the editor perspective in the active window and registers its page with the
 * plug-in's part listener; a failure there is only logged, and run() carries on. It then walks the
 * extensions of the RDBMS editor extension point and skips those whose class is not an
 * IRDBMSEditor. The first match is asked to edit the CONFIG_FILE_RDBMS file in the configuration
 * directory.
 */
package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.extensionpoints.IRDBMSEditor;
import de.calnelix.gdbutil.utils.MessageBoxes;

import java.io.File;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.WorkbenchException;

/**
 * this is the implementation of clicking on the "RDBMS editor" node.
 * It opens the editor perspective and asks the plugin
 * implementation (see Extension point IRDBMSEditor) to open a new editor
 * part.
 * 
 * 
 */
public class RDBMSEditorAction extends Action {
	static final Logger LOGGER = Logger.getLogger(RDBMSEditorAction.class);

	private static final String RDBMS_EDITOR_LABEL = "RDBMS Editor";

	public RDBMSEditorAction() {
		super(RDBMS_EDITOR_LABEL);
	}

	public String getId() {
		return RDBMS_EDITOR_LABEL;
	}

	@Override
	public void run() {

		try {
			IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getWorkbench()
					.showPerspective(GDBUtilActivator.PERSPECTIVE_EDITOR_ID,
							GDBUtilActivator.getDefault().getWorkbench().getActiveWorkbenchWindow());

			// add part listener to part
			GDBUtilActivator.getDefault().getGDBUtilPartlistener().addPartToListenOn(workbenchPage);

		} catch (WorkbenchException e) {
			LOGGER.error("Unable to open editor perspective: " + e.toString());
		}

		IConfigurationElement[] configElements = Platform.getExtensionRegistry()
				.getConfigurationElementsFor(GDBUtilActivator.GDBUTIL_RDBMS_EDITOR_EXTENSION_ID);
		for (IConfigurationElement configurationElement : configElements) {
			try {
				// Each candidate is instantiated from its "class" attribute; if this throws, the
				// error is shown and the loop moves on to the next extension.
				Object obj = configurationElement.createExecutableExtension("class");
				if (!(obj instanceof IRDBMSEditor)) {
					continue;
				}
				
				IRDBMSEditor editor = (IRDBMSEditor) obj;

				IPath configPath = GDBUtilActivator.getDefault().getConfigurationDirectory();
				// With an empty configuration path nothing is opened, but the loop still stops at
				// the break below.
				if(!configPath.isEmpty()) {
					File f = new File(configPath.append(GDBUtilActivator.CONFIG_FILE_RDBMS).toOSString());
					// check if gdbutil.rdbms exists in the configuration directory
					if(f.exists()) {
						// The editor receives an absolute path built from the File, not the
						// configuration-relative IPath.
						editor.editXML(new Path(f.getAbsolutePath()));
					} else {
						LOGGER.error("Configuration file does not exist: " + configPath.toOSString());
						MessageBoxes.openError("Error creating rdbms editor", "Configuration directory does not exist: " + configPath.toOSString());
					}
				}

				// only the first rdbms editor is used
				break;

			} catch (Exception e) {
				LOGGER.error("Error while creating rdbms editor plugin: " + e.toString());
				MessageBoxes.openError("Error creating rdbms editor", e.toString());
			}
		}
	}
}
