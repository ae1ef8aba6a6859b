/*
 * Runs free-form queries against one database connection on a work-unit executor that the
 * constructor starts. executeQuery only queues a ConsoleWorkUnit, while cancelling goes straight
 * to the connection. close stops the executor and closes the connection and nulls both fields, so
 * calling the other methods afterwards throws NullPointerException.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.commands.ConsoleWorkUnit;
import de.calnelix.gdbutil.commands.IWorkUnit;
import de.calnelix.gdbutil.commands.WorkUnitExecutor;
import de.calnelix.gdbutil.db.ConnectionCloseException;
import de.calnelix.gdbutil.db.DBConnection;

import org.apache.log4j.Logger;

public class ConsoleModel
{

    private static final Logger     LOGGER                   = Logger.getLogger(ConsoleModel.class);
    private DBConnection            fDBConnection            = null;
    private WorkUnitExecutor        fWorkUnitExecutor        = null;

    public ConsoleModel(DBConnection dbConnection)
    {
        fDBConnection = dbConnection;
        fWorkUnitExecutor = new WorkUnitExecutor();
        fWorkUnitExecutor.startExecutor();
    }
    
    public void executeQuery(String partName, String query)
    {
        IWorkUnit workUnit = new ConsoleWorkUnit(fDBConnection,
                                                 partName,
                                                 query);
        fWorkUnitExecutor.addWorkUnit(workUnit);
    }

    protected void cancelQuery()
    {
        fDBConnection.cancelCurrentStatement();
    }    
    
    /**
     * Each field is checked before use and then nulled, so a second close does nothing.
     */
    public void close()
    {
        if(fWorkUnitExecutor != null)
        {
            fWorkUnitExecutor.stopExecutor();
            fWorkUnitExecutor = null;
        }
        if(fDBConnection != null)
        {
            try
            {
                fDBConnection.closeConnection();
            }
            catch (ConnectionCloseException e)
            {
                LOGGER.error("Error closing database connection: "+fDBConnection.getName()+": "+e.toString(),e);
            }
            finally
            {
                // Cleared even when closing fails, so a later close never tries the same
                // connection again.
                fDBConnection = null;
            }
        }
    }

    public int getItemCount()
    {
        return fWorkUnitExecutor.getItemCount();
    }

    public void cancelCurrentStatement()
    {
        fDBConnection.cancelCurrentStatement();
    }
    
}
