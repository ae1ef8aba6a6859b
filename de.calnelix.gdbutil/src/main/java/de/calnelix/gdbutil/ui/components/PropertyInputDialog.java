/*
 * Base for a resizable dialog that collects one property as a name and value pair.
 * createDialogArea asks subclasses for the window title, the description and the SWT styles of
 * both text fields. It places them in a two-column grid below a description that spans both
 * columns. okPressed copies both texts into strings before the dialog closes, so getPropertyName
 * and getPropertyValue are meant to be read after open returns. After a cancel both getters return
 * empty strings.
 */
package de.calnelix.gdbutil.ui.components;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Base dialog for entering a property as a name and value pair.
 *
 */
public abstract class PropertyInputDialog extends Dialog
{

	private Text fPropertyName = null;
	/**
	 * The String copies outlive the Text widgets, which exist only while the dialog area is open.
	 */
	private String fPropertyNameString = "";
	private Text fPropertyValue = null;
	private String fPropertyValueString = "";

	public PropertyInputDialog(Shell parentShell)
	{
		super(parentShell);
		// Adds RESIZE to the inherited shell style so the user can enlarge the dialog.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	public PropertyInputDialog(IShellProvider parentShell)
	{
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	protected abstract String getWindowTitle();

	protected abstract String getDescription();

	@Override
	protected Control createDialogArea(Composite parent)
	{
		getShell().setText(getWindowTitle());

		final Composite panel = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(2, false);
		panel.setLayout(gridLayout);
		panel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final Label description = new Label(panel, SWT.WRAP);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		description.setLayoutData(gridData);
		// The span is set after setLayoutData, which still works because the label holds this same
		// GridData object.
		gridData.horizontalSpan = 2;
		description.setText(getDescription());

		final Label propertyName = new Label(panel, SWT.NONE);
		propertyName.setText("Property name");
		propertyName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));

		fPropertyName = new Text(panel, getPropertyNameStyle());
		fPropertyName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final Label propertyValue = new Label(panel, SWT.NONE);
		propertyValue.setText("Property value");
		propertyValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));

		fPropertyValue = new Text(panel, getPropertyValueStyle());
		fPropertyValue.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		return panel;
	}

	protected abstract int getPropertyValueStyle();

	protected abstract int getPropertyNameStyle();

	@Override
	protected void okPressed()
	{
		fPropertyNameString = fPropertyName.getText();
		fPropertyValueString = fPropertyValue.getText();
		// The texts are copied first, because super.okPressed closes the dialog and disposes the
		// widgets, and reading a disposed Text would throw.
		super.okPressed();
	}

	public final String getPropertyName()
	{
		return fPropertyNameString;
	}

	public final String getPropertyValue()
	{
		return fPropertyValueString;
	}
}
