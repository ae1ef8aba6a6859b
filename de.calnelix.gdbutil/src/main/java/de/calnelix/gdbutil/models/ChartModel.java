/*
 * Holds a chart's settings as named ParameterModels and feeds query results into a series data
 * model chosen at construction. The constructor indexes the parameters by name, then reads
 * ValueOrientationColumn to pick column-oriented or row-oriented series data. Each addQueryResult
 * then passes rows and the MaxValues limit to that model as plain or delta values. The series
 * names, values and x data are read back from the same model. The other getters turn single
 * parameters into typed settings, falling back to a default when a value is missing or unparsable.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.utils.IndexedMap;

import org.apache.log4j.Logger;
import org.eclipse.birt.chart.util.CDateTime;

public class ChartModel
{

    private static final Logger LOGGER                    = Logger.getLogger(ChartModel.class);
    /**
     * Parameter names are looked up in fParameters; where a key is absent, the matching _DEFAULT
     * constant or an empty string applies.
     */
    public static final String  PARAMETER_VALUE_ORIENTATION_COLUMN = "ValueOrientationColumn";
    public static final String  PARAMETER_ROW_NAME_COLUMN = "RowNameColumn";
    public static final String  PARAMETER_CHART_TITLE     = "ChartTitel";
    public static final String  PARAMETER_X_LABEL         = "XLabel";
    public static final String  PARAMETER_Y_LABEL         = "YLabel";
    public static final String  PARAMETER_DELTA_VALUES    = "DeltaValues";
    public static final String  PARAMETER_X_COLUMN        = "XColumn";
    public static final String  PARAMETER_MAX_VALUES      = "MaxValues";
    public static final int     PARAMETER_MAX_VALUES_DEFAULT = 100;
    public static final String  PARAMETER_SHOW_VALUES     = "ShowValues";
    public static final boolean PARAMETER_SHOW_VALUES_DEFAULT = false;
    public static final String  PARAMETER_SHOW_VALUE_MARKERS     = "ShowValueMarkers";
    public static final boolean PARAMETER_SHOW_VALUE_MARKERS_DEFAULT = true;
    public static final String  PARAMETER_TITLE_FONT_SIZE = "TitleFontSize";
    public static final int     PARAMETER_TITLE_FONT_SIZE_DEFAULT = 12;
    public static final String  PARAMETER_AXIS_FONT_SIZE  = "AxisFontSize";
    public static final int     PARAMETER_AXIS_FONT_SIZE_DEFAULT = 10;
    public static final String  PARAMETER_SHOW_GRID  = "ShowGrid";
    public static final boolean PARAMETER_SHOW_GRID_DEFAULT = true;


    private IndexedMap<String, ParameterModel> fParameters                = new IndexedMap<String, ParameterModel>();

    /**
     * Assigned in both constructor branches, so it is set for every instance once construction
     * finishes.
     */
    private IChartSeriesDataModel fChartSeriesDataModel   = null;

    public ChartModel(ParameterModel[] parameter)
    {
        // Column orientation is the default, and only a present parameter that parses to false
        // switches it. For example, absent or "true" gives XYChartSeriesDataModel, while "false"
        // or "no" gives XYChartSeriesDataModelRowOrientation, because Boolean.parseBoolean treats
        // anything but a case-insensitive "true" as false.
        boolean valueOrientationColumn = true;
        for (ParameterModel parameterModel : parameter)
        {
            // The map must be filled first, because getXColumnName and getRowNameColumnName below
            // read from it.
            fParameters.put(parameterModel.getName(), parameterModel);
        }
        if(fParameters.containsKey(PARAMETER_VALUE_ORIENTATION_COLUMN))
        {
            valueOrientationColumn = Boolean.parseBoolean(fParameters.get(PARAMETER_VALUE_ORIENTATION_COLUMN).getValue());
        }
        
        if(valueOrientationColumn)
        {
            // The x column name is "" when XColumn is absent.
            fChartSeriesDataModel = new XYChartSeriesDataModel(getXColumnName());
        }
        else
        {
            fChartSeriesDataModel = new XYChartSeriesDataModelRowOrientation(getXColumnName(),getRowNameColumnName());
        }
    }

    public String getChartTitle()
    {
        ParameterModel ret = fParameters.get(PARAMETER_CHART_TITLE);
        // An absent title gives an empty string; the other text getters below follow the same
        // rule.
        return ret !=null ? ret.getValue() : "";
    }

    private String getRowNameColumnName()
    {
        ParameterModel ret = fParameters.get(PARAMETER_ROW_NAME_COLUMN);
        return ret !=null ? ret.getValue() : "";
    }
    
    public String getXColumnName()
    {
        ParameterModel ret = fParameters.get(PARAMETER_X_COLUMN);
        return ret !=null ? ret.getValue() : "";
    }
    
    public String getXAxisLabel()
    {
        ParameterModel ret = fParameters.get(PARAMETER_X_LABEL);
        return ret !=null ? ret.getValue() : "";
    }
    
    public String getYAxisLabel()
    {
        ParameterModel ret = fParameters.get(PARAMETER_Y_LABEL);
        return ret !=null ? ret.getValue() : "";
    }
    
    /**
     * Parses MaxValues as an int and falls back to 100. For example, "250" gives 250, while "abc"
     * logs an error and gives 100. A null value also lands in the catch, since
     * Integer.parseInt(null) throws NumberFormatException.
     */
    public int getMaxValues()
    {
        int ret = PARAMETER_MAX_VALUES_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_MAX_VALUES);
        try
        {
            if(pm!= null)
            {
                ret = Integer.parseInt(pm.getValue());
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Error formatting parameter "+PARAMETER_MAX_VALUES+" with value "+pm.getValue());
        }
        return ret;
    }
    
    /**
     * Same parsing and fallback as getMaxValues, with 12 as the default.
     */
    public int getTitleFontSize()
    {
        int ret = PARAMETER_TITLE_FONT_SIZE_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_TITLE_FONT_SIZE);
        try
        {
            if(pm!= null)
            {
                ret = Integer.parseInt(pm.getValue());
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Error formatting parameter "+PARAMETER_TITLE_FONT_SIZE+" with value "+pm.getValue());
        }
        return ret;
    }

    /**
     * Same parsing and fallback as getMaxValues, with 10 as the default.
     */
    public int getAxisFontSize()
    {
        int ret = PARAMETER_AXIS_FONT_SIZE_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_AXIS_FONT_SIZE);
        try
        {
            if(pm!= null)
            {
                ret = Integer.parseInt(pm.getValue());
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Error formatting parameter "+PARAMETER_AXIS_FONT_SIZE+" with value "+pm.getValue());
        }
        return ret;
    }

    /**
     * A present parameter overrides the default through Boolean.parseBoolean, so any value other
     * than a case-insensitive "true" yields false.
     */
    public boolean isShowValues()
    {
        boolean ret = PARAMETER_SHOW_VALUES_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_SHOW_VALUES);
        if(pm != null)
        {
            ret = Boolean.parseBoolean(pm.getValue());
        }
        return ret;
    }

    /**
     * With a default of true, an explicit value such as "yes" or "1" turns markers off, because
     * only "true" parses as true.
     */
    public boolean isShowValueMarkers()
    {
        boolean ret = PARAMETER_SHOW_VALUE_MARKERS_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_SHOW_VALUE_MARKERS);
        if(pm != null)
        {
            ret = Boolean.parseBoolean(pm.getValue());
        }
        return ret;
    }
    
    
    /**
     * Absent means the grid is shown; any present value other than "true" hides it.
     */
    public boolean isShowGrid()
    {
        boolean ret = PARAMETER_SHOW_GRID_DEFAULT;
        ParameterModel pm = fParameters.get(PARAMETER_SHOW_GRID);
        if(pm != null)
        {
            ret = Boolean.parseBoolean(pm.getValue());
        }
        return ret;
    }
    
    
    /**
     * An absent DeltaValues parameter means plain values.
     */
    public boolean isDeltaValue()
    {
        boolean ret = false;
        ParameterModel pm = fParameters.get(PARAMETER_DELTA_VALUES);
        if(pm != null)
        {
            ret = Boolean.parseBoolean(pm.getValue());
        }
        return ret;
    }
    
    /**
     * DeltaValues and MaxValues are re-read and re-parsed on every call. The delta flag decides
     * which series method receives the rows.
     */
    public void addQueryResult(QueryResultModel resultModel)
    {
        if(isDeltaValue())
        {
            fChartSeriesDataModel.addDeltaQueryResult(resultModel,getMaxValues());
        }
        else
        {
            fChartSeriesDataModel.addQueryResult(resultModel,getMaxValues());
        }
    }
    
    public String[] getSeriesNames()
    {
        return fChartSeriesDataModel.getSeriesNames();
    }
    
    public Double[] getSeriesValues(String serieName)
    {
        return fChartSeriesDataModel.getSeriesValues(serieName);
    }


    /**
     * X values come straight from the series model chosen in the constructor.
     */
    public CDateTime[] getXData()
    {
        return fChartSeriesDataModel.getXData();
    }

    public boolean isXColumnSQLTypeDate()
    {
        return fChartSeriesDataModel.isXColumnSQLTypeDate();
    }

}
