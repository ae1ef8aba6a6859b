/*
 * Top object of a definition document: it carries the mixed XML content, the namespace-prefix and
 * schema-location maps, and one TreeRoot with its label and name.
 */
package de.calnelix.gdbutil.config.editors.definition;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();
	
	EMap<String, String> getXSISchemaLocation();
	
	TreeRoot getTreeRoot();
	void setTreeRoot(TreeRoot value);

	String getLabel();
	void setLabel(String value);
	
	String getName();
	void setName(String value);
	
}
