/*
 * Shows the tree configuration held by the plug-in activator, and lets the name of a selected
 * element be dragged out as text. The drag and the context menu both look only at the first
 * element of the selection, so with several nodes selected the rest are ignored. The context menu
 * is rebuilt from that element's own actions each time it opens, and it is registered with the
 * site. A part property change fired with one of the two keys below either reloads the input or
 * refreshes the tree.
 */
package de.calnelix.gdbutil.ui.views;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.models.ITreeElement;
import de.calnelix.gdbutil.models.TreeElement;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.part.ViewPart;

public class NavigationView extends ViewPart {

	public static final String ID = "GDBUtil.NavigationView";
	private static final Logger LOGGER = Logger.getLogger(NavigationView.class);

	public static final String TREECHANGE_PROPERTY_NAME = "TreeChanged";
	public static final String INPUTCHANGED_PROPERTY_NAME = "InputChanged";

	private TreeViewer fViewer;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		fViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
		// TableViewLabelProvider adds nothing to LabelProvider, so each node shows its toString.
		fViewer.setContentProvider(new TreeViewContentProvider());
		fViewer.setLabelProvider(new TableViewLabelProvider());
		fViewer.setInput(GDBUtilActivator.getDefault().getTreeConfiguration());

		// Offers copy only, as plain text. The three events go to the handlers below.
		DragSource dragSource = new DragSource(fViewer.getTree(), DND.DROP_COPY);
		dragSource.setTransfer(new Transfer[] { TextTransfer.getInstance() });

		dragSource.addDragListener(new DragSourceListener() {

			@Override
			public void dragStart(DragSourceEvent event) {
				handleDragStart(event);
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				handleDragData(event);
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				handleDragFinish(event);
			}
		});

		// Create context menu for the tree
		hookContextMenu();
	}

	/**
	 * A null or empty name cancels the drag. If the first selected item is not a TreeElement, doit
	 * stays as SWT set it.
	 */
	protected void handleDragStart(DragSourceEvent event) {
		TreeElement treeElement = getTreeElement(fViewer.getSelection());
		if (treeElement != null) {
			if (treeElement.getName() != null
					&& treeElement.getName().length() > 0) {
				event.doit = true;
			} else {
				event.doit = false;
			}
		}
	}

	/**
	 * Sends the name checked in handleDragStart, read again from the current selection.
	 */
	protected void handleDragData(DragSourceEvent event) {
		TreeElement treeElement = getTreeElement(fViewer.getSelection());
		if (treeElement != null) {
			event.data = treeElement.getName();
		} else {
			LOGGER.debug("ITreeElement is null");
		}
	}

	/**
	 * Nothing is stored between drag events, so there is nothing to clear.
	 */
	protected void handleDragFinish(DragSourceEvent event) {
	}

	/**
	 * Returns the first selected element when it is a TreeElement. Otherwise it logs a warning and
	 * returns null.
	 */
	private TreeElement getTreeElement(ISelection selection) {
		LOGGER.debug("Entering getTreeElement()...");

		TreeElement ret = null;
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object o = structuredSelection.getFirstElement();
			if (o instanceof TreeElement) {
				ret = (TreeElement) o;
				LOGGER.debug("Set ITreeElement to " + ret.getName());
			} else {
				LOGGER.warn("Not an instance of ITreeElement, but: "
						+ (o != null ? o.toString() : "null"));
			}
		} else {
			LOGGER.warn("No drag selection detected.");
		}
		return ret;
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		fViewer.getControl().setFocus();
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is emptied before each showing, so fillContextMenu adds the element's current
		// actions anew.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				NavigationView.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(fViewer.getControl());
		fViewer.getControl().setMenu(menu);
		// Registering with the site lets other contributions be added to this menu for the tree's
		// selection.
		getSite().registerContextMenu(menuMgr, fViewer);
	}

	/**
	 * Adds nothing unless the first selected element is a TreeElement.
	 */
	protected void fillContextMenu(IMenuManager manager) {
		ISelection selection = fViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object o = structuredSelection.getFirstElement();
			if (o instanceof TreeElement) {
				ITreeElement treeElement = (ITreeElement) o;
				for (IAction action : treeElement.getActions()) {
					manager.add(action);
				}
				// A named separator placed after the element's own actions.
				manager.add(new Separator("Additions"));
				return;
			}
		}
	}

	@Override
	protected void firePartPropertyChanged(String key, String oldValue,
			String newValue) {
		// INPUTCHANGED fetches the configuration again and sets it as the new input, while
		// TREECHANGE keeps the input and only refreshes. In both cases super then notifies the
		// listeners.
		if (INPUTCHANGED_PROPERTY_NAME.equals(key)) {
			fViewer.setInput(GDBUtilActivator.getDefault()
					.getTreeConfiguration());
		} else if (TREECHANGE_PROPERTY_NAME.equals(key)) {
			fViewer.refresh();
		}
		super.firePartPropertyChanged(key, oldValue, newValue);
	}

}
