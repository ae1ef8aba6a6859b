/*
 * Series data behind a chart: query results go in as plain or delta values, limited by maxValues,
 * and x data plus named series values come out.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.QueryResultModel;

import org.eclipse.birt.chart.util.CDateTime;

public interface IChartSeriesDataModel
{

    void addQueryResult(QueryResultModel resultModel, int maxValues);
    
    void addDeltaQueryResult(QueryResultModel resultModel, int maxValues);

    CDateTime[] getXData();
    
    String[] getSeriesNames();
    
    Double[] getSeriesValues(String serieName);
    
    String getXColumnName();

    boolean isXColumnSQLTypeDate();

}
