/*
 * Holds one named parameter value and its data type code, copied from a definition Parameter.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.definition.DataType;
import de.calnelix.gdbutil.definition.Parameter;

import org.apache.log4j.Logger;

public class ParameterModel
{
    
    private static final Logger LOGGER = Logger.getLogger(ParameterModel.class);
    protected String            fName;
    protected String            fValue;
    protected int               fDataType;
    
    /**
     * Usable only by subclasses and classes in the same package; it leaves name and value null and
     * the data type 0.
     */
    protected ParameterModel(){
    };

    public ParameterModel(Parameter parameter)
    {
        fName = parameter.getName();
        // The value is kept as the raw string. Users such as ChartModel parse it into numbers or
        // booleans themselves.
        fValue = parameter.getValue();

        DataType.Enum type = parameter.getType();
        // A missing type is logged, and the parameter loads as a STRING.
        if(type != null)
        {
            fDataType = type.intValue();
        }
        else
        {
            fDataType = DataType.STRING.intValue();
            LOGGER.error("Required attribute 'type' not set for Parameter: "+parameter.getName()+
                         ". Using '"+DataType.STRING+"' instead. Note: This may result " +
                         "in wrong functionality.");
        }
    
    }

    public final String getValue()
    {
        return fValue;
    }

    public final int getDataType()
    {
        return fDataType;
    }

    public final String getName()
    {
        return fName;
    }

}
