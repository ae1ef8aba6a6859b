/*
 * Loads configurations from the copied sample files and from small generated install areas. The
 * tests check the connection list, which connections become tree children, and how node commands
 * and parameters are parsed. Each test starts from the sample area. Tests that switch to another
 * folder through SampleInstall.use are undone by the teardown, which points back at the sample, so
 * later tests never read a leftover area.
 */
package de.calnelix.gdbutil.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.calnelix.gdbutil.models.AbstractBaseModel;
import de.calnelix.gdbutil.models.GDBUtilConfiguration;
import de.calnelix.gdbutil.models.TreeRootModel;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigurationLoaderTest {
    /**
     * This is the opening element only, with empty escape settings; each test appends its
     * connections and the closing tag.
     */
    private static final String RDBMS = "<r:rdbms xmlns:r='http://www.calnelix.de/gdbutil/rdbms' r:escapedchars='' r:escapechars=''>";
    /**
     * %1$s fills the name, the label and the key from a single argument, so the file stem of the
     * definition file equals the connection name.
     */
    private static final String CONNECTION = "<r:connectionproperties r:name='%1$s' r:label='%1$s' r:driver='d' r:url='u' r:askpassword='false'><r:key>%1$s</r:key></r:connectionproperties>";

    @Before
    public void setUp() throws Exception {
        SampleInstall.init();
    }

    @After
    public void tearDown() {
        SampleInstall.use(SampleInstall.DIR);
    }

    @Test
    public void sampleFilesGiveConnectionsTreeAndCommands() throws Exception {
        GDBUtilConfiguration configuration = new ConfigurationLoader().loadConfiguration();
        TreeRootModel[] connections = configuration.getConnections();
        // Two connections appear as tree children, and the first child's label is the first
        // connection.
        assertEquals(2, configuration.getChildrenAsArray().length);
        assertEquals("Sample database", configuration.getChildrenAsArray()[0].toString());
        // The first connection logs in without asking for a password, and the second asks.
        assertTrue(!connections[0].isAskPassword() && connections[1].isAskPassword());
        assertEquals("org.h2.Driver", connections[1].getDriver());

        AbstractBaseModel customers = connections[0].getChildModels()[0];
        assertEquals("Customers", customers.getName());
        assertEquals(1, customers.getTreeCommand().getOperation());
        assertTrue(customers.getTreeCommand().getQueryModel().getQuery().contains("AS LABEL"));
        assertEquals(2, customers.getContentCommands().length);
        assertEquals(6, customers.getNoResultCommands()[0].getOperation());
        assertEquals("~NEW_CREDIT_LIMIT~", customers.getNoResultCommands()[0].getParameters()[0].getValue());
        // A child node's tree query keeps the ~x.PARENT.ID~ placeholder as written. It is resolved
        // only when a tree element is expanded, not at load time.
        assertTrue(customers.getChildModels()[0].getTreeCommand().getQueryModel().getQuery().contains("~x.PARENT.ID~"));
    }

    @Test
    public void connectionWithoutNodeIsNotListed() throws Exception {
        File area = new File(SampleInstall.DIR, "nodes");
        // Three connections are set up: "missing" has no definition file, "empty" has a tree root
        // with no nodes, and "one" has a single node.
        SampleInstall.write(new File(area, "config/gdbutil.rdbms"), RDBMS + String.format(CONNECTION, "missing")
                + String.format(CONNECTION, "empty") + String.format(CONNECTION, "one") + "</r:rdbms>");
        String root = "<d:treeRoot xmlns:d='http://www.calnelix.de/gdbutil/definition'>";
        SampleInstall.write(new File(area, "config/empty.gdbutil"), root + "</d:treeRoot>");
        SampleInstall.write(new File(area, "config/one.gdbutil"), root + "<d:node d:name='n'/></d:treeRoot>");
        SampleInstall.use(area);

        GDBUtilConfiguration configuration = new ConfigurationLoader().loadConfiguration();
        // All three are listed as connections, but only "one" becomes a tree child; a connection
        // without a file or without nodes is left out of the tree.
        assertEquals(3, configuration.getConnections().length);
        assertEquals(1, configuration.getChildrenAsArray().length);
        assertEquals("one", configuration.getChildrenAsArray()[0].toString());
    }

    @Test(expected = ConfigurationException.class)
    public void brokenDefinitionFileStopsTheLoad() throws Exception {
        File area = new File(SampleInstall.DIR, "broken");
        SampleInstall.write(new File(area, "config/gdbutil.rdbms"), RDBMS + String.format(CONNECTION, "b") + "</r:rdbms>");
        // The truncated root tag is not well-formed XML, and the load is expected to stop with a
        // ConfigurationException rather than skip that connection.
        SampleInstall.write(new File(area, "config/b.gdbutil"), "<d:treeRoot");
        SampleInstall.use(area);
        new ConfigurationLoader().loadConfiguration();
    }
}
