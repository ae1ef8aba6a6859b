package de.calnelix.gdbutil.utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Static helpers for message boxes. Every variant uses the same combined icon style.
 */
public class MessageBoxes 
{
	protected MessageBoxes() {
	}

	public static void openError(String title, String message)
	{
		openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
	}

	/**
	 * Returns immediately. The box is shown later on the UI thread.
	 */
	public static void openAsyncError(final String title, final String message)
	{
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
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
				openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
			}});
	}


	public static void openInfo(String title, String message)
	{
		openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
	}

	public static void openAsyncInfo(final String title, final String message)
	{
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
			}});
	}

	public static void openSyncInfo(final String title, final String message)
	{
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				openMessageBox(title, message, SWT.ICON_ERROR | SWT.ICON_INFORMATION | SWT.ICON_WARNING);
			}});
	}

	/**
	 * Display.getCurrent() is null off the UI thread, so openError and openInfo must be called on
	 * the UI thread. Other threads use the sync or async variants.
	 */
	private static void openMessageBox(String title, String message, int style) 
	{
		MessageBox msgBox = new MessageBox(Display.getCurrent().getActiveShell(), style);
		msgBox.setText(title);
		msgBox.setMessage(message);
		msgBox.open();
	}
}
