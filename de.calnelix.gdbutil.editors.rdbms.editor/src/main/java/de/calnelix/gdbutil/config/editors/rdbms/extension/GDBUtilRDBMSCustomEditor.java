/*
 * Customises saving in the RDBMS editor. Save As asks for a target path through a native save
 * dialog that opens in the configuration directory, then passes it to the inherited doSaveAs(URI,
 * IEditorInput) overload. Save writes each eligible resource of the editing domain inside a
 * workspace operation run under a progress dialog. While saving, it records in the inherited
 * fields which resources were written and which failed. It then marks the command stack as saved
 * and refreshes the dirty state and the problem display.
 */
package de.calnelix.gdbutil.config.editors.rdbms.extension;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.config.editors.rdbms.presentation.GDBUtilRDBMSEditor;
import de.calnelix.gdbutil.config.editors.rdbms.presentation.RdbmsEditorPlugin;
import de.calnelix.gdbutil.utils.MessageBoxes;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.IFileSystem;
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

public class GDBUtilRDBMSCustomEditor extends GDBUtilRDBMSEditor
{
    @Override
    public void doSaveAs() 
    {
        FileDialog fileDialog = new FileDialog(getSite().getShell(), SWT.SAVE);
        fileDialog.setFilterPath(GDBUtilActivator.getDefault().getConfigurationDirectory().toOSString());

        // open() returns null when the dialog is cancelled, so a cancel or an empty path leaves
        // the editor untouched.
        String pathFile = fileDialog.open();

        if (pathFile != null  &&  pathFile.length() > 0) {
            IFileSystem fileSystem = EFS.getLocalFileSystem();

            if (fileSystem != null) {
                IFileStore fileStore = fileSystem.getStore(new Path(pathFile));

                if (fileStore != null) {
                    // The chosen path is used twice: as the EMF file URI the resource is saved
                    // under, and as the file store behind the new editor input.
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
     * Saves all writable resources of the editing domain that have changed.
     */
    @Override
    public void doSave(IProgressMonitor progressMonitor) {
        // Save only resources that have actually changed.
        //
        final Map<Object, Object> saveOptions = new HashMap<Object, Object>();
        // With the memory-buffer variant, EMF serialises into memory and compares the result with
        // the file on disk, writing only when the bytes differ.
        saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
        // Attributes whose value equals their default are still written, so the saved XML stays
        // explicit.
        saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);

        // Do the work within an operation because this is a long running activity that modifies the workbench.
        //
        WorkspaceModifyOperation operation =

                new WorkspaceModifyOperation() 
        {
            // This is the method that gets invoked when the operation runs.
            //
            @Override
            public void execute(IProgressMonitor monitor) 
            {
                // Save the resources to the file system.
                //
                boolean first = true;
                for (Resource resource : editingDomain.getResourceSet().getResources()) 
                {
                    // The first writable resource is always saved, even when it is empty; later
                    // ones need contents or an existing file. Read-only resources are skipped
                    // without clearing the flag, so if resource 1 is read-only, resource 2 is
                    // treated as the first.
                    if ((first || !resource.getContents().isEmpty() || isPersisted(resource)) 
                            &&  !editingDomain.isReadOnly(resource)) 
                    {
                        try 
                        {
                            long timeStamp = resource.getTimeStamp();

                            resource.save(saveOptions);

                            // The timestamp only moves when a write actually happened, so a
                            // resource skipped by the only-if-changed option is not added to
                            // savedResources.
                            if (resource.getTimeStamp() != timeStamp) 
                            {
                                savedResources.add(resource);
                            }
                        } 
                        catch (Exception exception) 
                        {
                            // A failure does not stop the loop: each failing resource gets its own
                            // diagnostic, which is shown by the updateProblemIndication() call at
                            // the end.
                            resourceToDiagnosticMap.put(resource, analyzeResourceProblems(resource, exception));
                        }
                        first = false;
                    }
                }
            }
        };

        // Problem-indication updates stay off while the operation runs and are refreshed once
        // afterwards.
        updateProblemIndication = false;
        try 
        {
            // This runs the options, and shows progress.
            //
            new ProgressMonitorDialog(getSite().getShell()).run(true, false, operation);

            // Refresh the necessary state.
            //
            ((BasicCommandStack)editingDomain.getCommandStack()).saveIsDone();
            // Because saveIsDone() has just recorded the saved position, the workbench re-reads
            // isDirty() and clears the dirty marker.
            firePropertyChange(IEditorPart.PROP_DIRTY);
        } 
        catch (Exception exception) 
        {
            // Something went wrong that shouldn't.
            //
            RdbmsEditorPlugin.INSTANCE.log(exception);
        }
        // This sits outside the try block, so indication is re-enabled and refreshed even when the
        // save operation threw.
        updateProblemIndication = true;
        updateProblemIndication();
    }
}
