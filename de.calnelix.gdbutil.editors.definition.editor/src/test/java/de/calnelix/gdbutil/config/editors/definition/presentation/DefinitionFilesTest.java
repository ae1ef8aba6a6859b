/*
 * Round-trips .gdbutil files between the EMF editor model and the main program's TreeRootDocument
 * binding, without a running workbench. Registering the factory once, before any test, lets each
 * fresh ResourceSetImpl find it by file extension through the global registry. Each test writes
 * its files into a temporary folder, reads them back, and checks that the result is schema-valid.
 */
package de.calnelix.gdbutil.config.editors.definition.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.calnelix.gdbutil.config.editors.definition.DocumentRoot;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Node;
import de.calnelix.gdbutil.config.editors.definition.extension.GDBUtilDefinitionModelCustomizedWizard;
import de.calnelix.gdbutil.config.editors.definition.util.GDBUtilDefinitionResourceFactoryImpl;
import de.calnelix.gdbutil.definition.TreeRootDocument;

import java.io.File;
import java.util.Collections;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The definition files as the editor and the wizard write them, read back by the main program's loader. */
public class DefinitionFilesTest {
	/**
	 * Each test gets its own directory, which is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Touching the package instance initialises it, which registers it under its namespace URI.
	 * Without the extension mapping, createResource on a .gdbutil URI would find no factory.
	 */
	@BeforeClass
	public static void registerFactory() {
		// What plugin.xml's generated_package and extension_parser do inside the program
		GDBUtilDefinitionPackage.eINSTANCE.eClass();
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("gdbutil",
				new GDBUtilDefinitionResourceFactoryImpl());
	}

	/**
	 * A new resource set per call means a reload never reuses a cached resource. Passing null as
	 * the load options means the factory's default options apply.
	 */
	private static Resource load(File file) throws Exception {
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.load(null);
		return resource;
	}

	@Test
	public void editedSampleIsReadByTheLoader() throws Exception {
		// The relative path resolves against the working directory, so the test expects to run
		// from this module's directory next to the main program's project.
		Resource resource = load(new File("../de.calnelix.gdbutil/config/sample.gdbutil"));
		Node customers = ((DocumentRoot) resource.getContents().get(0)).getTreeRoot().getNode().get(0);
		assertEquals("Customers", customers.getName());
		assertEquals(2, customers.getNoResult().get(0).getParameter().size());
		customers.getContent().get(0).getQuery().setValue("SELECT 1 AS LABEL");
		customers.getNode().get(0).setName("Renamed");

		// The sample is saved under a temporary URI, which leaves the checked-in file unchanged.
		File saved = tmp.newFile("saved.gdbutil");
		resource.setURI(URI.createFileURI(saved.getAbsolutePath()));
		// the options of GDBUtilDefinitionCustomEditor.doSave
		resource.save(Collections.singletonMap(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE));

		// Parsing and validating with the other binding proves that the main program accepts what
		// EMF wrote.
		TreeRootDocument document = TreeRootDocument.Factory.parse(saved);
		assertTrue(document.validate());
		de.calnelix.gdbutil.definition.Node node = document.getTreeRoot().getNodeArray(0);
		assertEquals("Customers", node.getName());
		// The operation and the second content entry were not edited, so they must survive the
		// save unchanged.
		assertEquals("select", node.getTree().getOperation().toString());
		assertEquals("SELECT 1 AS LABEL", node.getContentArray(0).getQuery().getStringValue());
		assertEquals(2, node.getContentArray().length);
		assertEquals("bigdezimal", node.getNoResultArray(0).getParameterArray(0).getType().toString());
		assertEquals("Renamed", node.getNodeArray(0).getName());
		assertEquals("SELECT * FROM ORDERS WHERE ID = ~ID~", node.getNodeArray(0).getContentArray(0).getQuery()
				.getStringValue());
	}

	/**
	 * Assume turns a missing display into a skipped test rather than a failure.
	 */
	@Test
	public void wizardModelSavedToAFileLoads() throws Exception {
		// JFace wizards and their pages need a display (run the build under Xvfb)
		Assume.assumeNotNull(System.getenv("DISPLAY"));
		Shell shell = new Shell(Display.getDefault());
		GDBUtilDefinitionModelCustomizedWizard wizard = new GDBUtilDefinitionModelCustomizedWizard(new Path("x"));
		wizard.addPages();
		// createControl selects the only entry in the combo when it holds exactly one. So getting
		// "treeRoot" here also shows that a single root element is offered.
		wizard.initialObjectCreationPage.createControl(shell);
		assertEquals("treeRoot", wizard.initialObjectCreationPage.getInitialObjectName());

		// what performFinish writes
		File file = tmp.newFile("new.gdbutil");
		// The resource comes from the registered factory. It is saved with the encoding that
		// createControl preselected, which is the first entry of the choice list.
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(wizard.createInitialModel());
		resource.save(Collections.singletonMap(XMLResource.OPTION_ENCODING,
				wizard.initialObjectCreationPage.getEncoding()));
		shell.dispose();

		// A freshly created tree root has no nodes, both when read back through EMF and through
		// the binding.
		assertTrue(((DocumentRoot) load(file).getContents().get(0)).getTreeRoot().getNode().isEmpty());
		TreeRootDocument document = TreeRootDocument.Factory.parse(file);
		assertTrue(document.validate());
		assertEquals(0, document.getTreeRoot().sizeOfNodeArray());
	}

	/**
	 * A root element in a foreign namespace cannot be matched to the package.
	 */
	@Test
	public void fileOfAnotherNamespaceIsAnError() throws Exception {
		File file = tmp.newFile("other.gdbutil");
		java.nio.file.Files.write(file.toPath(), "<treeRoot xmlns=\"http://example.org/other\"/>".getBytes("UTF-8"));
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		// Load may throw or may only record errors. The assertion below holds in either case.
		try {
			resource.load(null);
		} catch (Exception expected) {
			// the editor shows it as a problem page
		}
		assertFalse(resource.getErrors().isEmpty());
	}
}
