/*
 * Named tree node holding child nodes, one Command through getTree, and three separate Command
 * lists for content, no-result and chart entries.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Node extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	Command getTree();
	void setTree(Command value);
	
	EList<Node> getNode();

	EList<Command> getContent();

	EList<Command> getNoResult();

	EList<Command> getChart();

	String getName();
	void setName(String value);
	
}
