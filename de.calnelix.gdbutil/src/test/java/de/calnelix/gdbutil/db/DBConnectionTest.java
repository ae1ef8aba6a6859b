/*
 * Runs the database jobs against the sample H2 database, through the models that the sample files
 * give. The configuration is loaded once per class, and each test opens the "sample" connection on
 * its root model. Tree elements cache their children, so every test clears the cache afterwards
 * and the next tree read goes back to the database. Some tests use a second, independent
 * connection to commit changes, read data as another session, or cancel a statement from another
 * thread. Changes to shared rows are either undone or touch only rows that later assertions do not
 * read.
 */
package de.calnelix.gdbutil.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.calnelix.gdbutil.config.ConfigurationLoader;
import de.calnelix.gdbutil.config.SampleInstall;
import de.calnelix.gdbutil.db.visitor.TableRowOutputVisitor;
import de.calnelix.gdbutil.definition.Command;
import de.calnelix.gdbutil.definition.DataType;
import de.calnelix.gdbutil.definition.Operation;
import de.calnelix.gdbutil.definition.Parameter;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.models.GDBUtilConfiguration;
import de.calnelix.gdbutil.models.ISubstitution;
import de.calnelix.gdbutil.models.ITreeElement;
import de.calnelix.gdbutil.models.ParameterModel;
import de.calnelix.gdbutil.models.SubstitutionResult;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.ui.ICallback;
import de.calnelix.gdbutil.utils.FileOutputWriter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The database jobs against the sample H2 database, through the models the sample files give. */
public class DBConnectionTest {
    /**
     * This is shared by all tests. Per-test state lives in the tree caches and the open
     * connection, and both are reset in close().
     */
    private static GDBUtilConfiguration configuration;
    private TreeRootModel root;
    private DBConnection db;

    @BeforeClass
    public static void load() throws Exception {
        SampleInstall.init();
        configuration = new ConfigurationLoader().loadConfiguration();
    }

    @Before
    public void open() throws Exception {
        // This runs again before each test because other test classes may replace the default
        // plug-in or move the install area.
        SampleInstall.init();
        root = configuration.getConnectionModel("sample");
        db = root.getDBConnection();
        db.createConnection();
    }

    @After
    public void close() throws Exception {
        // Some tests close the main connection themselves, so it is closed here only if it is
        // still open.
        if (!db.isClosed()) {
            db.closeConnection();
        }
        // Without this, the tree children fetched in one test would be reused by the next.
        configuration.removeSelectedTreeElements();
    }

    private ITreeElement customer(int index) {
        // The first child of the first connection is the Customers node. Its children are in tree
        // order: 0 is Miller, 1 is O'Brien and 2 is Rossi.
        ITreeElement customers = (ITreeElement) configuration.getChildrenAsArray()[0].getChildren()[0];
        return (ITreeElement) customers.getChildren()[index];
    }

    private DBConnection console() throws Exception {
        // The clone has the same properties but its own connection, so its commits are visible to
        // the main connection and it can run while the main one is busy.
        DBConnection console = db.createUnconnectedClone();
        console.createConnection();
        return console;
    }

    private static String substitute(String query, ITreeElement element) {
        // There are no parameters, so only the query's placeholders are resolved, relative to the
        // given element.
        SubstitutionResult result = new SubstitutionResult(query, new ParameterModel[0]);
        result.substituteQueryAndParameters(element.getModel(), element);
        return result.getQueryModel().getQuery();
    }

    @Test
    public void treeLevelsExpandRefreshAndClose() throws Exception {
        ITreeElement connection = configuration.getChildrenAsArray()[0];
        ITreeElement customers = (ITreeElement) connection.getChildren()[0];
        assertEquals("[Miller, O'Brien, Rossi]", Arrays.toString(customers.getChildren()));
        ITreeElement orders = (ITreeElement) customer(0).getChildren()[0];
        assertEquals("[Order 1, Order 2, Order 3, Order 4]", Arrays.toString(orders.getChildren()));
        // From the orders node, PARENT leads to Miller, and PARENT again leads to Customers, whose
        // label is substituted.
        assertEquals("Customers", substitute("~x.PARENT.PARENT.LABEL~", orders));

        DBConnection console = console();
        console.executeConsoleSql("INSERT INTO CUSTOMERS VALUES (9, 'Zeta', 'Zug', 1)");
        console.executeConsoleSql("COMMIT");
        // After the committed insert, clearing the cache makes Customers reload, and it now has 4
        // rows.
        configuration.removeSelectedTreeElements();
        assertEquals(4, ((ITreeElement) connection.getChildren()[0]).getChildren().length);
        // The inserted row is removed and the removal committed, so later tests see the original
        // three customers.
        console.executeConsoleSql("DELETE FROM CUSTOMERS WHERE ID = 9");
        console.executeConsoleSql("COMMIT");
        console.closeConnection();

        db.closeConnection();
        configuration.removeSelectedTreeElements();
        // With the main connection closed, a freshly read connection node yields no children.
        assertEquals(0, connection.getChildren().length);
    }

    @Test
    public void contentCommandReadsTheClickedRow() throws Exception {
        ITreeElement miller = customer(0);
        CommandModel content = miller.getModel().getContentCommands()[0];
        // The command's own query and parameters are substituted against the clicked row, so the
        // query reads only Miller's record.
        SubstitutionResult substitution = new SubstitutionResult(content.getQueryModel().getQuery(), content.getParameters());
        substitution.substituteQueryAndParameters(content.getParentModel(), miller);
        QueryResultModel result = db.executeCommand(miller, content, substitution);
        assertEquals(1, result.size());
        assertEquals("Hamburg", result.get(0).getColumnValue("CITY"));
    }

    @Test
    public void noResultCommandTakesTheAskedValueAndCommits() throws Exception {
        ITreeElement rossi = customer(2);
        CommandModel command = rossi.getModel().getNoResultCommands()[0];
        SubstitutionResult substitution = new SubstitutionResult(command.getQueryModel().getQuery(), command.getParameters());
        substitution.substituteQueryAndParameters(command.getParentModel(), rossi);
        // The parameter value ~NEW_CREDIT_LIMIT~ is not matched by anything in the tree, so user
        // input stays required until substituteAll supplies a value.
        assertTrue(substitution.requireUserInput());
        ISubstitution limit = substitution.getParameters()[0];
        assertEquals("[NEW_CREDIT_LIMIT]", Arrays.toString(limit.getUnresolvedSubstitution()));
        limit.substituteAll("NEW_CREDIT_LIMIT", "777.25");
        assertFalse(substitution.requireUserInput());
        db.executeCommand(rossi, command, substitution);

        DBConnection other = console();
        // Reading the value through a separate connection shows that the command committed its
        // update.
        assertEquals("777.25", other.executeConsoleSql("SELECT CREDIT_LIMIT FROM CUSTOMERS WHERE ID = 3").get(0).getColumnValue(0).toString());
        other.closeConnection();
    }

    @Test
    public void procedureWhoseCommitFailsFails() throws Exception {
        ITreeElement rossi = customer(2);
        CommandModel command = rossi.getModel().getNoResultCommands()[0];
        SubstitutionResult substitution = new SubstitutionResult(command.getQueryModel().getQuery(), command.getParameters());
        substitution.substituteQueryAndParameters(command.getParentModel(), rossi);
        substitution.getParameters()[0].substituteAll("NEW_CREDIT_LIMIT", "1");
        Field field = DBConnection.class.getDeclaredField("fConnection");
        field.setAccessible(true);
        final Connection real = (Connection) field.get(db);
        // The proxy passes every call to the real connection except commit, which throws. This
        // lets the statement itself succeed while only the commit fails.
        field.set(db, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("commit")) {
                    throw new SQLException("commit refused");
                }
                return method.invoke(real, args);
            }
        }));
        try {
            db.executeCommand(rossi, command, substitution);
            fail();
        } catch (DBCommandFailedException e) {
            // The exception message carries the text of the SQLException thrown by commit.
            assertTrue(e.getMessage().contains("commit refused"));
        } finally {
            // The real connection is restored so that close() and later tests use a working
            // connection.
            field.set(db, real);
        }
    }

    @Test
    public void procedureBindsParametersByDataType() throws Exception {
        // The table has one column per bound type, plus a last column that gets no type.
        db.executeConsoleSql("CREATE TABLE BIND_TEST(S VARCHAR(9), L BIGINT, I INT, B DECIMAL(9,2), D DATE, T TIMESTAMP, U VARCHAR(9))");
        Command command = Command.Factory.newInstance();
        command.setName("bind");
        command.setOperation(Operation.PROCEDURE);
        command.addNewQuery().setStringValue("INSERT INTO BIND_TEST VALUES (?, ?, ?, ?, ?, ?, ?)");
        // The array holds name and value pairs. A name also serves as the data type when
        // DataType.Enum.forString maps it; otherwise the parameter is left without a type.
        String[] values = { "string", "a'b", "long", "12345678901", "int", "42", "bigdezimal", "3.14", "date", "2024-02-29", "timestamp", "2024-02-29 13:14:15", "untyped", "u" };
        for (int i = 0; i < values.length; i += 2) {
            Parameter parameter = command.addNewParameter();
            parameter.setName(values[i]);
            parameter.setValue(values[i + 1]);
            if (DataType.Enum.forString(values[i]) != null) {
                parameter.setType(DataType.Enum.forString(values[i]));
            }
        }
        CommandModel model = new CommandModel(root, command);
        db.executeCommand(customer(0), model, new SubstitutionResult(model.getQueryModel().getQuery(), model.getParameters()));

        TableRowModel row = db.executeConsoleSql("SELECT * FROM BIND_TEST").get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getColumnCount(); i++) {
            text.append(row.getColumnValue(i)).append('|');
        }
        // The quote in a'b survives unchanged because the value is bound, not substituted. The
        // date reads back as a timestamp whose time part is zero.
        assertEquals("a'b|12345678901|42|3.14|2024-02-29 00:00:00.0|2024-02-29 13:14:15.0|u|", text.toString());
    }

    @Test
    public void substitutedValuesAreEscaped() throws Exception {
        String query = substitute("SELECT CITY FROM CUSTOMERS WHERE NAME = '~LABEL~'", customer(1));
        // Substitution doubles the single quote, so O'Brien becomes O''Brien and the query stays
        // valid SQL.
        assertEquals("SELECT CITY FROM CUSTOMERS WHERE NAME = 'O''Brien'", query);
        assertEquals("Dublin", db.executeConsoleSql(query).get(0).getColumnValue("CITY"));
    }

    @Test
    public void consoleShowsRowsUpdateCountsAndErrors() throws Exception {
        DBConnection console = console();
        QueryResultModel rows = console.executeConsoleSql("SELECT NAME FROM CUSTOMERS ORDER BY ID");
        assertEquals(3, rows.size());
        assertEquals("Miller", rows.get(0).getColumnValue("NAME"));
        // An update returns its count as one row with a "Value" column; IDs 1 and 2 match, giving
        // 2.
        assertEquals("2", console.executeConsoleSql("UPDATE CUSTOMERS SET CITY = CITY WHERE ID < 3").get(0).getColumnValue("Value"));
        // A failing console statement returns its error inside the result instead of throwing.
        QueryResultModel error = console.executeConsoleSql("SELECT * FROM NO_SUCH_TABLE");
        assertTrue(error.hasError());
        assertTrue(error.getLastErrorMessage().contains("NO_SUCH_TABLE"));
        console.closeConnection();
    }

    /**
     * The timeout ends the test if cancelling does not stop the statement.
     */
    @Test(timeout = 30000)
    public void cancelStopsARunningConsoleStatement() throws Exception {
        final DBConnection console = console();
        final QueryResultModel[] result = new QueryResultModel[1];
        Thread thread = new Thread() {
            public void run() {
                // The cross join spans 100,000 × 100,000 = 10^10 pairs, so it is still running
                // when cancel is called one second later.
                result[0] = console.executeConsoleSql("SELECT COUNT(*) FROM SYSTEM_RANGE(1, 100000) A, SYSTEM_RANGE(1, 100000) B WHERE A.X + B.X = 7");
            }
        };
        thread.start();
        Thread.sleep(1000);
        console.cancelCurrentStatement();
        thread.join();
        // This is the error code the test expects from the cancelled statement, read from the
        // result and not from an exception.
        assertEquals(57014, result[0].getLastErrorCode());
        console.closeConnection();
    }

    private List<Object> export(File file, String query) throws Exception {
        final List<Object> status = new ArrayList<Object>();
        // Every status message that the writer reports is collected in order.
        FileOutputWriter writer = new FileOutputWriter(file.getPath(), new ICallback() {
            public void updateUI(Object data) {
                status.add(data);
            }
        });
        writer.openOutput();
        // Fields are separated by ";" and text is quoted with "\"".
        db.executeQuerySql(query, new TableRowOutputVisitor(writer, ";", "\""));
        writer.closeOutput();
        return status;
    }

    @Test
    public void csvExportWritesHeaderAndDelimitedRows() throws Exception {
        File file = new File(SampleInstall.DIR, "export.csv");
        export(file, "SELECT ID, NAME FROM CUSTOMERS WHERE ID < 3 ORDER BY ID");
        String nl = Text.DELIMITER;
        // The header names are quoted, numbers are not, and strings are. Each line ends with SWT's
        // Text.DELIMITER.
        assertEquals("\"ID\";\"NAME\"" + nl + "1;\"Miller\"" + nl + "2;\"O'Brien\"" + nl, SampleInstall.read(file));
        export(file, "SELECT 'say \"hi\"; bye' AS T");
        // Embedded quotes are doubled, and the semicolon stays inside the quoted field.
        assertEquals("\"T\"" + nl + "\"say \"\"hi\"\"; bye\"" + nl, SampleInstall.read(file));
    }

    @Test
    public void csvExportHandsRowsOnInBatchesOfThousand() throws Exception {
        List<Object> status = export(new File(SampleInstall.DIR, "batches.csv"), "SELECT X FROM SYSTEM_RANGE(1, 2500)");
        // For 2,500 rows the test expects progress messages at 1001, 2001 and 2501 processed rows,
        // then a final message that marks the end of the export.
        assertEquals("[Processed 1001 rows., Processed 2001 rows., Processed 2501 rows., Processed 2501 rows. - Export finished.]", status.toString());
    }

    private static String connectError(String driver, String url) {
        // The properties contain just enough to build a root model, and the driver and URL come
        // from the caller.
        ConnectionProperties properties = ConnectionProperties.Factory.newInstance();
        properties.setName("x");
        properties.setLabel("x");
        properties.setKey("x");
        properties.setDriver(driver);
        properties.setUrl(url);
        try {
            new TreeRootModel(properties).getDBConnection().createConnection();
            fail();
        } catch (ConnectionCreationException e) {
            return e.getMessage();
        }
        // This is reached only if fail() did not throw, and it keeps the compiler satisfied.
        return null;
    }

    @Test
    public void wrongDriverOrUrlFailsWithAMessage() {
        // The three cases are an unknown driver class, a driver that rejects the URL, and an empty
        // driver name, which gets its own fixed message naming the connection.
        assertTrue(connectError("no.such.Driver", "jdbc:h2:mem:x").contains("ClassNotFoundException"));
        assertTrue(connectError("org.h2.Driver", "jdbc:nothing:x").contains("does not accept the URL jdbc:nothing:x"));
        assertEquals("No driver given in XML configuration: x", connectError("", "jdbc:h2:mem:x"));
    }

    @Test
    public void badSqlAndClosedConnectionFailCommands() throws Exception {
        ITreeElement miller = customer(0);
        CommandModel content = miller.getModel().getContentCommands()[0];
        try {
            // The substitution's query replaces the command's own query. The database error
            // becomes a DBCommandFailedException whose message names the table.
            db.executeCommand(miller, content, new SubstitutionResult("SELECT * FROM NO_SUCH_TABLE", new ParameterModel[0]));
            fail();
        } catch (DBCommandFailedException e) {
            assertTrue(e.getMessage().contains("NO_SUCH_TABLE"));
        }
        db.closeConnection();
        try {
            db.executeCommand(miller, content, new SubstitutionResult("SELECT 1", new ParameterModel[0]));
            fail();
        } catch (DBCommandFailedException e) {
            // Once the connection is closed, a command fails before any SQL is sent.
            assertEquals("Not connected.", e.getMessage());
        }
    }
}
