/*
 * Hosts a CSV export form: a one-character field separator, a one-character text delimiter, a
 * multi-line export query, an Export button and a read-only status line. Pressing Export asks for
 * a target file, disables the button and queues an ExportWorkUnit, built from the connection, the
 * view's secondary id and the form values, on the view's own WorkUnitExecutor. Progress comes back
 * only through setExportStatus and setExportFinished, which re-enables the button. The query text
 * is saved per secondary id when the field loses focus after an edit, and restored when the
 * controls are created. When the view closes, it stops the executor and closes the connection.
 */
package de.calnelix.gdbutil.ui.views.csv;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.commands.ExportWorkUnit;
import de.calnelix.gdbutil.commands.WorkUnitExecutor;
import de.calnelix.gdbutil.db.ConnectionCloseException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.saveparticipants.GDBUtilStoreObject;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

public final class CSVExportView extends ViewPart implements IPartListener 
{
	/**
	 * Primary view id; each instance's secondary id keys its saved query and is also handed to the
	 * export work unit.
	 */
	public static final String ID = "GDBUtil.CSVExportView";
	private static final Logger LOGGER = Logger.getLogger(CSVExportView.class);
	
	 
	/**
	 * Supplied from outside through setDBConnection and passed unchecked to every export, so it
	 * may still be null at that point; partClosed closes it and resets it to null.
	 */
	private DBConnection fDBConnection = null;
	/**
	 * Created with the view, started on each export and stopped and released in partClosed.
	 */
	private WorkUnitExecutor fWorkUnitExecutor = null;
	private Text fFieldSeparator = null;
	private Text fTextDelimiter = null;
	private Text fQueryCommand = null;
	private Button fExportButton = null;
	private Text fExportStatus = null;
	/**
	 * Set by every edit of the query and cleared on focus loss, so focusLost writes the save
	 * object only when the text changed since the last save.
	 */
	private boolean fQueryCommandModified = false;
		
	
	/**
	 * The constructor.
	 */
	public CSVExportView() 
	{
		super();
		fWorkUnitExecutor = new WorkUnitExecutor();
	}

	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) 
	{
		// An outer one-column grid with no margins holds a two-column grid, where each label sits
		// left of its field and wide rows span both columns.
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		
		
		Composite exportComposite = new Composite(top, SWT.NONE);
		layout = new GridLayout(2, false);
		exportComposite.setLayout(layout);		
		
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		exportComposite.setLayoutData(gridData);
	
		Label label = new Label(exportComposite, SWT.LEFT | SWT.HORIZONTAL | SWT.SHADOW_IN | SWT.SHADOW_OUT);
		label.setText("Field separator");
		fFieldSeparator = new Text(exportComposite, SWT.BORDER | SWT.SINGLE | SWT.SHADOW_ETCHED_IN);
		// Both fields accept at most one character; an empty field is still passed on as an empty
		// string.
		fFieldSeparator.setTextLimit(1);
		
		label = new Label(exportComposite, SWT.LEFT | SWT.HORIZONTAL | SWT.SHADOW_IN | SWT.SHADOW_OUT);
		label.setText("Text delimiter");
		
		fTextDelimiter = new Text(exportComposite, SWT.BORDER | SWT.SINGLE | SWT.SHADOW_ETCHED_IN);
		fTextDelimiter.setTextLimit(1);

		// separator line
		label = new Label(exportComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Horizontal rule spanning both columns, with 4 pixels of space above it.
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		gridData.horizontalSpan = 2;
		gridData.verticalIndent = 4;
		label.setLayoutData(gridData);
		
		label = new Label(exportComposite, SWT.LEFT | SWT.HORIZONTAL | SWT.SHADOW_IN | SWT.SHADOW_OUT);
		label.setText("Export query");
		
		fQueryCommand = new Text(exportComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		// The query spans both columns, grows with the view and asks for 150 pixels of height.
		gridData.heightHint = 150;
		fQueryCommand.setLayoutData(gridData);		
		
		fQueryCommand.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				// nothing to do
			}

			@Override
			public void focusLost(FocusEvent e) {
				// An emptied query is not saved, so the previously saved text stays stored; the
				// flag is cleared either way.
				if(fQueryCommandModified) {
					if(fQueryCommand.getText() != null && fQueryCommand.getText().length() > 0) {
						updateSaveObject(fQueryCommand.getText());
					}
					fQueryCommandModified = false;
				}
			}});

		fQueryCommand.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				fQueryCommandModified = true;
			}});
		
		
		// The button sits in its own spanning panel so it keeps its natural size, aligned left.
		Composite buttonPanel = new Composite(exportComposite, SWT.NONE);
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 10;
		fillLayout.marginHeight = 4;
		fillLayout.marginWidth = 0;
		buttonPanel.setLayout(fillLayout);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING, GridData.CENTER, false, false);
		gridData.horizontalSpan = 2;
		buttonPanel.setLayoutData(gridData);
		fExportButton = new Button(buttonPanel, SWT.PUSH);
		fExportButton.setText("Export...");
		fExportButton.setToolTipText("Opens a File Save dialog and exports the query result.");
		fExportButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}

			@Override
			public void widgetSelected(SelectionEvent e) {
				exportQuery();			
			}});

		label = new Label(exportComposite, SWT.LEFT | SWT.HORIZONTAL | SWT.SHADOW_IN | SWT.SHADOW_OUT);
		label.setText("Export status");
		
		fExportStatus = new Text(exportComposite, SWT.BORDER | SWT.SINGLE | SWT.SHADOW_ETCHED_IN);
		// Read-only, with the system info background, because only setExportStatus writes to it.
		fExportStatus.setEditable(false);
		fExportStatus.setBackground(getViewSite().getShell().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		fExportStatus.setLayoutData(gridData);
			
		createDropTarget();

		// Registering as a part listener is what lets partClosed stop the executor and close the
		// connection when this view closes.
		IPartService partService = 
			GDBUtilActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getPartService();
		if(partService != null) {
			partService.addPartListener(this);
		}		
		
		// Restores the query saved under this view's secondary id; an empty saved value leaves the
		// field blank.
		GDBUtilStoreObject lastQueries = GDBUtilActivator.getDefault().getSaveObject(this.getViewSite().getSecondaryId());
		if(lastQueries != null && lastQueries.getValue().length() > 0) {
			fQueryCommand.setText(lastQueries.getValue());
		}		
	}


	/**
	 * Stores the text under the secondary id, the same key that createPartControl reads back.
	 */
	protected void updateSaveObject(String text) {
		GDBUtilActivator.getDefault().
			putSaveObject(this.getViewSite().getSecondaryId(), new GDBUtilStoreObject(text));
	}


	/**
	 * Acts only when this view itself is closed, and stops listening then. After cleanup the
	 * executor and connection are null.
	 */
	@Override
	public void partClosed(IWorkbenchPart part) 
	{
		// Identity check, so the close events of other parts are ignored.
		if(part == this) {
			getSite().getWorkbenchWindow().getPartService().removePartListener(this);
			if(fWorkUnitExecutor != null) {
				fWorkUnitExecutor.stopExecutor();
				fWorkUnitExecutor = null;
			}
			if(fDBConnection != null) {
				try {
					fDBConnection.closeConnection();
				} catch (ConnectionCloseException e) {
					LOGGER.error("Error closing database connection: " +
							fDBConnection.getName() + ": " + e.toString(), e);
				} finally {
					// Runs even when closing fails, so a failed connection is not kept and closed
					// again.
					fDBConnection = null;
				}
			}
		}
	}

	@Override
	public void partActivated(IWorkbenchPart part) {}
	@Override
	public void partBroughtToTop(IWorkbenchPart partRef) {}
	@Override
	public void partDeactivated(IWorkbenchPart partRef) {}
	@Override
	public void partOpened(IWorkbenchPart part) {}
	

	/**
	 * The dialog preselects "export.csv" and asks before overwriting a file. A cancelled dialog
	 * returns null and starts nothing.
	 */
	private void exportQuery() 
	{
		
		FileDialog dialog = new FileDialog(this.getSite().getShell(), SWT.SAVE);
		dialog.setOverwrite(true);
		dialog.setFileName("export.csv");
        String exportFileName = dialog.open();
        // An empty path from the dialog is treated like a cancel.
        if(exportFileName != null && exportFileName.length() > 0) {
			// The button stays disabled until setExportFinished is called, which keeps a second
			// export from being queued while one is running.
			fExportButton.setEnabled(false);
        	doExport(exportFileName);
        }
	}


	private void doExport(String exportFileName) 
	{
		// The widget values are read here, on the UI thread, because the work unit runs on the
		// executor and gets only strings.
		String query = fQueryCommand .getText(); 
		ExportWorkUnit workUnit = new ExportWorkUnit(fDBConnection, getViewSite().getSecondaryId(),
				exportFileName, query, fFieldSeparator.getText(), fTextDelimiter.getText());
		// startExecutor is called before every addWorkUnit, so each export goes through both calls
		// in this order.
		fWorkUnitExecutor.startExecutor();
		fWorkUnitExecutor.addWorkUnit(workUnit);
	}


	private void createDropTarget() 
	{
	    // Accepts only plain text dropped onto the query field, and only as a copy.
	    DropTarget dropTarget = new DropTarget(fQueryCommand, DND.DROP_COPY);
	    dropTarget.setTransfer(new Transfer[]{TextTransfer.getInstance()});
		dropTarget.addDropListener(new DropTargetAdapter() {
			public void dragOver(DropTargetEvent event) {
				if (event.currentDataType != null) {
					// always copy the dropped text
					event.detail = DND.DROP_COPY;
				}
			}
			
			public void drop(DropTargetEvent event) {
				handleDrop(event);
			}});
	}	

	
	
	protected void handleDrop(DropTargetEvent event) 
	{
		// Text.insert replaces the current selection or inserts at the caret, and it fires the
		// modify listener, so a dropped query is saved on the next focus loss.
		if(event.data != null) {
			Object o = event.data;
			if (o instanceof String) {
				fQueryCommand.insert(o.toString());
			} else {
				LOGGER.debug("DropTargetEvent.data is not an instance of String, but of " +
						(o != null ? o.toString() : "null"));
			}
		}
	}

	@Override
	public void setFocus() 
	{
		// The query field is the control that takes focus when the view is activated.
		fQueryCommand.setFocus();
	}


	public void setDBConnection(DBConnection dbConnection) 
	{
		// Must be called before Export is pressed; doExport passes whatever value is here at that
		// moment.
		fDBConnection = dbConnection;
	}

	public void setExportStatus(String text) 
	{
		// Touches an SWT widget, so it must run on the UI thread; a caller on the executor thread
		// has to go through the Display.
		fExportStatus.setText(text);
	}


	public void setExportFinished(Boolean newState) 
	{
		// Passing true re-enables Export after a run; like setExportStatus, it must be called on
		// the UI thread.
		fExportButton.setEnabled(newState);
	}


	@Override
	public void setPartName(String partName)
	{
		// Widens the inherited protected method to public so that other classes can retitle the
		// view.
		super.setPartName(partName);
	}
}
