/*
 * Provides a SQL console view with Run and Cancel buttons and a multi-line query editor above a
 * virtual result table. Run sends the selected text, or else the whole text, to the ConsoleModel
 * given through setModel; results come back through setQueryResultModel, which rebuilds the
 * columns, hands the rows to the lazy content provider and switches between busy and idle. Editor
 * text is stored under the view's secondary id when the editor loses focus after a change, and
 * restored when the control is created. The view listens to the workbench part service so that
 * closing it also closes the model.
 */
package de.calnelix.gdbutil.ui.views.console;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.models.ConsoleModel;
import de.calnelix.gdbutil.saveparticipants.GDBUtilStoreObject;
import de.calnelix.gdbutil.ui.views.AbstractDragSourceTableView;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;

public class ConsoleView extends AbstractDragSourceTableView implements IPartListener
{
	public static final String							ID								= "GDBUtil.ConsoleView";

	private Text										fQueryText						= null;
	private Label										fStatus							= null;
	private Label										fRowCount						= null;

	private Button										fBtnExecuteQuery				= null;
	private Button										fBtnCancelQuery					= null;

	private ConsoleViewContentProvider					fConsoleViewContentProvider;
	private ConsoleModel								fConsoleModel					= null;

	private static final String							STATUS_BUSY						= "Busy...";
	private static final String							STATUS_IDLE						= "Idle";
	private static final Logger							LOGGER							= Logger.getLogger(ConsoleView.class);
	private static final String[]						COLUMN_HEADERS					= new String[] { "" };
	private static final int[]							COLUMN_WIDTHS					= new int[] { 175 };
	/**
	 * Set by every edit and cleared on focus loss, so the text is stored once per editing session
	 * rather than on each keystroke.
	 */
	private boolean fQueryTextModified = false;

	@Override
	public void createPartControl(Composite parent)
	{
		// A vertical sash stacks the command panel above the result panel; its weights are set
		// only at the end, once both children exist.
		SashForm top = new SashForm(parent, SWT.VERTICAL);
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		// ** COMMAND PANEL **
		Composite banner = new Composite(top, SWT.NONE);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL, GridData.VERTICAL_ALIGN_BEGINNING, true, false);
		banner.setLayoutData(data);
		layout = new GridLayout(1, false);
		layout.marginHeight = 4;
		layout.marginWidth = 4;
		layout.numColumns = 1;
		banner.setLayout(layout);

		Composite row1 = new Composite(banner, SWT.NONE);
		FillLayout rowFillLayout = new FillLayout(SWT.HORIZONTAL);
		rowFillLayout.spacing = 10;
		rowFillLayout.marginHeight = 4;
		rowFillLayout.marginWidth = 0;
		row1.setLayout(rowFillLayout);

		fBtnExecuteQuery = new Button(row1, SWT.PUSH);
		fBtnExecuteQuery.setText("Run");
		fBtnExecuteQuery.setToolTipText("Execute the selected text - if any - or all text as a SQL statement.");
		fBtnExecuteQuery.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				ConsoleView.this.executeQuery();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{

			}
		});

		fBtnCancelQuery = new Button(row1, SWT.PUSH);
		fBtnCancelQuery.setText("Cancel");
		fBtnCancelQuery.setToolTipText("Ask the RDBMS to cancel the running statement if possible.");
		fBtnCancelQuery.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				ConsoleView.this.cancelQuery();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{

			}
		});

		fQueryText = new Text(banner, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		fQueryText.setLayoutData(data);
		fQueryText.addFocusListener(new FocusListener()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				// An editor emptied by the user is not stored, so the previously stored query
				// stays and is restored next time.
				if (fQueryTextModified)
				{
					if (fQueryText.getText() != null && fQueryText.getText().length() > 0)
					{
						updateSaveObject(fQueryText.getText());
					}
					
					fQueryTextModified = false;
				}
			}
			
			@Override
			public void focusGained(FocusEvent e)
			{
				// nothing to do
			}
		});
		
		fQueryText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				fQueryTextModified = true;
			}
		});
		
		// The drop target is attached to the editor, so this must run after fQueryText is created.
		createDropTarget();

		// ** RESULT PANEL
		Composite tablePanel = new Composite(top, SWT.NONE);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL, GridData.VERTICAL_ALIGN_BEGINNING, true, false);
		tablePanel.setLayoutData(data);
		layout = new GridLayout(1, false);
		layout.marginHeight = 4;
		layout.marginWidth = 4;
		layout.numColumns = 1;
		tablePanel.setLayout(layout);

		// SWT.VIRTUAL makes the table create rows on demand; ConsoleViewContentProvider fills each
		// row when the table first asks for it.
		fTableViewer = new TableViewer(tablePanel, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.verticalIndent = 0;
		data.horizontalIndent = 0;
		fTableViewer.getTable().setLayoutData(data);
		layout = new GridLayout(1, false);
		layout.marginHeight = 4;
		layout.marginWidth = 4;
		layout.numColumns = 1;
		fTableViewer.getTable().setLayout(layout);

		// -- Create and set the ContentProvider and LabelProvider
		fConsoleViewContentProvider = new ConsoleViewContentProvider(fTableViewer);
		fTableViewer.setContentProvider(fConsoleViewContentProvider);
		fTableViewer.setLabelProvider(new ConsoleViewLabelProvider());
		// No rows exist until a query result arrives.
		fTableViewer.setItemCount(0);

		// -- Create the default columns
		createDefaultTableColumns(COLUMN_HEADERS, COLUMN_WIDTHS);

		Composite infoPanel = new Composite(tablePanel, SWT.NONE);
		layout = new GridLayout(2, true);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		infoPanel.setLayout(layout);

		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.verticalIndent = 0;
		data.horizontalIndent = 0;
		infoPanel.setLayoutData(data);

		fStatus = new Label(infoPanel, SWT.HORIZONTAL | SWT.LEFT | SWT.SHADOW_NONE);
		fStatus.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
		// Needs fStatus and both buttons, all created above; the view starts with Run enabled and
		// Cancel disabled.
		this.setIdle();

		fRowCount = new Label(infoPanel, SWT.HORIZONTAL | SWT.RIGHT | SWT.SHADOW_IN | SWT.SHADOW_OUT);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		fRowCount.setLayoutData(data);
		this.setRowCount(0);

		// One weight per sash child: the command panel gets 40 and the result panel 60 of every
		// 100 parts of the height.
		top.setWeights(new int[] { 40, 60 });
		top.setSashWidth(2);
		top.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));

		this.setTitleImage(GDBUtilActivator.getDefault().getImageRegistry().get(GDBUtilActivator.IMAGE_CONSOLE_SQL));

		this.createDragSource();

		// Registering here lets partClosed reach this view; the listener is removed again when
		// this view closes.
		IPartService partService = GDBUtilActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getPartService();
		if (partService != null)
		{
			partService.addPartListener(this);
		}
		
		// Keyed by the secondary id, so each console instance restores its own text; with no
		// stored object or an empty value the editor stays blank.
		GDBUtilStoreObject lastQueries = GDBUtilActivator.getDefault().getSaveObject(this.getViewSite().getSecondaryId());
		
		if (lastQueries != null && lastQueries.getValue().length() > 0)
		{
			fQueryText.setText(lastQueries.getValue());
		}
	}

	protected void updateSaveObject(String text)
	{
		LOGGER.debug("Updating SaveObject with new input text: " + text);
		
		// Replaces whatever was stored for this view's secondary id with the full editor text.
		GDBUtilActivator.getDefault().putSaveObject(this.getViewSite().getSecondaryId(), new GDBUtilStoreObject(text));
	}

	private void createDropTarget()
	{
		// Only copy drops of plain text are accepted; handleDrop puts them into the editor.
		DropTarget dropTarget = new DropTarget(fQueryText, DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] { TextTransfer.getInstance() });

		dropTarget.addDropListener(new DropTargetAdapter()
		{
			@Override
			public void dragOver(DropTargetEvent event)
			{
				// Forcing DROP_COPY while a supported data type is offered makes the drop a copy,
				// even if the source proposed a move.
				if (event.currentDataType != null)
				{
					event.detail = DND.DROP_COPY;
				}
			}

			@Override
			public void drop(DropTargetEvent event)
			{
				ConsoleView.this.handleDrop(event);
			}
		});
	}

	protected void cancelQuery()
	{
		// Uses the model set through setModel; whether the statement really stops is up to the
		// model.
		fConsoleModel.cancelCurrentStatement();
	}

	protected void handleDrop(DropTargetEvent event)
	{
		if (event.data != null)
		{
			Object value = event.data;
			if (value instanceof String)
			{
				// Text.insert replaces the current selection with the dropped text, or inserts it
				// at the caret if nothing is selected.
				fQueryText.insert(value.toString());
			}
			else
			{
				LOGGER.debug("DropTargetEvent.data is not an instance of String, but of " + (value != null ? value.toString() : "null"));
			}
		}
	}

	protected void executeQuery()
	{
		// Selection wins: with one statement selected inside a longer script only that statement
		// runs; with nothing selected the whole editor text is sent; an empty editor sends nothing
		// and the view stays idle.
		String query = "";
		String selectedText = fQueryText.getSelectionText();
		
		if (selectedText != null && selectedText.length() > 0)
		{
			query = selectedText;
		} else
		{
			String allText = fQueryText.getText();
			if (allText != null && allText.length() > 0)
			{
				query = allText;
			}
		}	

		if (query.length() > 0)
		{
			// Busy disables Run and enables Cancel until setQueryResultModel switches the view
			// back to idle.
			this.setBusy();
			fConsoleModel.executeQuery(getPartName(), query);
		}
	}

	/**
	 * columnWidths needs at least as many entries as columnHeaders. Rows are cleared and old
	 * columns disposed before the new ones are added.
	 */
	private void createDefaultTableColumns(String[] columnHeaders, int[] columnWidths)
	{
		Table table = fTableViewer.getTable();
		TableColumn[] columns = table.getColumns();
		table.removeAll();

		// -- Remove old columns
		for (int i = columns.length - 1; i >= 0; i--)
		{
			columns[i].dispose();
		}

		// -- Create new columns
		for (int i = 0; i < columnHeaders.length; i++)
		{
			// The explicit index i keeps the columns in header order.
			TableColumn col = new TableColumn(table, SWT.LEFT, i);
			col.setText(columnHeaders[i]);
			col.setWidth(columnWidths[i]);
		}

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setPartName(java.lang.String)
	 */
	@Override
	public void setPartName(String partName)
	{
		super.setPartName(partName);
	}

	/**
	 * Must be called before the user runs, cancels or closes, because those steps use
	 * fConsoleModel without a null check.
	 */
	public void setModel(ConsoleModel consoleModel)
	{
		fConsoleModel = consoleModel;
	}

	@Override
	public void partActivated(IWorkbenchPart part)
	{
		// nothing to do
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part)
	{
		// nothing to do
	}

	@Override
	public void partClosed(IWorkbenchPart part)
	{
		// Called for every part in the window. The model closes, and this view stops listening,
		// only when this view itself is closed.
		if (part == this)
		{
			getSite().getWorkbenchWindow().getPartService().removePartListener(this);
			fConsoleModel.close();
		}
	}

	@Override
	public void partDeactivated(IWorkbenchPart part)
	{
		// nothing to do
	}

	@Override
	public void partOpened(IWorkbenchPart part)
	{
		// nothing to do
	}

	/**
	 * The provider gets the new model first, so rows the table asks for after the item count
	 * changes read the new data.
	 */
	public void setQueryResultModel(QueryResultModel resultModel)
	{
		// -- Create or set new column headers
		fConsoleViewContentProvider.setNewModel(resultModel);
		// createTableColumns also calls removeAll, which clears the old row texts so the
		// provider's empty-text check fills every row again.
		createTableColumns(resultModel.getColumnHeaders(), resultModel.getColumnWidth());

		// Creates that many empty virtual rows, each filled on demand by updateElement; a result
		// of 0 rows leaves the table empty.
		fTableViewer.getTable().setItemCount(resultModel.size());
		fTableViewer.refresh();
		
		// A model item count of zero returns the view to idle; any other count keeps it busy with
		// Cancel enabled.
		if(fConsoleModel.getItemCount() == 0){
			this.setIdle();
		} else {
			this.setBusy();
		}
		this.setRowCount(resultModel.size());
	}

	private void setIdle()
	{
		fStatus.setText(STATUS_IDLE);
		fBtnExecuteQuery.setEnabled(true);
		fBtnCancelQuery.setEnabled(false);
	}

	private void setBusy()
	{
		fStatus.setText(STATUS_BUSY);
		fBtnExecuteQuery.setEnabled(false);
		fBtnCancelQuery.setEnabled(true);
	}

	private void setRowCount(int rows)
	{
		fRowCount.setText("Rows: " + rows);
	}

	/**
	 * Same steps as createDefaultTableColumns: columnWidths needs at least as many entries as
	 * headers, and old rows and columns are removed first.
	 */
	private void createTableColumns(String[] headers, int[] columnWidths)
	{
		Table table = fTableViewer.getTable();
		TableColumn[] columns = table.getColumns();
		table.removeAll();

		// -- Remove old columns
		for (int i = columns.length - 1; i >= 0; i--)
		{
			columns[i].dispose();
		}

		// -- Create new columns
		for (int i = 0; i < headers.length; i++)
		{
			TableColumn col = new TableColumn(table, SWT.LEFT, i);
			col.setText(headers[i]);
			col.setWidth(columnWidths[i]);
		}

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}
}
