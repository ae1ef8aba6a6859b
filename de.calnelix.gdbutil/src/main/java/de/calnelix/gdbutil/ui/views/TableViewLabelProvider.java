/*
 * Adds nothing to LabelProvider; the tree and table views share it.
 */
package de.calnelix.gdbutil.ui.views;

import org.eclipse.jface.viewers.LabelProvider;

public class TableViewLabelProvider extends LabelProvider {
}
