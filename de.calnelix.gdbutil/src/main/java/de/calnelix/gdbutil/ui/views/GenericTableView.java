/*
 * Shows a query result in a virtual table, with a refresh checkbox and a seconds field above it
 * and a row count below. createPartControl starts the table with one blank column and then turns
 * on cell dragging from the base class. setModelData swaps in a new result in four steps: it
 * rebuilds the columns, which also empties the rows; hands the result to the lazy content
 * provider; sets the item count; and refreshes. After that the provider fills a row's texts only
 * when SWT asks for that row. getRefreshState and getInterval only read the banner widgets.
 */
package de.calnelix.gdbutil.ui.views;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.QueryResultModel;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class GenericTableView extends AbstractDragSourceTableView {
	public static final String ID = "GDBUtil.GenericTableView";

	private static final String[] COLUMN_HEADERS = { "" };
	private static final int[] COLUMN_WIDTHS = { 175 };

	private TableViewContentProvider fTableViewContentProvider;

	private Button fRefreshButton = null;
	private Text fRefreshInterval = null;
	private Label fRowCount = null;

	@Override
	public void createPartControl(Composite parent) {

		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		Composite banner = new Composite(top, SWT.NONE);
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 10;
		fillLayout.marginHeight = 4;
		fillLayout.marginWidth = 4;
		banner.setLayout(fillLayout);

		// Starts unchecked, since no selection is set.
		fRefreshButton = new Button(banner, SWT.CHECK);
		fRefreshButton.setText("Refresh");

		Composite refreshComposite = new Composite(banner, SWT.NONE);
		fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 4;
		fillLayout.marginHeight = 4;
		fillLayout.marginWidth = 4;
		refreshComposite.setLayout(fillLayout);

		Composite c = new Composite(refreshComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		c.setLayout(gridLayout);

		Label refreshLabel = new Label(c, SWT.RIGHT);
		refreshLabel.setLayoutData(new GridData(GridData.END, GridData.CENTER,
				true, true));
		refreshLabel.setText("Interval (s)");

		fRefreshInterval = new Text(refreshComposite, SWT.SINGLE | SWT.BORDER
				| SWT.CENTER);
		// Allows four digits at most, so getInterval returns a value from 0 to 9999.
		fRefreshInterval.setTextLimit(4);
		fRefreshInterval.setText("10");
		// Uses the same rule as the chart view: deletions and typed digits pass, and any other
		// insert passes only if it occurs as a run inside "9876543210".
		fRefreshInterval.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (e.text != null && e.text.length() > 0) {
					if (!Character.isDigit(e.character)
							&& "9876543210".indexOf(e.text) < 0) {
						e.doit = false;
					}
				}
			}
		});

		GridData gridData = null;
		// With SWT.VIRTUAL the table asks the lazy content provider for each row as it comes into
		// view, instead of holding every row's text up front.
		fTableViewer = new TableViewer(top, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.verticalIndent = 0;
		gridData.horizontalIndent = 0;
		fTableViewer.getTable().setLayoutData(gridData);

		fTableViewContentProvider = new TableViewContentProvider(fTableViewer);
		fTableViewer.setContentProvider(fTableViewContentProvider);
		fTableViewer.setLabelProvider(new TableViewLabelProvider());
		// The table has no rows until setModelData sets the count.
		fTableViewer.setItemCount(0);

		createDefaultTableColumns(COLUMN_HEADERS, COLUMN_WIDTHS);

		Composite statusBar = new Composite(top, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.marginHeight = 0;
		layout.marginWidth = 4;
		statusBar.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.verticalIndent = 0;
		gridData.horizontalIndent = 0;
		statusBar.setLayoutData(gridData);

		fRowCount = new Label(statusBar, SWT.RIGHT | SWT.HORIZONTAL
				| SWT.SHADOW_IN | SWT.SHADOW_OUT);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		fRowCount.setLayoutData(gridData);

		setRowCount(0);

		setTitleImage(GDBUtilActivator.getDefault().getImageRegistry().get(
				GDBUtilActivator.IMAGE_GENERIC_VIEWER));

		// Comes last because the drag source attaches to the table built above.
		createDragSource();
	}

	private void setRowCount(int count) {
		fRowCount.setText("Rows: " + count);
	}

	/**
	 * columnWidths must hold at least as many entries as columnHeaders.
	 */
	private void createDefaultTableColumns(String[] columnHeaders,
			int[] columnWidths) {
		Table table = fTableViewer.getTable();
		TableColumn[] columns = table.getColumns();

		// clear table
		table.removeAll();
		for (int i = columns.length - 1; i >= 0; i--) {
			columns[i].dispose();
		}

		for (int i = 0; i < columnHeaders.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT, i);
			column.setText(columnHeaders[i]);
			column.setWidth(columnWidths[i]);
		}

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	/**
	 * Order matters. Columns come first, since rebuilding them clears the items. The model comes
	 * next, so updateElement reads the new rows. Then the item count creates that many blank
	 * virtual items, and refresh lets them be filled. A null result leaves the view unchanged.
	 */
	public void setModelData(QueryResultModel resultModel) {
		if (resultModel != null) {
			createTableColumns(resultModel.getColumnHeaders(), resultModel
					.getColumnWidth());
			fTableViewContentProvider.setNewModel(resultModel);
			fTableViewer.getTable().setItemCount(resultModel.size());
			fTableViewer.refresh();
			setRowCount(resultModel.size());
		}
	}

	@Override
	public void setPartName(String partName) {
		super.setPartName(partName);
	}

	/**
	 * User-set widths are kept only when the column count stays the same. For example, three
	 * resized columns replaced by three new ones keep their widths. Going from one column to four
	 * uses the model's widths, and these must then hold at least four entries.
	 */
	private void createTableColumns(String[] columnHeaders, int[] columnWidths) {
		Table table = fTableViewer.getTable();
		TableColumn[] columns = table.getColumns();

		// save actual column widths
		int[] width = new int[columns.length];
		for (int i = 0; i < width.length; i++) {
			width[i] = columns[i].getWidth();
		}

		// clear table
		table.removeAll();
		for (int i = columns.length - 1; i >= 0; i--) {
			columns[i].dispose();
		}

		// create table columns
		for (int i = 0; i < columnHeaders.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT, i);
			column.setText(columnHeaders[i]);
			if (columns.length == columnHeaders.length) {
				// same column count: keep the previous widths
				column.setWidth(width[i]);
			} else {
				column.setWidth(columnWidths[i]);
			}
		}

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	public int getInterval() {
		int ret = 0;
		String interval = fRefreshInterval.getText();
		if (interval != null && interval.length() > 0) {
			ret = Integer.parseInt(interval);
		}
		return ret;
	}

	public boolean getRefreshState() {
		return fRefreshButton.getSelection();
	}
}
