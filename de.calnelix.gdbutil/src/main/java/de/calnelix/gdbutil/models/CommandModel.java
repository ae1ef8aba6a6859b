/*
 * Wraps one command definition together with its owning model, operation code, query and parameter
 * list, all copied out of the definition once in the constructor. The parent model link is what
 * lets getWindowTitle reach the database connection.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.definition.Command;
import de.calnelix.gdbutil.definition.Operation;
import de.calnelix.gdbutil.definition.Parameter;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class CommandModel
{

    static final Logger            LOGGER = Logger.getLogger(CommandModel.class);
    private AbstractBaseModel      fParentModel;
    /**
     * -1 is only the field's initial value; both constructor branches replace it.
     */
    private int                    fOperation = -1;
    private String                 fName;
    private ArrayList<ParameterModel> fParameters;
    private  QueryModel  fQueryModel;
    
    public CommandModel(AbstractBaseModel parent, Command command)
    {
        fParentModel = parent;
        fName = command.getName();
        
        // A missing operation is logged and treated as SELECT, so the command still loads.
        Operation.Enum operation = command.getOperation();
        if(operation != null)
        {
            fOperation = operation.intValue();
        }
        else
        {
            fOperation = Operation.INT_SELECT;
            LOGGER.error("Required attribute 'operation' is not set for Command "+command.getName()+
                         ". Using '"+Operation.SELECT+"' instead. Note: This may result " +
                         "in wrong functionality.");
        }
        // QueryModel holds an empty query when the definition has none.
        fQueryModel = new QueryModel(command.getQuery());

        // Parameters are copied into a list, so addParameterModel can extend them later without
        // touching the definition.
        fParameters = new ArrayList<ParameterModel>();
        for (Parameter parameter : command.getParameterArray())
        {
            fParameters.add(new ParameterModel(parameter));
        }
    }
    
    public final String getName()
    {
        return fName;
    }
    
    public final int getOperation()
    {
        return fOperation;
    }
    
    public final void addParameterModel(ParameterModel parameterModel)
    {
        fParameters.add(parameterModel);
    }

    public final void setQueryModel(QueryModel queryModel)
    {
        fQueryModel = queryModel;
    }

    public QueryModel getQueryModel()
    {
        return fQueryModel;
    }
    
    /**
     * Returns a new array on each call, so changing it does not change the command.
     */
    public final ParameterModel[] getParameters()
    {
        return fParameters.toArray(new ParameterModel[fParameters.size()]);
    }

    public final AbstractBaseModel getParentModel()
    {
        return fParentModel;
    }

    
    /**
     * The connection name plus a trailing dash; for example, a connection named "prod" gives
     * "prod-".
     */
    public String getWindowTitle()
    {
        return fParentModel.getDBConnection().getName()+"-";
    }

}
