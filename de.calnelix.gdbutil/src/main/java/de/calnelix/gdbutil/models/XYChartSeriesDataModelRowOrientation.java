/*
 * Turns query results into chart series in which each row stands for one entity. The row-name
 * column's value is prefixed to each other column's name, so a row named db1 with a column reads
 * feeds the series db1-reads. Each result adds one X value, taken from its first row.
 * addQueryResult stores raw values, while addDeltaQueryResult stores differences to the previous
 * result, pairing rows by position. Both go through createValue and addValueToSeries, which caps
 * each list at maxValues.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.utils.IndexedMap;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.birt.chart.util.CDateTime;

public class XYChartSeriesDataModelRowOrientation implements IChartSeriesDataModel  {

	private static final Logger LOGGER = Logger.getLogger(XYChartSeriesDataModelRowOrientation.class);
	
	// the x column and the row name column are not value columns
	private static final int PSEUDO_COLUMN_COUNT = 2;
	
	private String fXColumnName = "";
	private String fRowNameColumnName = "";
	private boolean fXColumnSQLTypeDate = true;
	/**
	 * Keeps the X list under the X column name and one list under each prefixed row-and-column
	 * name.
	 */
	private IndexedMap<String, ArrayList<Object>> fSeriesValues = new IndexedMap<>();
	/**
	 * The whole previous result is kept as the delta baseline.
	 */
	private QueryResultModel fPreviousResultModel = null;

	public XYChartSeriesDataModelRowOrientation(String xColumnName, String rowNameColumnName) {
		fXColumnName = xColumnName;
		fRowNameColumnName = rowNameColumnName;
	}

	@Override
	public void addDeltaQueryResult(QueryResultModel resultModel, int maxValues) {
		
		int columnCount = resultModel.getColumnHeaders().length;
		if(columnCount > PSEUDO_COLUMN_COUNT){
			// The first accepted delta result only becomes the baseline; no X value or series
			// entry is added for it.
			if(fPreviousResultModel != null && resultModel.size()>0){
				// All rows of one result share this single X point.
				addValueToSeries(fXColumnName, maxValues, createValue(fXColumnName, resultModel.get(0).getColumnSQLType(fXColumnName), 0,resultModel.get(0).getColumnValue(fXColumnName)));
				for(int i=0; i<resultModel.size() && i<fPreviousResultModel.size(); i++){
					TableRowModel currentRow = resultModel.get(i);
					// Rows are paired by position with the previous result. Both results must list
					// rows in the same order; a row the previous result lacks adds no value yet.
					TableRowModel lastRow = fPreviousResultModel.get(i);
					for(int j=0; j<columnCount; j++){
						String columnName = currentRow.getColumnName(j);
						String columnNameprefix = currentRow.getColumnValue(fRowNameColumnName).toString();
						// Skips the row-name and X columns, compared case-insensitively, so only
						// value columns become series.
						if(!fRowNameColumnName.equalsIgnoreCase(columnName) && !fXColumnName.equalsIgnoreCase(columnName)){
							String seriesName = columnNameprefix + "-" + columnName;
							// For example, 500 in lastRow and 520 in currentRow at the same
							// position store 20.
							Object value = createValue(columnName, currentRow.getColumnSQLType(columnName), lastRow.getColumnValue(columnName),currentRow.getColumnValue(columnName));
							addValueToSeries(seriesName, maxValues, value);
						}
					}
				}
			}
			// Replaced only when the column check passes, so a rejected result keeps the old
			// baseline, while an empty result does become the baseline.
			fPreviousResultModel = resultModel;
		}else{
			LOGGER.error("Not enough columns for row orientation of values. More than 2 columns are expected, " + resultModel.getColumnHeaders().length + " are found.");
		}
	}

	/**
	 * Creates the list on first use, appends the value, then removes from the front until at most
	 * maxValues entries remain, so the oldest points drop out first.
	 */
	private void addValueToSeries(String seriesName, int maxValues, Object value) {
		if (!fSeriesValues.containsKey(seriesName)) {
			fSeriesValues.put(seriesName, new ArrayList<Object>());
		}
		fSeriesValues.get(seriesName).add(value);
		while (fSeriesValues.get(seriesName).size() > maxValues) {
			fSeriesValues.get(seriesName).remove(0);
			LOGGER.debug("Item removed. New item count: " + fSeriesValues.get(seriesName).size() + " for series " + seriesName);
		}
	}
	
	/**
	 * The X column becomes a CDateTime or a Double. Other columns store the new value minus the
	 * old one. If parsing fails, null is kept.
	 */
	private Object createValue(String seriesName, int columnSQLType, Object oldColumnValue, Object columnValue) {
		Object ret = null;
		try {
			// The test uses the plain column name passed in as seriesName, not the prefixed name,
			// so only the real X column takes the time path.
			if (!fXColumnName.equalsIgnoreCase(seriesName)) {
				ret = Double.parseDouble(columnValue.toString()) - Double.parseDouble(oldColumnValue.toString());
			} else if (columnValue instanceof java.sql.Timestamp) {
				ret = new CDateTime(((java.sql.Timestamp) columnValue).getTime());
			} else {
				// Clearing the flag is permanent, so every later getXData call returns an empty
				// array.
				fXColumnSQLTypeDate = false;
				ret = Double.parseDouble(columnValue.toString());
			}
		} catch (NumberFormatException e) {
			LOGGER.error("Error converting to Double: " + columnValue + " with SQL type #" + columnSQLType + ": " + e.toString());
		}
		return ret;
	}
	
	@Override
	public void addQueryResult(QueryResultModel resultModel, int maxValues) {
		int columnCount = resultModel.getColumnHeaders().length;
		if(columnCount > PSEUDO_COLUMN_COUNT){
			if(resultModel.size()>0){
				// An old value of 0 leaves the parsed value unchanged, so raw values are stored;
				// for example, 520 stays 520.
				addValueToSeries(fXColumnName, maxValues, createValue(fXColumnName, resultModel.get(0).getColumnSQLType(fXColumnName), 0,resultModel.get(0).getColumnValue(fXColumnName)));
				for(int i=0; i<resultModel.size(); i++){
					TableRowModel currentRow = resultModel.get(i);
					for(int j=0; j<columnCount; j++){
						String columnName = currentRow.getColumnName(j);
						String columnNameprefix = currentRow.getColumnValue(fRowNameColumnName).toString();
						if(!fRowNameColumnName.equalsIgnoreCase(columnName) && !fXColumnName.equalsIgnoreCase(columnName)){
							String seriesName = columnNameprefix + "-" + columnName;
							Object value = createValue(columnName, currentRow.getColumnSQLType(columnName), 0,currentRow.getColumnValue(columnName));
							addValueToSeries(seriesName, maxValues, value);
						}
					}
				}
			}
		}else{
			LOGGER.error("Not enough columns for row orientation of values. More than 2 columns are expected, " + resultModel.getColumnHeaders().length + " are found.");
		}
	}

	@Override
	public String[] getSeriesNames() {

		ArrayList<String> columnNames = fSeriesValues.orderedKeys();
		// Sized for every key except the X list, because the other keys are the prefixed
		// row-and-column names.
		String[] ret = new String[Math.max(columnNames.size() - 1, 0)];

		int i = 0;
		for(String columnName : columnNames){
			if(!fXColumnName.equalsIgnoreCase(columnName) && !fRowNameColumnName.equalsIgnoreCase(columnName)){
				ret[i++] = columnName;
			}
		}
		return ret;
	}

	@Override
	public Double[] getSeriesValues(String seriesName) {

		Double[] ret = null;
		if(fSeriesValues.containsKey(seriesName)){
			ArrayList<Object> values = fSeriesValues.get(seriesName);
			ret = new Double[values.size()];
			// An unknown name gives null; failed parses appear as null elements.
			values.toArray(ret);
		}
		return ret;
	}

	@Override
	public String getXColumnName() {
		return fXColumnName;
	}

	@Override
	public CDateTime[] getXData() {
		CDateTime[] ret = null;
		// The flag check keeps Double X values out of the CDateTime array.
		if(fXColumnSQLTypeDate && fSeriesValues.containsKey(fXColumnName)){
			ArrayList<Object> values = fSeriesValues.get(fXColumnName);
			ret = new CDateTime[values.size()];
			values.toArray(ret);
		}else{
			ret = new CDateTime[0];
		}
		return ret;
	}

	@Override
	public boolean isXColumnSQLTypeDate() {
		return fXColumnSQLTypeDate;
	}

}
