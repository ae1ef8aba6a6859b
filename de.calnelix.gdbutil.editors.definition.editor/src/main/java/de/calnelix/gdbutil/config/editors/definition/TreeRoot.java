/*
 * Top of the node tree: a list of Node objects, held by a DocumentRoot.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TreeRoot extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	EList<Node> getNode();

}
