/*
 * Opens a definition file in a workbench editor, first running a creation wizard when the file is
 * not on disk. invokeEditor rejects a null or empty path, shows
 * GDBUtilDefinitionModelCustomizedWizard modally for a missing file, and calls createEditor unless
 * the wizard was cancelled. createEditor wraps the path as a file-store editor input and opens it
 * in the active page; its failures are logged, not thrown.
 */
package de.calnelix.gdbutil.config.editors.definition.extension;

import de.calnelix.gdbutil.config.editors.definition.presentation.DefinitionsEditorPlugin;
import de.calnelix.gdbutil.extensionpoints.IDefinitionEditor;

import java.io.File;

import org.apache.log4j.Logger;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class DefinitionEditor implements IDefinitionEditor {
	/**
	 * Editor id passed to openEditor; if no editor is registered under it, opening fails and is
	 * only logged.
	 */
	private static final String EDITOR_DEFINITION_ID = "de.calnelix.gdbutil.presentation.GdbutilDefinitionEditorID";
	static final Logger LOGGER = Logger.getLogger(DefinitionEditor.class);

	public DefinitionEditor() {
	}

	public void invokeEditor(IPath fileName) {
		// we require a file name
		if ((fileName == null) || fileName.isEmpty()) {
			return;
		}

		boolean openEditor = true;

		// does the file exist?
		File file = new File(fileName.toOSString());
		if (!file.exists()) {
			// no, file doesn't exist:
			// launch wizard to create the file and
			// to get user input for parameters
			GDBUtilDefinitionModelCustomizedWizard wizard = new GDBUtilDefinitionModelCustomizedWizard(fileName);
			// Display.getCurrent() is null off the UI thread, so invokeEditor must run on the UI
			// thread.
			WizardDialog wizardDialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
			wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
			wizardDialog.setBlockOnOpen(true);

			int res = wizardDialog.open();
			// Only a cancel suppresses opening; a finished wizard has already written the file, so
			// the editor opens it.
			if (res == Window.CANCEL) {
				openEditor = false;
			}
		}

		if (openEditor) {
			// and start editor
			createEditor(fileName);
		}
	}

	private void createEditor(IPath fileName) {
		try {
			// The local file URI makes EFS resolve a plain file-system store, so the file need not
			// be in the workspace.
			IFileStore fileStore = EFS.getStore(fileName.toFile().toURI());
			IEditorInput editorInput = new FileStoreEditorInput(fileStore);

			IWorkbenchPage page = DefinitionsEditorPlugin.getPlugin().getWorkbench().getActiveWorkbenchWindow()
					.getActivePage();
			page.openEditor(editorInput, EDITOR_DEFINITION_ID, true);
		} catch (PartInitException e) {
			LOGGER.error("Error initializing definition editor: " + e.toString());
		} catch (Exception e) {
			// Also catches runtime failures such as a null active window or page, which the
			// workbench can return.
			LOGGER.error("Found exception while initializing definition editor: " + e.toString());
		}
	}
}
