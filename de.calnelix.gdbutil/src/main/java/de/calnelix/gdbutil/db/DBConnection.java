/*
 * Wraps one JDBC connection described by a tree root model. createConnection loads the configured
 * driver class, registers it, connects with the stored properties and turns auto-commit off, and
 * closeConnection releases it again. executeCommand dispatches configured commands by operation
 * number: SELECTs are read fully into a QueryResultModel, and procedure calls get typed parameters
 * and are then committed or rolled back. Console SQL goes through the two execute methods, which
 * store the running statement in fCurrentStatement so that cancelCurrentStatement can cancel it
 * while it runs. createConnection must succeed before anything is executed, and executeCommand
 * throws DBCommandFailedException when it has not.
 */
package de.calnelix.gdbutil.db;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.visitor.ITableRowVisitor;
import de.calnelix.gdbutil.db.visitor.TableRowOutputVisitor;
import de.calnelix.gdbutil.definition.DataType;
import de.calnelix.gdbutil.definition.Operation;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.models.ISubstitution;
import de.calnelix.gdbutil.models.ITreeElement;
import de.calnelix.gdbutil.models.SubstitutionResult;
import de.calnelix.gdbutil.models.TreeRootModel;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class DBConnection {

    private static final Logger LOGGER = Logger.getLogger(DBConnection.class);

    /**
     * Null until createConnection succeeds and null again after closeConnection; every executor
     * uses this one connection, so all commands run in its transactions.
     */
    private Connection fConnection = null;
    /**
     * Assigned only by the two console execute methods, not by executeSelect or executeCall, so
     * cancelCurrentStatement reaches only statements started there; it keeps referring to the last
     * statement after that one is closed.
     */
    private Statement fCurrentStatement = null;
    private TreeRootModel fTreeRootModel = null;
    /**
     * The constructor replaces this initial object with its argument; driver.connect reads it,
     * addProperty writes into it, and createUnconnectedClone hands the same object to the clone.
     */
    private Properties fDBConnectionProperties = new Properties();

    public DBConnection(TreeRootModel model, Properties dbConnectionProperties) {
        super();
        fTreeRootModel = model;
        fDBConnectionProperties = dbConnectionProperties;
    }

    /**
     * The clone shares the model and the same Properties object, so a property added to either one
     * is seen by both; it starts without a connection and needs its own createConnection.
     */
    public DBConnection createUnconnectedClone() {
        return new DBConnection(fTreeRootModel, fDBConnectionProperties);
    }

    /**
     * Throws ConnectionCreationException when already connected, when the model names no driver,
     * when the driver class cannot be loaded or instantiated, or when connecting fails; on success
     * the connection is in manual commit mode.
     */
    public void createConnection() throws ConnectionCreationException {
        if (fConnection == null) {
            LOGGER.info("Creating database connection: " + fTreeRootModel.getKey() + "...");
            String driverString = fTreeRootModel.getDriver();
            if ((driverString != null) && (driverString.length() > 0)) {
                Driver driver = null;
                try {
                    // The class is resolved through the class loader from GDBUtilActivator, so
                    // driver classes must be visible to that loader.
                    @SuppressWarnings("unchecked")
                    Class<Driver> driverClass = (Class<Driver>) Class.forName(driverString, true, GDBUtilActivator.getDefault().getGDBUtilClassLoader());
                    driver = driverClass.newInstance();
                } catch (InstantiationException e) {
                    LOGGER.error("Error instantiating driver: " + e.toString());
                    throw new ConnectionCreationException(e.toString());
                } catch (IllegalAccessException e) {
                    LOGGER.error("Error instantiating driver: " + e.toString());
                    throw new ConnectionCreationException(e.toString());
                } catch (ClassNotFoundException e) {
                    LOGGER.error("Error instantiating driver: " + e.toString());
                    throw new ConnectionCreationException(e.toString());
                }
                try {
                    // The driver is registered with DriverManager, but the connection itself is
                    // opened directly on the driver instance with the stored properties.
                    DriverManager.registerDriver(driver);
                    fConnection = driver.connect(fTreeRootModel.getUrl(), fDBConnectionProperties);
                    if (fConnection == null) {
                        // connect answers null for a URL the driver does not accept
                        throw new SQLException("The driver does not accept the URL " + fTreeRootModel.getUrl());
                    }
                    // With auto-commit off, every statement runs in a transaction that executeCall
                    // commits or rolls back and executeSelect rolls back.
                    fConnection.setAutoCommit(false);
                } catch (SQLException e) {
                    LOGGER.error("Error instantiating driver: " + e.toString());
                    throw new ConnectionCreationException(e.toString());
                }
                LOGGER.info("Database connection: " + fTreeRootModel.getKey() + " created.");
            } else {
                String msg = "No driver given in XML configuration: " + fTreeRootModel.getKey();
                LOGGER.error(msg);
                throw new ConnectionCreationException(msg);
            }
        } else {
            LOGGER.error("Internal error: Connection already established to " + fTreeRootModel.getUrl());
            throw new ConnectionCreationException("Already connected to " + fTreeRootModel.getUrl());
        }
    }

    /**
     * The finally block clears fConnection even when close throws, so a failed close still leaves
     * this object disconnected and ready for createConnection; closing while not connected throws.
     */
    public void closeConnection() throws ConnectionCloseException {
        LOGGER.info("Closing database connection: " + getName() + "...");
        if (fConnection != null) {
            try {
                fConnection.close();
                LOGGER.info("Database connection: " + getName() + " closed.");
            } catch (SQLException e1) {
                LOGGER.error("Error closing connection: " + e1.toString());
                throw new ConnectionCloseException(e1.toString());
            } finally {
                fConnection = null;
            }
        } else {
            throw new ConnectionCloseException("Not connected.");
        }
    }

    /**
     * Reports true when never connected; when the driver's own check throws, the error is logged
     * and true is still returned.
     */
    public boolean isClosed() {
        boolean ret = true;
        if (fConnection != null) {
            try {
                ret = fConnection.isClosed();
            } catch (SQLException e) {
                LOGGER.error(e.toString());
            }
        }
        return ret;
    }

    /**
     * Returns null when command is null and for operations that are not executed here. Callers
     * must handle a null result.
     */
    public QueryResultModel executeCommand(ITreeElement treeElement, CommandModel command, SubstitutionResult substitutionResult) throws DBCommandFailedException {
        QueryResultModel ret = null;
        if (fConnection != null) {
            if (command != null) {
                int operation = command.getOperation();
                if (Operation.INT_SELECT == operation) {
                    LOGGER.debug("Querying SELECT from database " + fTreeRootModel.getUrl() + "...");
                    // The SQL comes from the substitution result, not from the command, so
                    // substitutionResult must not be null for SELECT and procedure commands.
                    ret = executeSelect(substitutionResult.getQueryModel().getQuery());
                    LOGGER.debug("Querying SELECT against database " + fTreeRootModel.getUrl() + " finished.");
                } else if ((Operation.INT_INSERT == operation) || (Operation.INT_UPDATE == operation) || (Operation.INT_DELETE == operation) || (Operation.INT_ALTER == operation)) {
                    // permitted operations that are not executed here; result stays null
                } else if (Operation.INT_PROCEDURE == operation) {
                    LOGGER.debug("Calling procedure on database " + fTreeRootModel.getUrl() + "...");
                    ret = executeCall(command, treeElement, substitutionResult);
                    LOGGER.debug("Calling procedure on database " + fTreeRootModel.getUrl() + " finished.");
                } else {
                    // Any operation number outside the listed constants throws, while the skipped
                    // data-changing operations just return null.
                    throw new DBCommandFailedException("Operation# not permitted: " + operation + ". Please see schema 'definitions.xsd'.");
                }
            }
        } else {
            LOGGER.error("Not connected.");
            throw new DBCommandFailedException("Not connected.");
        }
        return ret;
    }

    /**
     * Returns an empty result model, so only success or failure is reported. Any SQLException,
     * including one from the commit, rolls back the connection before it is rethrown wrapped, and
     * the statement is closed in every case.
     */
    private QueryResultModel executeCall(CommandModel command, ITreeElement treeElement, SubstitutionResult substitutionResult) throws DBCommandFailedException {
        QueryResultModel ret = new QueryResultModel();
        CallableStatement stmt = null;
        try {
            String query = substitutionResult.getQueryModel().getQuery();
            LOGGER.debug("Calling procedure " + query + ": " + fTreeRootModel.getUrl() + "...");
            stmt = fConnection.prepareCall(query);
            setParametersToStatement(stmt, command, treeElement, substitutionResult);
            stmt.execute();
            LOGGER.debug("Procedure: " + query + " processed with success.");
            commitTransaction(stmt);
        } catch (SQLException e1) {
            rollbackTransaction(stmt);
            throw new DBCommandFailedException(e1.toString());
        } finally {
            closeStatement(stmt);
        }
        return ret;
    }

    /**
     * Reads every row into memory through createTableRowModel. The rollback in finally ends the
     * transaction the read opened under manual commit, on success and failure alike; it does
     * nothing when prepareCall failed, because stmt is still null.
     */
    private QueryResultModel executeSelect(String query) throws DBCommandFailedException {
        QueryResultModel ret = new QueryResultModel();
        CallableStatement stmt = null;
        ResultSet rs = null;
        try {
            LOGGER.debug("Executing query: " + query);
            stmt = fConnection.prepareCall(query);
            rs = stmt.executeQuery();
            if (rs != null) {
                ResultSetMetaData metaData = rs.getMetaData();
                while (rs.next()) {
                    TableRowModel row = createTableRowModel(rs, metaData);
                    ret.addRow(row);
                }
            }
            LOGGER.debug("Retrieved " + ret.size() + " rows from database.");
        } catch (SQLException e) {
            throw new DBCommandFailedException(e.toString());
        } finally {
            closeResultSet(rs);
            rollbackTransaction(stmt);
            closeStatement(stmt);
        }
        return ret;
    }

    /**
     * SQL errors are not thrown: they come back as a one-row result with Name and Value columns,
     * together with the message and the vendor error code, so hasError is true only when that code
     * is non-zero. A statement without a result set yields one row with the update count, for
     * example Value "3" for an UPDATE that touched 3 rows. Nothing is committed or rolled back
     * here, so changes stay in the open transaction.
     */
    private QueryResultModel execute(String query) {
        QueryResultModel ret = new QueryResultModel();
        ResultSet rs = null;
        try {
            LOGGER.debug("Executing query: " + query);
            fCurrentStatement = fConnection.createStatement();
            boolean hasResultSet = fCurrentStatement.execute(query);
            if (hasResultSet) {
                rs = fCurrentStatement.getResultSet();
                ResultSetMetaData metaData = rs.getMetaData();
                while (rs.next()) {
                    TableRowModel row = createTableRowModel(rs, metaData);
                    ret.addRow(row);
                }
            } else {
                int effectedRows = fCurrentStatement.getUpdateCount();
                TableRowModel row = new TableRowModel();
                row.addColumn("Name", "Effected rows", Types.VARCHAR);
                row.addColumn("Value", Integer.toString(effectedRows), Types.NUMERIC);
                ret.addRow(row);
            }
            LOGGER.debug("Retrieved " + ret.size() + " rows from database.");
        } catch (SQLException e) {
            TableRowModel row = new TableRowModel();
            row.addColumn("Name", "Fehlertext", Types.VARCHAR);
            row.addColumn("Value", e.toString(), Types.VARCHAR);
            ret.addRow(row);
            ret.setLastErrorMessage(e.toString());
            ret.setLastErrorCode(e.getErrorCode());
            return ret;
        } finally {
            closeResultSet(rs);
            closeStatement(fCurrentStatement);
        }
        return ret;
    }

    /**
     * Streams the result to the visitor: the first list starts with a header row, and rows are
     * flushed after every 1000 data rows and once more after the loop. For example, 2500 rows give
     * visits of 1001 (header plus 1000), 1000 and 500 rows; exactly 2000 rows end with a visit of
     * an empty list. The list is cleared after each visit, so the visitor must copy whatever it
     * keeps. Any exception, including one from the visitor, is wrapped in
     * DBCommandFailedException.
     */
    private void execute(String query, ITableRowVisitor tableRowOutputVisitor) throws DBCommandFailedException {
        List<TableRowModel> rows = new ArrayList<TableRowModel>();
        ResultSet rs = null;
        try {
            LOGGER.debug("Executing query: " + query);
            fCurrentStatement = fConnection.createStatement();
            boolean hasResultSet = fCurrentStatement.execute(query);
            if (hasResultSet) {
                int rowCount = 0;
                rs = fCurrentStatement.getResultSet();
                if (rs != null) {
                    ResultSetMetaData metaData = rs.getMetaData();
                    rows.add(writeColumnHeaderLine(metaData));
                    while (rs.next()) {
                        rowCount++;
                        TableRowModel row = createTableRowModel(rs, metaData);
                        rows.add(row);
                        if (rowCount % 1000 == 0) {
                            tableRowOutputVisitor.visit(rows);
                            rows.clear();
                        }
                    }
                    tableRowOutputVisitor.visit(rows);
                    LOGGER.debug("Retrieved " + rowCount + " rows from database.");
                }
            }
        } catch (Exception e) {
            throw new DBCommandFailedException(e.toString());
        } finally {
            closeResultSet(rs);
            closeStatement(fCurrentStatement);
        }
    }

    /**
     * Each column is stored with its name as key and its label as value, typed VARCHAR; a metadata
     * error is logged at debug level and the header built so far is returned.
     */
    private TableRowModel writeColumnHeaderLine(ResultSetMetaData metaData) {
        TableRowModel ret = new TableRowModel();
        try {
            for (int i = 0; i < metaData.getColumnCount(); i++) {
                ret.addColumn(metaData.getColumnName(i + 1), metaData.getColumnLabel(i + 1), Types.VARCHAR);
            }
        } catch (SQLException e) {
            LOGGER.debug("Error writing column names: " + e.toString(), e);
        }
        return ret;
    }

    /**
     * Columns use 1-based JDBC indexes. Time, date, timestamp and the vendor type are read as
     * Timestamp, VARBINARY and CLOB as strings, and everything else as objects. SQL NULL becomes
     * an empty string, and a failed read puts the exception text into the cell instead of failing
     * the row; errors from getColumnCount or getColumnName still propagate.
     */
    private TableRowModel createTableRowModel(ResultSet rs, ResultSetMetaData metaData) throws SQLException {
        int columnCount = metaData.getColumnCount();
        TableRowModel row = new TableRowModel();
        for (int i = 0; i < columnCount; i++) {
            Object value = null;
            try {
                Object o = "";
                // -101: vendor-specific timestamp with time zone type
                if (metaData.getColumnType(i + 1) == Types.TIME || metaData.getColumnType(i + 1) == Types.DATE || metaData.getColumnType(i + 1) == Types.TIMESTAMP || metaData.getColumnType(i + 1) == -101) {
                    o = rs.getTimestamp(i + 1);
                } else if (metaData.getColumnType(i + 1) == Types.VARBINARY) {
                    o = rs.getString(i + 1);
                } else if (metaData.getColumnType(i + 1) == Types.CLOB) {
                    o = rs.getString(i + 1);
                } else {
                    o = rs.getObject(i + 1);
                }
                if (o == null) {
                    o = "";
                }
                value = o;
            } catch (Exception e) {
                value = e.toString();
            }
            row.addColumn(metaData.getColumnName(i + 1), value, metaData.getColumnType(i + 1));
        }
        return row;
    }

    /**
     * Close errors are swallowed, so cleanup in a finally block never replaces the exception
     * already being thrown.
     */
    private void closeStatement(Statement stmt) {
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                ;
            }
        }
    }

    /**
     * stmt only serves as a flag: the whole connection is rolled back, and nothing happens when no
     * statement was prepared. Errors are logged rather than thrown, so they cannot hide the
     * exception being handled.
     */
    private void rollbackTransaction(CallableStatement stmt) {
        if (stmt != null) {
            try {
                fConnection.rollback();
            } catch (SQLException e) {
                LOGGER.error("Error rolling back transaction: " + e.toString(), e);
            }
        }
    }

    /**
     * Commit failures are logged and thrown on, so the caller rolls back and fails.
     */
    private void commitTransaction(CallableStatement stmt) throws SQLException {
        if (stmt != null) {
            try {
                fConnection.commit();
            } catch (SQLException e) {
                LOGGER.error("Error comitting transaction: " + e.toString(), e);
                throw e;
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException e) {
                ;
            }
        }
    }

    /**
     * Binds each substitution, in order, to JDBC parameter i+1 according to its DataType; a type
     * outside the list is only logged, and that parameter stays unbound. Number parsing errors and
     * IllegalArgumentException from Date.valueOf (yyyy-[m]m-[d]d) or Timestamp.valueOf
     * (yyyy-[m]m-[d]d hh:mm:ss[.f...]) are unchecked and leave the method as they are.
     */
    private void setParametersToStatement(CallableStatement stmt, CommandModel command, ITreeElement treeElement, SubstitutionResult substitutionResult) throws SQLException {
        ISubstitution[] parameters = substitutionResult.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            String value = parameters[i].getStringWithSubstitutions();
            LOGGER.debug("  Parameter: " + value);
            int type = parameters[i].getDataType();
            if (DataType.BIGDEZIMAL.intValue() == type) {
                stmt.setBigDecimal(i + 1, new BigDecimal(value));
            } else if (DataType.LONG.intValue() == type) {
                stmt.setLong(i + 1, new Long(value).longValue());
            } else if (DataType.INT.intValue() == type) {
                stmt.setInt(i + 1, new Integer(value).intValue());
            } else if (DataType.STRING.intValue() == type) {
                stmt.setString(i + 1, new String(value));
            } else if (DataType.DATE.intValue() == type) {
                stmt.setDate(i + 1, Date.valueOf(value));
            } else if (DataType.TIMESTAMP.intValue() == type) {
                stmt.setTimestamp(i + 1, Timestamp.valueOf(value));
            } else {
                LOGGER.warn("Data type #" + type + " is not supported");
            }
        }
    }

    public String getName() {
        return fTreeRootModel.getName();
    }

    /**
     * Console entry point: SQL errors come back inside the result rather than as exceptions.
     */
    public QueryResultModel executeConsoleSql(String sql) {
        return execute(sql);
    }

    /**
     * Cancels through the statement last stored by an execute method; any error from the driver is
     * logged, not thrown.
     */
    public void cancelCurrentStatement() {
        if (fCurrentStatement != null) {
            try {
                fCurrentStatement.cancel();
                LOGGER.info("Current statement canceled.");
            } catch (Exception e) {
                LOGGER.error("Error canceling current statement: " + e.toString());
            }
        }
    }

    /**
     * The properties are read only in driver.connect, so a property added after createConnection
     * affects the next connection, not the open one.
     */
    public void addProperty(String name, String value) {
        fDBConnectionProperties.put(name, value);
    }

    /**
     * Delegates to the streaming execute, which sends rows to the visitor in batches.
     */
    public void executeQuerySql(String query, TableRowOutputVisitor tableRowOutputVisitor) throws DBCommandFailedException {
        execute(query, tableRowOutputVisitor);
    }
}
