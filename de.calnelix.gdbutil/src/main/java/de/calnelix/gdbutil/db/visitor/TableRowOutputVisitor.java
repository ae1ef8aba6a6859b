/*
 * Writes a list of table rows as delimited text lines, one line per row, through a
 * FileOutputWriter. Columns are joined by the separator, and text columns are wrapped in the text
 * delimiter with any delimiter inside them doubled. All lines for the batch are built in memory
 * first and then handed to the writer in a single call.
 */
package de.calnelix.gdbutil.db.visitor;

import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.utils.FileOutputWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Text;

public class TableRowOutputVisitor implements ITableRowVisitor
{
	private final static Logger LOGGER = Logger.getLogger(TableRowOutputVisitor.class);
	private FileOutputWriter fFileOutputWriter = null;
	private String fSeparator = "";
	private String fTextDelimiter = "";

	public TableRowOutputVisitor(final FileOutputWriter writer, final String separator, final String textDelimiter)
	{
		this.fFileOutputWriter = writer;
		// A null separator or delimiter becomes the empty string, so append never writes the word
		// null and String.replace never gets a null target; an empty delimiter leaves text values
		// unchanged.
		this.fSeparator = separator != null ? separator : "";
		this.fTextDelimiter = textDelimiter != null ? textDelimiter : "";
	}

	@Override
	public void visit(final List<TableRowModel> tableRowModelList) throws IOException
	{
		List<String> lines = new ArrayList<String>();

		for (int j = 0, rowCount = tableRowModelList.size(); j < rowCount; j++)
		{
			TableRowModel tableRowModel = tableRowModelList.get(j);

			StringBuilder builder = new StringBuilder();
			String sep = "";
			// sep is empty for the first column and the separator afterwards, so separators appear
			// only between columns. Example with separator ; and delimiter ": a text column a"b
			// followed by a numeric column 5 gives "a""b";5.
			for (int i = 0, columnCount = tableRowModel.getColumnCount(); i < columnCount; i++)
			{
				builder.append(sep);
				if (tableRowModel.isText(i))
					builder.append(this.fTextDelimiter);
				// A delimiter inside a text value is doubled, so the value stays one column.
				builder.append(tableRowModel.isText(i) ? tableRowModel.getColumnValue(i).toString().replace(this.fTextDelimiter, this.fTextDelimiter + this.fTextDelimiter) : tableRowModel.getColumnValue(i));
				if (tableRowModel.isText(i))
					builder.append(this.fTextDelimiter);
				sep = this.fSeparator;
			}
			// Text.DELIMITER is the platform line ending, so each line carries its own terminator
			// and the writer receives lines ready to write.
			builder.append(Text.DELIMITER);
			lines.add(builder.toString());
			builder = null;
		}
		// Rows are written in list order in one call; an empty row list still calls writeLines,
		// passing an empty list.
		fFileOutputWriter.writeLines(lines);
	}
}
