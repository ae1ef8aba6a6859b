/*
 * Opens a local XML file in the RDBMS editor registered under EDITOR_RDBMS_ID. A null or empty
 * path is ignored. Otherwise the path is wrapped as a file-store editor input and opened in the
 * active page of the plug-in's workbench. Failures are logged instead of being thrown to the
 * caller.
 */
package de.calnelix.gdbutil.config.editors.rdbms.extension;

import de.calnelix.gdbutil.config.editors.rdbms.presentation.RdbmsEditorPlugin;
import de.calnelix.gdbutil.extensionpoints.IRDBMSEditor;

import org.apache.log4j.Logger;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class RDBMSEditor implements IRDBMSEditor
{
    final static Logger LOGGER = Logger.getLogger(RDBMSEditor.class);

    public static final String EDITOR_RDBMS_ID = "de.calnelix.gdbutil.presentation.GdbutilRDBMSEditorID";

    public void editXML(IPath fileName)
    {
        if (fileName != null  &&  !fileName.isEmpty())
        {
            editXMLFile(fileName);
        }
    }

    private void editXMLFile(IPath path)
    {
        try 
        {
            // Going through java.io.File yields an absolute file URI, which EFS resolves to the
            // local file store.
            IFileStore fileStore = EFS.getStore(path.toFile().toURI());
            IEditorInput editorInput = new FileStoreEditorInput(fileStore);
            IWorkbenchPage page = RdbmsEditorPlugin.getPlugin().getWorkbench().getActiveWorkbenchWindow().getActivePage();

            // Passing true activates the editor; if that input is already open there, the
            // workbench brings the existing editor forward.
            page.openEditor(editorInput, EDITOR_RDBMS_ID, true);
        } 
        catch (PartInitException e) 
        {
            LOGGER.error("Error initializing RDBMS editor: " + e.toString());
        }
        catch (Exception e) 
        {
            // This also catches runtime errors, such as a NullPointerException when no workbench
            // window or page is active.
            LOGGER.error("Found exception while initializing RDBMS editor: " + e.toString());
        }
    }
}
