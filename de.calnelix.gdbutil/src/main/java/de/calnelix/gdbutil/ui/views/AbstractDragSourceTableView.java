/*
 * Lets a table view drag out the text of the cell under the pointer as plain text. A subclass
 * builds fTableViewer in createPartControl and then calls createDragSource, which routes the three
 * SWT drag events to handleDragStart, handleSetData and handleDragFinish. The start handler finds
 * the cell text for the single selected row and stores it on that row's TableItem. The data
 * handler reads it back and the finish handler removes it, so all three rely on the selection
 * staying the same for the whole drag.
 */
package de.calnelix.gdbutil.ui.views;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public abstract class AbstractDragSourceTableView extends ViewPart {
	
	private static final Logger LOGGER = Logger.getLogger(AbstractDragSourceTableView.class);
	private static final String DRAG_TEXT = "dragText";
	
	protected TableViewer		fTableViewer	= null;

	public abstract void createPartControl(Composite parent);
	
	/**
	 * fTableViewer must already exist. Only copy drops and text transfer are offered, and the drag
	 * source effect is set to null.
	 */
	protected void createDragSource() {
		DragSource dragSource = new DragSource(fTableViewer.getTable(), DND.DROP_COPY);
		dragSource.setTransfer(new Transfer[] { TextTransfer.getInstance() });
		dragSource.setDragSourceEffect(null);

		dragSource.addDragListener(new DragSourceListener() {

			@Override
			public void dragStart(DragSourceEvent event) {
				handleDragStart(event);
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				handleSetData(event);
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				handleDragFinish(event);
			}
		});
	}
	
	/**
	 * If the pointer is outside every cell, or the cell text is empty, getSelectedText gives null
	 * and the drag is cancelled. With no single selected row, doit is left as it was.
	 */
	protected void handleDragStart(DragSourceEvent event) {
		TableItem tableItem = getSelectedTableItem(fTableViewer.getTable().getSelection());
		if (tableItem != null) {
			String text = getSelectedText(tableItem, new Point(event.x, event.y));
			if (text==null) {
				event.doit = false;
			}
			else {
				// The text is kept on the item, under its own key beside the viewer's element, so
				// dragSetData can return it. dragFinished clears it again.
				tableItem.setData(DRAG_TEXT, text);
				event.data = text;
			}
		}
	}

	protected void handleSetData(DragSourceEvent event) {
		TableItem tableItem = getSelectedTableItem(fTableViewer.getTable().getSelection());
		if (tableItem != null) {
			event.data = tableItem.getData(DRAG_TEXT);
		}
	}
	
	protected void handleDragFinish(DragSourceEvent event) {
		TableItem tableItem = getSelectedTableItem(fTableViewer.getTable().getSelection());
		if (tableItem != null) {
			tableItem.setData(DRAG_TEXT, null);
		}
	}

	/**
	 * Checks the columns in order and stops at the first whose bounds hold the point, by pushing i
	 * up to the column count. It returns null on no hit, on a table with no columns, or on empty
	 * text.
	 */
	private String getSelectedText(TableItem tableItem, Point point) {
		String ret = null; 
		if (tableItem!=null) {
			for (int i=0; i<fTableViewer.getTable().getColumnCount(); i++) {
				Rectangle rect = tableItem.getBounds(i);
				LOGGER.trace("Column #"+i+": "+point.toString()+" in "+rect.toString()+"?");
				if (rect.contains(point)) {
					LOGGER.trace("Found at index: "+i);
					String text = tableItem.getText(i);
					if (text!=null && text.length()>0) {
						ret = text;
					}
					LOGGER.trace("Text: "+(text!=null?text:"null"));
					i = fTableViewer.getTable().getColumnCount(); //stop search
				}
			}
		}
		return ret; 
	}
	
	/**
	 * Gives a row only when exactly one is selected. None or several give null, and then every
	 * handler does nothing.
	 */
	private TableItem getSelectedTableItem(TableItem[] tableItems) {
		TableItem ret = null;
		if(tableItems!=null) {
			if (tableItems.length==1) {
				ret = tableItems[0];
			}
		}
		return ret;
	}
	
	@Override
	public void setFocus() {
		fTableViewer.getTable().setFocus();		
	}

}
