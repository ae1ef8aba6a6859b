/*
 * Holds the rows of one query result in order, together with the last error message and vendor
 * error code that console execution fills in. Column headers and widths are taken from the first
 * row, so the other rows are assumed to have the same columns, and an empty result has no headers.
 * hasError depends only on the code, not on the message.
 */
package de.calnelix.gdbutil.db;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class QueryResultModel {

    @SuppressWarnings("unused")
    private static final Logger LOGGER = Logger.getLogger(QueryResultModel.class);

    private ArrayList<TableRowModel> fRows = new ArrayList<TableRowModel>();
    private String fLastErrorMessage = "";
    private int fLastErrorCode = 0;

    public QueryResultModel() {
        super();
    }

    public void addRow(TableRowModel row) {
        fRows.add(row);
    }

    public TableRowModel[] getTableRows() {
        // Returns a new array, but the row objects in it are the same ones this model holds.
        return fRows.toArray(new TableRowModel[fRows.size()]);
    }

    public void addRows(QueryResultModel resultModel) {
        // Appends the other model's rows; its error message and code are not carried over.
        fRows.addAll(resultModel.fRows);
    }

    public TableRowModel get(int index) {
        return fRows.get(index);
    }

    public int size() {
        return fRows.size();
    }

    public String[] getColumnHeaders() {
        String[] ret;
        if (fRows.size() > 0) {
            TableRowModel model = fRows.get(0);
            ret = new String[model.getColumnCount()];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = model.getColumnName(i);
            }
        } else {
            ret = new String[0];
        }
        return ret;
    }

    public int[] getColumnWidth() {
        int[] ret;
        if (fRows.size() > 0) {
            ret = new int[fRows.get(0).getColumnCount()];
            for (int i = 0; i < ret.length; i++) {
                // Each column gets the same fixed width of 160.
                ret[i] = 160;
            }
        } else {
            ret = new int[0];
        }
        return ret;
    }

    public String getLastErrorMessage() {
        return fLastErrorMessage;
    }

    public void setLastErrorMessage(String lastErrorMessage) {
        fLastErrorMessage = lastErrorMessage;
    }

    public void clearErrorMessage() {
        fLastErrorMessage = "";
    }

    public int getLastErrorCode() {
        return fLastErrorCode;
    }

    public void setLastErrorCode(int lastErrorCode) {
        fLastErrorCode = lastErrorCode;
    }

    public void clearErrorCode() {
        fLastErrorCode = 0;
    }

    public boolean hasError() {
        boolean ret = false;
        if (fLastErrorCode != 0) {
            ret = true;
        }
        return ret;
    }

}
