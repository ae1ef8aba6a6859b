/*
 * Supplies the rows of a virtual table from a QueryResultModel on demand. The owning view sets the
 * model with setNewModel, and SWT calls updateElement for each row it needs. That method writes
 * each column value's toString into the row's item.
 */
package de.calnelix.gdbutil.ui.views;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.TableItem;

public class TableViewContentProvider implements ILazyContentProvider {

	private QueryResultModel fResultModel = null;
	private TableViewer fTableViewer = null;

	public TableViewContentProvider(TableViewer tableViewer) {
		fTableViewer = tableViewer;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
	}

	public void updateElement(int index) {
		// An index past the model's end, or any index while no model is set, is ignored.
		if (fResultModel != null && fResultModel.size() > index) {
			TableItem item = fTableViewer.getTable().getItem(index);
			if (item != null) {
				// Only items whose first text is still empty are filled, so rows already shown are
				// not written again.
				if ("".equals(item.getText())) {
					TableRowModel model = fResultModel.get(index);

					String[] columns = new String[model.getColumnCount()];
					for (int i = 0; i < columns.length; i++) {
						columns[i] = model.getColumnValue(i).toString();
					}
					item.setText(columns);
				}
			}
		}
	}

	public void setNewModel(QueryResultModel resultModel) {
		fResultModel = resultModel;
	}

}
