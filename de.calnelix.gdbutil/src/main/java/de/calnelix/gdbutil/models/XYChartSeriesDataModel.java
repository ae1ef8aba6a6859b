/*
 * Collects query results into one value list per column for an XY chart. addQueryResult stores raw
 * values from every row. addDeltaQueryResult stores, from the first row only, each column's change
 * since the previous call. Both paths convert values through createValue and trim each list to
 * maxValues by dropping the oldest entries. The getters then hand out the X column as CDateTime
 * values and every other column as Doubles.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.utils.IndexedMap;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.birt.chart.util.CDateTime;

public class XYChartSeriesDataModel implements IChartSeriesDataModel {

	private static final Logger LOGGER = Logger.getLogger(XYChartSeriesDataModel.class);

	/**
	 * createValue and getSeriesNames compare this name case-insensitively with the column headers
	 * to tell the X column from the value series.
	 */
	private String fXColumnName = "";
	/**
	 * Cleared when an X value is no timestamp.
	 */
	private boolean fXColumnSQLTypeDate = true;
	/**
	 * Holds one list per column header, the X column included; each row adds one entry to each
	 * header's list, so the lists stay in step while the headers stay the same.
	 */
	private IndexedMap<String, ArrayList<Object>> fSeriesValues = new IndexedMap<>();
	/**
	 * Baseline for addDeltaQueryResult; it stays null until the first delta call, which only
	 * records it.
	 */
	private TableRowModel fPreviousTableRowModel = null;

	public XYChartSeriesDataModel(String xColumnName) {
		fXColumnName = xColumnName;
	}

	@Override
	public void addQueryResult(QueryResultModel resultModel, int maxValues) {
		String[] columnHeaders = resultModel.getColumnHeaders();
		TableRowModel[] rowModels = resultModel.getTableRows();

		for (TableRowModel tableRowModel : rowModels) {
			for (String seriesName : columnHeaders) {
				if (!fSeriesValues.containsKey(seriesName)) {
					fSeriesValues.put(seriesName, new ArrayList<Object>());
				}
				// Passing 0 as the old value makes createValue store the raw number, because
				// subtracting the parsed "0" leaves it unchanged; for example, 42 stays 42.
				fSeriesValues.get(seriesName).add(createValue(seriesName, tableRowModel.getColumnSQLType(seriesName),
						0, tableRowModel.getColumnValue(seriesName)));
				// Drops the oldest entry until at most maxValues remain; with maxValues of 0 or
				// less the list ends up empty.
				while (fSeriesValues.get(seriesName).size() > maxValues) {
					fSeriesValues.get(seriesName).remove(0);
					LOGGER.debug("Item removed. New item count: " + fSeriesValues.get(seriesName).size()
							+ " for series " + seriesName);
				}

			}
		}
	}

	@Override
	public void addDeltaQueryResult(QueryResultModel resultModel, int maxValues) {
		TableRowModel[] rowModels = resultModel.getTableRows();

		if (rowModels.length > 0) {
			// Only the first row is used; any further rows of a delta result are ignored.
			TableRowModel currentRow = rowModels[0];

			// values are stored as the difference to the previously received row
			if (fPreviousTableRowModel != null) {
				String[] columnHeaders = resultModel.getColumnHeaders();
				for (String seriesName : columnHeaders) {
					if (!fSeriesValues.containsKey(seriesName)) {
						fSeriesValues.put(seriesName, new ArrayList<Object>());
					}
					// For example, a previous 100 and a current 130 store 30. The X column ignores
					// the old value, so it is stored as an absolute time or number.
					fSeriesValues.get(seriesName).add(createValue(seriesName, currentRow.getColumnSQLType(seriesName), fPreviousTableRowModel.getColumnValue(seriesName),
							currentRow.getColumnValue(seriesName)));
					while (fSeriesValues.get(seriesName).size() > maxValues) {
						fSeriesValues.get(seriesName).remove(0);
						LOGGER.debug("Item removed. New item count: " + fSeriesValues.get(seriesName).size()
								+ " for series " + seriesName);
					}
				}
			}
			// Set on the first call too, so the next call has a baseline; an empty result keeps
			// the old baseline.
			fPreviousTableRowModel = currentRow;
		}
	}

	/**
	 * For the X column, a Timestamp becomes a CDateTime from its epoch milliseconds and anything
	 * else is parsed as a Double. Other columns store columnValue minus oldColumnValue. If parsing
	 * fails, null is kept.
	 */
	private Object createValue(String seriesName, int columnSQLType, Object oldColumnValue, Object columnValue) {
		Object ret = null;
		try {
			if (!getXColumnName().equalsIgnoreCase(seriesName)) {
				ret = Double.parseDouble(columnValue.toString()) - Double.parseDouble(oldColumnValue.toString());
			} else if (columnValue instanceof java.sql.Timestamp) {
				ret = new CDateTime(((java.sql.Timestamp) columnValue).getTime());
			} else {
				// Once cleared, the flag stays false for the life of this model, so getXData
				// returns an empty array from then on.
				fXColumnSQLTypeDate = false;
				ret = Double.parseDouble(columnValue.toString());
			}
		} catch (NumberFormatException e) {
			// The exception is caught and null is returned, so a failed parse still adds a null
			// entry and the lists keep equal lengths.
			LOGGER.error("Error converting to Double: " + columnValue + " with SQL type #" + columnSQLType + ": "
					+ e.toString());
		}
		return ret;
	}

	@Override
	public CDateTime[] getXData() {
		CDateTime[] ret = null;
		// X values that are no timestamps are not handed on.
		if (fXColumnSQLTypeDate && fSeriesValues.containsKey(fXColumnName)) {
			ArrayList<Object> values = fSeriesValues.get(fXColumnName);
			ret = new CDateTime[values.size()];
			values.toArray(ret);
		} else {
			ret = new CDateTime[0];
		}
		return ret;
	}

	@Override
	public String[] getSeriesNames() {
		ArrayList<String> columnNames = fSeriesValues.orderedKeys();
		// Sized for every key except the X column, and clamped at zero for an empty map.
		String[] ret = new String[Math.max(columnNames.size() - 1, 0)];

		int i = 0;
		for (String columnName : columnNames) {
			if (!fXColumnName.equalsIgnoreCase(columnName)) {
				ret[i++] = columnName;
			}
		}
		return ret;
	}

	@Override
	public Double[] getSeriesValues(String seriesName) {
		Double[] ret = null;
		if (fSeriesValues.containsKey(seriesName)) {
			ArrayList<Object> values = fSeriesValues.get(seriesName);
			ret = new Double[values.size()];
			// An unknown series name gives null rather than an empty array.
			values.toArray(ret);
		}
		return ret;
	}

	@Override
	public String getXColumnName() {
		return fXColumnName;
	}

	@Override
	public boolean isXColumnSQLTypeDate() {
		return fXColumnSQLTypeDate;
	}
}
