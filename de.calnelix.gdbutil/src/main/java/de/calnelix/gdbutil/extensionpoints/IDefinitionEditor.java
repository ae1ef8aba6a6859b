/*
 * Contract for opening an editor on the definition file at a given path.
 */
package de.calnelix.gdbutil.extensionpoints;

import org.eclipse.core.runtime.IPath;

public interface IDefinitionEditor
{
	public void invokeEditor(IPath defPath);
}
