/*
 * Finds a view by primary and secondary id on the active workbench page, and returns null when
 * there is no page, no such view or an error.
 */
package de.calnelix.gdbutil.utils;

import de.calnelix.gdbutil.GDBUtilActivator;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;

public class ViewHelper 
{
	static final Logger LOGGER = Logger.getLogger(ViewHelper.class);

	
	public IViewReference findView(String id, String secondaryId) 
	{
		try {
			IWorkbenchPage p = GDBUtilActivator.getDefault().getActivePage();
			if(p == null) {
				return null;
			}
			return p.findViewReference(id, secondaryId);
		} catch (Exception e) {
			LOGGER.error("Error looking for view " + id + ": " + e.toString(), e);
			return null;
		}
	}	

	
}
