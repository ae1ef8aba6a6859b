package de.calnelix.gdbutil.utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Static helpers for message boxes. Errors show the error icon, infos the information icon.
 */
public class MessageBoxes 
{
	protected MessageBoxes() {
	}

	public static void openError(String title, String message)
	{
		openMessageBox(title, message, SWT.ICON_ERROR);
	}

	/**
	 * Returns immediately. The box is shown later on the UI thread.
	 */
	public static void openAsyncError(final String title, final String message)
	{
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_ERROR);
			}});
	}

	/**
	 * Blocks the calling thread until the box is closed.
	 */
	public static void openSyncError(final String title, final String message)
	{
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_ERROR);
			}});
	}


	public static void openInfo(String title, String message)
	{
		openMessageBox(title, message, SWT.ICON_INFORMATION);
	}

	public static void openAsyncInfo(final String title, final String message)
	{
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_INFORMATION);
			}});
	}

	public static void openSyncInfo(final String title, final String message)
	{
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_INFORMATION);
			}});
	}

	/**
	 * Display.getCurrent() is null off the UI thread, so openError and openInfo must be called on
	 * the UI thread. Other threads use the sync or async variants. Without an active shell the box
	 * gets a shell of its own.
	 */
	public static void openMessageBox(String title, String message, int style) 
	{
		Shell activeShell = Display.getCurrent().getActiveShell();
		Shell shell = activeShell != null ? activeShell : new Shell(Display.getCurrent());
		MessageBox msgBox = new MessageBox(shell, style);
		msgBox.setText(title);
		msgBox.setMessage(message);
		msgBox.open();
		if (shell != activeShell)
			shell.dispose();
	}
}
