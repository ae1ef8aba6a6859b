/*
 * Creates the resources for this package's files as XMLResourceImpl instances whose default load
 * and save options are set once here. Every load or save that passes no options of its own uses
 * these defaults, so how the XML is read and written depends on this one method.
 */
package de.calnelix.gdbutil.config.editors.definition.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource Factory</b> associated with the package: reads and writes the
 * tree-definition files as plain namespaced XML (not XMI), mapped by the package's
 * ExtendedMetaData.
 */
public class GDBUtilDefinitionResourceFactoryImpl extends ResourceFactoryImpl {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	public GDBUtilDefinitionResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		XMLResource result = new XMLResourceImpl(uri);
		// Extended metadata maps elements and attributes by their XML names and namespaces, in
		// both directions. A root element from another namespace is therefore not matched to the
		// package.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

		// On save, the root element gets a schema location hint.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);

		// References are read and written in the encoded attribute style.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);

		// On load the parser also reports lexical events, such as CDATA sections.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

} //GDBUtilDefinitionResourceFactoryImpl
