/*
 * Checks the resource factory end to end on the sample configuration: EMF loads it through load,
 * and the tests then save it back, reject a foreign namespace and look up item providers. The
 * round-trip test reads both the sample and the saved copy with the XMLBeans RdbmsDocument parser,
 * so the saved XML is judged by the schema-bound loader and not by EMF. Each test loads the sample
 * into a fresh ResourceSet, so a change made in one test never reaches another.
 */
package de.calnelix.gdbutil.config.editors.rdbms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.config.editors.rdbms.DocumentRoot;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.provider.GDBUtilRDBMSItemProviderAdapterFactory;
import de.calnelix.gdbutil.config.editors.rdbms.provider.RDMBSItemProvider;
import de.calnelix.gdbutil.rdbms.RdbmsDocument;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GDBUtilRDBMSResourceFactoryImplTest {
    /**
     * The path is relative to the working directory, so the tests expect to run from this
     * project's folder with the gdbutil project beside it.
     */
    private static final File SAMPLE = new File("../de.calnelix.gdbutil/config/gdbutil.rdbms");

    /**
     * Gives each test a fresh directory for the files it writes, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Resource load(File file) {
        // Touching the package initializes and registers it, which the load needs to map the rdbms
        // namespace to the model.
        GDBUtilRDBMSPackage.eINSTANCE.eClass();
        ResourceSet resourceSet = new ResourceSetImpl();
        // The factory is registered by extension on this ResourceSet only, so every file loaded
        // here must end in .rdbms, as the sample and both temporary files do.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("rdbms", new GDBUtilRDBMSResourceFactoryImpl());
        return resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
    }

    @Test
    public void sampleSavedBackReadsInTheLoaderWithTheSameConnections() throws Exception {
        Resource resource = load(SAMPLE);
        ConnectionProperties first = ((DocumentRoot) resource.getContents().get(0)).getRdbms().getConnectionproperties().get(0);
        first.setLabel("Changed label");
        File saved = folder.newFile("saved.rdbms");
        // Redirecting the URI makes save write the temporary copy and leaves the sample untouched.
        resource.setURI(URI.createFileURI(saved.getAbsolutePath()));
        // the options of the editor's save
        resource.save(Collections.singletonMap(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE));

        RdbmsDocument expected = RdbmsDocument.Factory.parse(SAMPLE);
        RdbmsDocument actual = RdbmsDocument.Factory.parse(saved);
        assertTrue(actual.validate());
        // Applying the same label change to the parsed sample gives the expected content, so every
        // other value must survive the round trip unchanged.
        expected.getRdbms().getConnectionpropertiesArray(0).setLabel("Changed label");
        assertEquals(expected.getRdbms().getEscapechars(), actual.getRdbms().getEscapechars());
        assertEquals(expected.getRdbms().getEscapedchars(), actual.getRdbms().getEscapedchars());
        assertEquals(expected.getRdbms().sizeOfConnectionpropertiesArray(), actual.getRdbms().sizeOfConnectionpropertiesArray());
        for (int i = 0; i < expected.getRdbms().sizeOfConnectionpropertiesArray(); i++) {
            de.calnelix.gdbutil.rdbms.ConnectionProperties e = expected.getRdbms().getConnectionpropertiesArray(i);
            de.calnelix.gdbutil.rdbms.ConnectionProperties a = actual.getRdbms().getConnectionpropertiesArray(i);
            // Six fields of a connection are joined into one string, so a single assertion covers
            // them all and its message shows both sides.
            assertEquals(e.getName() + e.getLabel() + e.getKey() + e.getUrl() + e.getDriver() + e.getAskpassword(),
                    a.getName() + a.getLabel() + a.getKey() + a.getUrl() + a.getDriver() + a.getAskpassword());
            assertEquals(e.sizeOfPropertyArray(), a.sizeOfPropertyArray());
            for (int j = 0; j < e.sizeOfPropertyArray(); j++) {
                assertEquals(e.getPropertyArray(j).getName() + "=" + e.getPropertyArray(j).getValue(),
                        a.getPropertyArray(j).getName() + "=" + a.getPropertyArray(j).getValue());
            }
        }
    }

    /**
     * getResource reports a failed load as a RuntimeException, which is what this test expects.
     */
    @Test(expected = RuntimeException.class)
    public void fileOutsideTheRdbmsNamespaceDoesNotLoad() throws Exception {
        File other = folder.newFile("other.rdbms");
        // The root element has the expected name but a namespace the package does not declare.
        Files.write(other.toPath(), "<rdbms xmlns=\"urn:other\"/>".getBytes("UTF-8"));
        load(other);
    }

    @Test
    public void rdbmsGetsItsItemProviderAndConnectionsAnEditableLabel() {
        Resource resource = load(SAMPLE);
        DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
        ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        // The package factory is added first; ConnectionProperties has no item provider of its
        // own, so it still gets the reflective one, through that factory's superclass or the
        // fallback added next.
        adapterFactory.addAdapterFactory(new GDBUtilRDBMSItemProviderAdapterFactory());
        adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

        Object rdbmsProvider = adapterFactory.adapt(root.getRdbms(), IItemLabelProvider.class);
        assertTrue(rdbmsProvider instanceof RDMBSItemProvider);
        assertEquals("RDMBS '", ((IItemLabelProvider) rdbmsProvider).getText(root.getRdbms()));

        ConnectionProperties connection = root.getRdbms().getConnectionproperties().get(0);
        IItemPropertySource source = (IItemPropertySource) adapterFactory.adapt(connection, IItemPropertySource.class);
        // The descriptor is looked up by the feature name label; null would mean the connection's
        // label is not editable through the property source.
        assertNotNull(source.getPropertyDescriptor(connection, "label"));
    }
}
