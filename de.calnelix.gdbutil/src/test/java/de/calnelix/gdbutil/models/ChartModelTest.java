/*
 * Feeds ChartModel results built in the test and checks the x values, series names and series
 * values that it keeps. The cases cover column and row orientation, delta values, a cap on kept
 * entries, and an x column without timestamps. Settings are passed as name and value parameters,
 * exactly as a command definition would supply them. Each result holds rows that share one
 * timestamp, so one result adds at most one point on the x axis.
 */
package de.calnelix.gdbutil.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;

import java.sql.Timestamp;
import java.sql.Types;

import org.junit.Test;

public class ChartModelTest {

	/**
	 * Each parameter is an anonymous subclass whose instance initializer sets the name and value
	 * fields directly. An odd last argument is dropped, because the length is divided by 2.
	 */
	static ChartModel model(String... nameValues) {
		ParameterModel[] parameters = new ParameterModel[nameValues.length / 2];
		for (int i = 0; i < parameters.length; i++) {
			final int n = i * 2;
			parameters[i] = new ParameterModel() {
				{
					fName = nameValues[n];
					fValue = nameValues[n + 1];
				}
			};
		}
		return new ChartModel(parameters);
	}

	/** One query result: each row is {row name or null for none, a, b}, all with the same timestamp. */
	static QueryResultModel result(long millis, Object[]... rows) {
		QueryResultModel result = new QueryResultModel();
		for (Object[] values : rows) {
			TableRowModel row = new TableRowModel();
			// Every row gets the TS timestamp column first. NAME is added only when a row name is
			// given, so column-orientation rows have just TS, A and B.
			row.addColumn("TS", new Timestamp(millis), Types.TIMESTAMP);
			if (values[0] != null) {
				row.addColumn("NAME", values[0], Types.VARCHAR);
			}
			row.addColumn("A", values[1], Types.INTEGER);
			row.addColumn("B", values[2], Types.INTEGER);
			result.addRow(row);
		}
		return result;
	}

	@Test
	public void columnOrientationMakesOneSeriesPerColumn() {
		ChartModel model = model("XColumn", "TS");
		// By default each non-x column, here A and B, becomes a series, and each result adds one
		// point to every series.
		model.addQueryResult(result(1000, new Object[] { null, 10, 20 }));
		model.addQueryResult(result(2000, new Object[] { null, 12, 18 }));

		assertEquals(2, model.getXData().length);
		assertEquals(2000, model.getXData()[1].getTimeInMillis());
		assertArrayEquals(new String[] { "A", "B" }, model.getSeriesNames());
		assertArrayEquals(new Double[] { 10d, 12d }, model.getSeriesValues("A"));
		assertArrayEquals(new Double[] { 20d, 18d }, model.getSeriesValues("B"));
	}

	@Test
	public void rowOrientationMakesOneSeriesPerRowAndColumn() {
		ChartModel model = model("XColumn", "TS", "ValueOrientationColumn", "false", "RowNameColumn", "NAME");
		model.addQueryResult(result(1000, new Object[] { "db1", 10, 20 }, new Object[] { "db2", 30, 40 }));

		assertEquals(1, model.getXData().length);
		// In row orientation a series is named row name, a dash, then the column, giving four
		// series from two rows.
		assertArrayEquals(new String[] { "db1-A", "db1-B", "db2-A", "db2-B" }, model.getSeriesNames());
		assertArrayEquals(new Double[] { 30d }, model.getSeriesValues("db2-A"));
	}

	@Test
	public void deltaValuesStoreTheDifferenceToThePreviousResult() {
		ChartModel model = model("XColumn", "TS", "DeltaValues", "true");
		model.addQueryResult(result(1000, new Object[] { null, 10, 20 }));
		// With delta values the first result only sets a baseline and records no point.
		assertEquals(0, model.getXData().length);
		model.addQueryResult(result(2000, new Object[] { null, 25, 20 }));

		assertEquals(2000, model.getXData()[0].getTimeInMillis());
		// A is 25 − 10 = 15 and B is 20 − 20 = 0, both placed at the second timestamp.
		assertArrayEquals(new Double[] { 15d }, model.getSeriesValues("A"));
		assertArrayEquals(new Double[] { 0d }, model.getSeriesValues("B"));
	}

	@Test
	public void deltaValuesInRowOrientationPairRowsByPosition() {
		ChartModel model = model("XColumn", "TS", "ValueOrientationColumn", "false", "RowNameColumn", "NAME",
				"DeltaValues", "true");
		model.addQueryResult(result(1000, new Object[] { "db1", 10, 20 }, new Object[] { "db2", 30, 40 }));
		model.addQueryResult(result(2000, new Object[] { "db1", 11, 25 }, new Object[] { "db2", 30, 50 }));

		assertEquals(1, model.getXData().length);
		// Rows are paired by their position in the two results: db1-B is 25 − 20 = 5 and db2-B is
		// 50 − 40 = 10.
		assertArrayEquals(new Double[] { 5d }, model.getSeriesValues("db1-B"));
		assertArrayEquals(new Double[] { 10d }, model.getSeriesValues("db2-B"));
		model.addQueryResult(result(3000, new Object[] { "db1", 12, 26 }, new Object[] { "db2", 30, 50 }, new Object[] { "db3", 1, 1 }));
		// The third result adds 26 − 25 = 1 to db1-B. The extra db3 row has no earlier row to pair
		// with.
		assertArrayEquals(new Double[] { 5d, 1d }, model.getSeriesValues("db1-B"));
	}

	@Test
	public void seriesNamesAreEmptyBeforeTheFirstDeltaValues() {
		ChartModel columns = model("XColumn", "TS", "DeltaValues", "true");
		columns.addQueryResult(result(1000, new Object[] { null, 10, 20 }));
		// Before a delta can be formed there are no series yet, in either orientation.
		assertEquals(0, columns.getSeriesNames().length);
		ChartModel rows = model("XColumn", "TS", "ValueOrientationColumn", "false", "RowNameColumn", "NAME", "DeltaValues", "true");
		rows.addQueryResult(result(1000, new Object[] { "db1", 10, 20 }));
		assertEquals(0, rows.getSeriesNames().length);
	}

	@Test
	public void xColumnWithoutTimestampsIsNoDateColumn() {
		ChartModel model = model("XColumn", "N");
		QueryResultModel result = new QueryResultModel();
		TableRowModel row = new TableRowModel();
		row.addColumn("N", 5, Types.INTEGER);
		row.addColumn("A", 1, Types.INTEGER);
		result.addRow(row);
		model.addQueryResult(result);
		// An integer x column is not treated as a date, so no x values are kept, but the value
		// columns are still recorded.
		assertFalse(model.isXColumnSQLTypeDate());
		assertEquals(0, model.getXData().length);
		assertArrayEquals(new Double[] { 1d }, model.getSeriesValues("A"));
	}

	@Test
	public void maxValuesKeepsOnlyTheNewestEntries() {
		ChartModel model = model("XColumn", "TS", "MaxValues", "2");
		for (int i = 1; i <= 3; i++) {
			model.addQueryResult(result(i * 1000, new Object[] { null, i, i }));
		}
		// With MaxValues 2, three results at 1000, 2000 and 3000 ms keep only the last two, and
		// the values drop their oldest entry in step.
		assertEquals(2, model.getXData().length);
		assertEquals(2000, model.getXData()[0].getTimeInMillis());
		assertArrayEquals(new Double[] { 2d, 3d }, model.getSeriesValues("A"));
	}

	@Test
	public void maxValuesInRowOrientation() {
		ChartModel model = model("XColumn", "TS", "ValueOrientationColumn", "false", "RowNameColumn", "NAME",
				"MaxValues", "1");
		model.addQueryResult(result(1000, new Object[] { "db1", 1, 1 }));
		model.addQueryResult(result(2000, new Object[] { "db1", 2, 2 }));
		// With a cap of 1, the second result replaces the first in both the x data and the series.
		assertEquals(2000, model.getXData()[0].getTimeInMillis());
		assertArrayEquals(new Double[] { 2d }, model.getSeriesValues("db1-A"));
	}

	@Test
	public void maxValuesThatIsNoNumberFallsBackToTheDefault() {
		// The text "abc" cannot be parsed as a number, so the default maximum is used.
		assertEquals(ChartModel.PARAMETER_MAX_VALUES_DEFAULT, model("MaxValues", "abc").getMaxValues());
	}

	@Test
	public void rowOrientationNeedsAValueColumnBesidesXAndRowName() {
		ChartModel model = model("XColumn", "TS", "ValueOrientationColumn", "false", "RowNameColumn", "NAME");
		QueryResultModel result = new QueryResultModel();
		TableRowModel row = new TableRowModel();
		row.addColumn("TS", new Timestamp(1000), Types.TIMESTAMP);
		row.addColumn("NAME", "db1", Types.VARCHAR);
		result.addRow(row);
		model.addQueryResult(result);
		// When a row holds only the x column and the row name, there is no value to chart and
		// nothing is recorded.
		assertEquals(0, model.getXData().length);
	}
}
