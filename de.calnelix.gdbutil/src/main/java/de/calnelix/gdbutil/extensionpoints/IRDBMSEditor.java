/*
 * Contract for editing the XML file found at the given path.
 */
package de.calnelix.gdbutil.extensionpoints;

import org.eclipse.core.runtime.IPath;

public interface IRDBMSEditor
{
	public void editXML(IPath path);
}
