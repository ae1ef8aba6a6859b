package de.calnelix.gdbutil.config.editors.definition.extension;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.config.editors.definition.presentation.DefinitionsEditorPlugin;
import de.calnelix.gdbutil.config.editors.definition.presentation.GDBUtilDefinitionEditor;
import de.calnelix.gdbutil.utils.MessageBoxes;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.IFileSystem;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * Editor whose Save As picks a file-system path and whose Save skips unchanged resources.
 */
public class GDBUtilDefinitionCustomEditor extends GDBUtilDefinitionEditor {
	public GDBUtilDefinitionCustomEditor() {
		super();
	}

	/**
	 * This also changes the editor's input.
	 */
	@Override
	public void doSaveAs() {
		// ask for the target file, starting in the configuration directory
		FileDialog fileDialog = new FileDialog(getSite().getShell(), SWT.SAVE);
		IPath cfgDir = GDBUtilActivator.getDefault().getConfigurationDirectory();
		fileDialog.setFilterPath(cfgDir.toOSString());
		String pathFile = fileDialog.open();

		// A null path means the dialog was cancelled. Both null and empty paths leave the editor
		// unchanged.
		if ((pathFile != null) && (pathFile.length() > 0)) {
			IFileSystem fileSystem = EFS.getLocalFileSystem();
			if (fileSystem != null) {
				IFileStore fileStore = fileSystem.getStore(new Path(pathFile));
				if (fileStore != null) {
					// The URI and the editor input come from the same path, so both refer to the
					// same file.
					doSaveAs(URI.createFileURI(pathFile), new FileStoreEditorInput(fileStore));
				} else {
					MessageBoxes.openError("Unable to Save As...", "IFileStore could not be retrieved.");
				}
			} else {
				MessageBoxes.openError("Unable to Save As...", "IFileSystem could not be retrieved.");
			}

		}
	}

	/**
	 * Saves the resources of the editing domain's resource set.
	 */
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		// Save only resources that have actually changed.
		//
		final Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		// The resource is serialized to memory and the file is written only if the bytes differ.
		// Otherwise its timestamp stays the same.
		saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);

		// Do the work within an operation because this is a long running
		// activity
		// that modifies the workbench.
		//
		WorkspaceModifyOperation operation = new WorkspaceModifyOperation() {
			// This is the method that gets invoked when the operation runs.
			//
			@Override
			public void execute(IProgressMonitor monitor) {
				// Save all resources
				//
				boolean first = true;
				for (Resource resource : editingDomain.getResourceSet().getResources()) {
					// Skip resources other than the first one that are empty
					// and not yet persisted, as well as read-only resources.
					//
					if ((!first && resource.getContents().isEmpty() && !isPersisted(resource))
							|| editingDomain.isReadOnly(resource)) {
						continue;
					}

					try {
						long timeStamp = resource.getTimeStamp();
						resource.save(saveOptions);
						// A changed timestamp is the only sign that a write happened.
						if (resource.getTimeStamp() != timeStamp) {
							savedResources.add(resource);
						}
					} catch (Exception exception) {
						// A failure is recorded for this resource and the loop goes on with the
						// next one.
						resourceToDiagnosticMap.put(resource, analyzeResourceProblems(resource, exception));
					}
					// Reached only for resources that were not skipped, so a skipped read-only
					// first resource leaves first set.
					first = false;
				}
			}
		};

		// Problem indication is paused during the save and turned back on after it, also when an
		// Exception is caught.
		updateProblemIndication = false;
		try {
			// This runs the options, and shows progress.
			//
			new ProgressMonitorDialog(getSite().getShell()).run(true, false, operation);

			// Refresh the necessary state.
			//
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			// Lets the workbench clear the dirty marker after saveIsDone().
			firePropertyChange(IEditorPart.PROP_DIRTY);
		} catch (Exception exception) {
			// Something went wrong that shouldn't.
			//
			DefinitionsEditorPlugin.INSTANCE.log(exception);
		}
		updateProblemIndication = true;
	}
}
