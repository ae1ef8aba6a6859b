/*
 * One result row, kept as ordered columns: addColumn writes the value and the java.sql.Types code
 * under the same column name into two IndexedMaps, which are then read by name or by position.
 * getName needs a column named LABEL and throws NoLabelFieldException otherwise, and isText
 * classifies a column by its type code.
 */
package de.calnelix.gdbutil.db;

import de.calnelix.gdbutil.utils.IndexedMap;

import java.sql.Types;

public class TableRowModel {

    public final static String LABEL = "LABEL";

    private final IndexedMap<String, Object> fColumns = new IndexedMap<String, Object>();
    private final IndexedMap<String, Integer> fDataTypes = new IndexedMap<String, Integer>();

    public String getName() throws NoLabelFieldException {
        String ret = "";
        Object label = fColumns.get(LABEL);
        if (label != null) {
            ret = label.toString();
        } else {
            throw new NoLabelFieldException("Selected field names 'LABEL' is missing. Please review the select statements.");
        }
        return ret;
    }

    public void addColumn(String columnName, Object columnValue, int dataType) {
        fColumns.put(columnName, columnValue);
        fDataTypes.put(columnName, new Integer(dataType));
    }

    /**
     * A missing or null value comes back as an empty string, the same value createTableRowModel
     * stores for SQL NULL.
     */
    public Object getColumnValue(int index) {
        Object ret = fColumns.get(index);
        return ret == null ? "" : ret;
    }

    public Object getColumnValue(String name) {
        Object ret = fColumns.get(name);
        return ret == null ? "" : ret;
    }

    public int getColumnCount() {
        return fColumns.size();
    }

    public String getColumnName(int index) {
        return fColumns.getKey(index);
    }

    public int getColumnSQLType(String name) {
        return fDataTypes.get(name);
    }

    public boolean isText(int index) {
        // Character, national character, CLOB, NCLOB and SQLXML columns count as text; the type is
        // looked up by position.
        return (Types.VARCHAR == fDataTypes.get(index)) || (Types.CHAR == fDataTypes.get(index)) || (Types.CLOB == fDataTypes.get(index)) || (Types.NVARCHAR == fDataTypes.get(index)) || (Types.NCHAR == fDataTypes.get(index)) || (Types.NCLOB == fDataTypes.get(index)) || (Types.SQLXML == fDataTypes.get(index));
    }
}
