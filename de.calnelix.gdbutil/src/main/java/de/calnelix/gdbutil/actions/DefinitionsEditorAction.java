package de.calnelix.gdbutil.actions;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.extensionpoints.IDefinitionEditor;
import de.calnelix.gdbutil.utils.MessageBoxes;

import java.io.File;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.WorkbenchException;

/**
 * this is the implementation of clicking on the "definition editor" node.
 * It opens the definition editor perspective and asks the plugin
 * implementation (see Extension point IDefinitionEditor) to open a new editor
 * part.
 * 
 * 
 */
public class DefinitionsEditorAction extends Action {
	static final Logger LOGGER = Logger.getLogger(DefinitionsEditorAction.class);

	private static final String DEFINITION_EDITOR_LABEL = " Editor";

	private File fFilePath = null;

	/**
	 * @param filePath
	 *            the name of definitions file that gets opened
	 */
	public DefinitionsEditorAction(File filePath) {
		super(filePath.getName());

		fFilePath = filePath;
	}

	public String getId() {
		// DEFINITION_EDITOR_LABEL already starts with a space, so the id contains two spaces, e.g.
		// "defs.xml  Editor".
		return fFilePath.getName() + " " + DEFINITION_EDITOR_LABEL;
	}

	@Override
	public void run() {

		try {
			// A failure to show the perspective is only logged. The editor is still looked up and
			// invoked below.
			IWorkbenchPage workbenchPage = GDBUtilActivator.getDefault().getWorkbench()
					.showPerspective(GDBUtilActivator.PERSPECTIVE_EDITOR_ID,
							GDBUtilActivator.getDefault().getWorkbench().getActiveWorkbenchWindow());

			// add part listener to part
			GDBUtilActivator.getDefault().getGDBUtilPartlistener().addPartToListenOn(workbenchPage);

		} catch (WorkbenchException e) {
			LOGGER.error("Unable to open editor perspective: " + e.toString());
		}

		// Elements that are not an IDefinitionEditor are skipped. The first matching one ends the
		// loop, even when the configuration path is empty and nothing opens. If creating an
		// element throws, the error is shown and the next element is tried.
		IConfigurationElement[] configElements = Platform.getExtensionRegistry()
				.getConfigurationElementsFor(GDBUtilActivator.GDBUTIL_DEFINITION_EDITOR_EXTENSION_ID);
		for (IConfigurationElement configurationElement : configElements) {
			try {
				Object obj = configurationElement.createExecutableExtension("class");
				if (!(obj instanceof IDefinitionEditor)) {
					continue;
				}
				
				IDefinitionEditor editor = (IDefinitionEditor) obj;

				IPath configPath = GDBUtilActivator.getDefault().getConfigurationDirectory();
				if(!configPath.isEmpty()) {
					editor.invokeEditor(configPath.append(fFilePath.getName()));
				}

				// only the first definition editor is used
				break;

			} catch (Exception e) {
				LOGGER.error("Error while creating definition editor plugin: " + e.toString());
				MessageBoxes.openError("Error creating definition editor", e.toString());
			}
		}
	}
}
