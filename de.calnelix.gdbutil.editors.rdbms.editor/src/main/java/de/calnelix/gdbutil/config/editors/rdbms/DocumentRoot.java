/*
 * Root of a loaded XML document: mixed content, namespace prefix and schema location maps, and the
 * single RDMBS element.
 */
package de.calnelix.gdbutil.config.editors.rdbms;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	RDMBS getRdbms();

	void setRdbms(RDMBS value);

}
