/*
 * Wizard that creates a new definition file at a path fixed when it is constructed, instead of
 * asking for one. addPages installs a single initial-object page, and performFinish reads that
 * page's encoding. performFinish builds a fresh resource set, adds the root from
 * createInitialModel and writes it straight to the file. A failure inside the operation is logged,
 * then rethrown and logged again by performFinish, which returns false.
 */
package de.calnelix.gdbutil.config.editors.definition.extension;

import de.calnelix.gdbutil.config.editors.definition.presentation.DefinitionsEditorPlugin;
import de.calnelix.gdbutil.config.editors.definition.presentation.GDBUtilDefinitionModelWizard;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class GDBUtilDefinitionModelCustomizedWizard extends GDBUtilDefinitionModelWizard {
	/**
	 * Set once by the constructor and read only inside the save operation; a null path fails there
	 * and makes performFinish return false.
	 */
	private IPath fFileName = null;

	public GDBUtilDefinitionModelCustomizedWizard(IPath fileName) {
		super();
		fFileName = fileName;
	}

	@Override
	public void addPages() {
		// This is the only page, so the user picks just the root object and encoding, never a file
		// location.
		initialObjectCreationPage = new GDBUtilDefinitionModelWizardInitialObjectCreationPage("Whatever2");
		initialObjectCreationPage.setTitle(DefinitionsEditorPlugin.INSTANCE.getString("_UI_GDBUtilDefinitionModelWizard_label"));
		initialObjectCreationPage.setDescription(DefinitionsEditorPlugin.INSTANCE.getString("_UI_Wizard_initial_object_description"));
		addPage(initialObjectCreationPage);
	}

	/**
	 * Do the work after everything is specified.
	 */
	@Override
	public boolean performFinish() {
		try {
			// Do the work within an operation.
			//
			WorkspaceModifyOperation operation = new WorkspaceModifyOperation() {

				@Override
				protected void execute(IProgressMonitor progressMonitor) throws InvocationTargetException {
					try {
						// Create a resource set.
						//
						ResourceSet resourceSet = new ResourceSetImpl();

						// Create a resource for this file.
						//
						Resource resource = resourceSet.createResource(URI.createFileURI(fFileName.toOSString()));

						// Add the initial model object to the contents.
						//
						EObject rootObject = createInitialModel();
						// With a null root the resource stays empty, but it is still saved, so the
						// file is created anyway.
						if (rootObject != null) {
							resource.getContents().add(rootObject);
						}

						// Save the contents of the resource to the file
						//
						Map<Object, Object> options = new HashMap<Object, Object>();
						options.put(XMLResource.OPTION_ENCODING, initialObjectCreationPage.getEncoding());
						// Writing to an explicit stream creates or truncates the file at that
						// path; try-with-resources closes it even when save throws.
						try (OutputStream outputStream = new FileOutputStream(resource.getURI().toFileString())) {
							resource.save(outputStream, options);
						}
					} catch (Exception exception) {
						// Errors are logged and thrown on, so performFinish returns false and the
						// wizard stays open.
						DefinitionsEditorPlugin.INSTANCE.log(exception);
						throw new InvocationTargetException(exception);
					} finally {
						progressMonitor.done();
					}
				}
			};

			// fork false runs the operation on the UI thread, and cancelable false gives the user
			// no cancel button.
			getContainer().run(false, false, operation);

			return true;
		} catch (Exception exception) {
			DefinitionsEditorPlugin.INSTANCE.log(exception);
			return false;
		}
	}

}
