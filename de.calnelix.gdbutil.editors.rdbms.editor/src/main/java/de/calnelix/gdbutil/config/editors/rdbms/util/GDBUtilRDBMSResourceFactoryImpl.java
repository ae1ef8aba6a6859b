package de.calnelix.gdbutil.config.editors.rdbms.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource Factory</b> associated with the package: gdbutil.rdbms is read and written as
 * the namespaced XML of the rdbms schema, mapped through the package's ExtendedMetaData.
 */
public class GDBUtilRDBMSResourceFactoryImpl extends ResourceFactoryImpl
{
	public GDBUtilRDBMSResourceFactoryImpl()
	{
		super();
	}

	@Override
	public Resource createResource(URI uri)
	{
		XMLResource result = new XMLResourceImpl(uri);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

} //GDBUtilRDBMSResourceFactoryImpl
