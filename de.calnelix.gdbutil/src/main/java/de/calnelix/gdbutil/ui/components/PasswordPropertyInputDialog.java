/*
 * Specialises the property dialog for credentials. It supplies a fixed title and hint, a bordered
 * plain-text name field, and a bordered value field that masks what is typed.
 */
package de.calnelix.gdbutil.ui.components;

import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for entering the name of the password property and the password itself.
 *
 */
public class PasswordPropertyInputDialog extends PropertyInputDialog
{
	public PasswordPropertyInputDialog(Shell parentShell)
	{
		super(parentShell);
	}

	public PasswordPropertyInputDialog(IShellProvider parentShell)
	{
		super(parentShell);
	}

	@Override
	protected String getWindowTitle()
	{
		return "Password input dialog";
	}

	@Override
	protected String getDescription()
	{
		// The text suggests "password" as a common property name but leaves the choice to the
		// user, because the name differs by database.
		return "Please enter the database specific name of the password property (often 'password') and the actual password for the configured user.";
	}

	@Override
	protected int getPropertyNameStyle()
	{
		return SWT.BORDER;
	}

	@Override
	protected int getPropertyValueStyle()
	{
		// The PASSWORD bit masks the typed value; BORDER matches the look of the name field.
		return SWT.PASSWORD | SWT.BORDER;
	}
}
