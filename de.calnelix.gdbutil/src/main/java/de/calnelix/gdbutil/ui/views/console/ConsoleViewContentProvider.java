/*
 * Fills rows of a virtual table on demand: when the table asks for a row index, the values of the
 * matching TableRowModel are turned into strings and set as that item's texts. setNewModel swaps
 * the result model that later requests read.
 */
package de.calnelix.gdbutil.ui.views.console;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.TableItem;

public class ConsoleViewContentProvider implements ILazyContentProvider
{
	private TableViewer fTableViewer = null;
	private QueryResultModel fResultModel = null;

	public ConsoleViewContentProvider(TableViewer tableViewer)
	{
		fTableViewer = tableViewer;
	}

	@Override
	public void updateElement(int index)
	{
		// Requests before any model is set, or past the model's size, leave the row untouched.
		if (fResultModel != null && fResultModel.size() > index)
		{
			// -- Fill the row only if it has not been filled yet
			TableItem line = fTableViewer.getTable().getItem(index);

			// An empty first-column text marks a row as unfilled, so each row is normally
			// converted only once.
			if (line != null && "".equals(line.getText()))
			{
				TableRowModel trm = fResultModel.get(index);
				String[] texts = new String[trm.getColumnCount()];
				for (int i = 0; i < texts.length; i++)
				{
					texts[i] = trm.getColumnValue(i).toString();
				}
				line.setText(texts);
			}
		}
	}

	@Override
	public void dispose()
	{

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{

	}

	public void setNewModel(QueryResultModel resultModel)
	{
		fResultModel = resultModel;
	}
}
