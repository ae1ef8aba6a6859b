/*
 * Label provider for the console table that leaves getImage to the superclass.
 */
package de.calnelix.gdbutil.ui.views.console;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ConsoleViewLabelProvider extends LabelProvider{

	@Override
	public Image getImage(Object element)
	{
		return super.getImage(element);
	}
}
