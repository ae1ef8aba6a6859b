/*
 * Builds the objects and the string data values of the rdbms configuration model through EMF's
 * reflective factory protocol. init returns the factory that the global package registry already
 * holds for the model's namespace URI, or a new instance when the lookup yields nothing or fails.
 * create, createFromString and convertToString look at the classifier ID, as defined by the
 * GDBUtilRDBMSPackage constants, and hand off to the typed methods. Label and Name values are both
 * plain strings and are handled by the XML type factory's string type, so they parse and print
 * like an xsd string.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.config.editors.rdbms.DocumentRoot;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSFactory;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.RDMBS;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GDBUtilRDBMSFactoryImpl extends EFactoryImpl implements GDBUtilRDBMSFactory
{

	/**
	 * Creates the default factory implementation.
	 */
	public static GDBUtilRDBMSFactory init()
	{
		// A failing lookup is logged rather than thrown, so callers still get a working factory.
		// One example is a registry entry of another type making the cast throw.
		try
		{
			GDBUtilRDBMSFactory theGDBUtilRDBMSFactory = (GDBUtilRDBMSFactory)EPackage.Registry.INSTANCE
					.getEFactory("http://www.calnelix.de/gdbutil/rdbms");
			if (theGDBUtilRDBMSFactory != null)
			{
				return theGDBUtilRDBMSFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the URI or the lookup threw. The instance
		// made here is not put into the registry by this method.
		return new GDBUtilRDBMSFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public GDBUtilRDBMSFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only the four concrete classes of this package can be instantiated. Any other classifier
		// ID, including those of the Label and Name data types, ends in the exception.
		switch (eClass.getClassifierID())
		{
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTIES:
			return createConnectionProperties();
		case GDBUtilRDBMSPackage.CONNECTION_PROPERTY:
			return createConnectionProperty();
		case GDBUtilRDBMSPackage.DOCUMENT_ROOT:
			return createDocumentRoot();
		case GDBUtilRDBMSPackage.RDMBS:
			return createRDMBS();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Label and Name are the only data types that can be parsed from text here. Any other
		// classifier ID reaches the exception.
		switch (eDataType.getClassifierID())
		{
		case GDBUtilRDBMSPackage.LABEL:
			return createLabelFromString(eDataType, initialValue);
		case GDBUtilRDBMSPackage.NAME:
			return createNameFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		// This mirrors createFromString: the same two data types, with the same fallback to an
		// exception.
		switch (eDataType.getClassifierID())
		{
		case GDBUtilRDBMSPackage.LABEL:
			return convertLabelToString(eDataType, instanceValue);
		case GDBUtilRDBMSPackage.NAME:
			return convertNameToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConnectionProperties createConnectionProperties()
	{
		// Returns a new object that has no container, with every feature at its default. The
		// caller has to add it to a container or resource.
		ConnectionPropertiesImpl connectionProperties = new ConnectionPropertiesImpl();
		return connectionProperties;
	}

	@Override
	public ConnectionProperty createConnectionProperty()
	{
		ConnectionPropertyImpl connectionProperty = new ConnectionPropertyImpl();
		return connectionProperty;
	}

	@Override
	public DocumentRoot createDocumentRoot()
	{
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public RDMBS createRDMBS()
	{
		RDMBSImpl rdmbs = new RDMBSImpl();
		return rdmbs;
	}

	/**
	 * The eDataType argument is not used. The text goes through the XML string type, so for
	 * example "abc" comes back as "abc".
	 */
	public String createLabelFromString(EDataType eDataType, String initialValue)
	{
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * Formats through the same XML string type that createLabelFromString parses with, so a value
	 * written and read back stays unchanged.
	 */
	public String convertLabelToString(EDataType eDataType, Object instanceValue)
	{
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Name is handled the same way as Label: both are string based and pass straight through the
	 * XML string type.
	 */
	public String createNameFromString(EDataType eDataType, String initialValue)
	{
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertNameToString(EDataType eDataType, Object instanceValue)
	{
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	@Override
	public GDBUtilRDBMSPackage getGDBUtilRDBMSPackage()
	{
		// Returns the package this factory is bound to. The package constructor binds it by
		// passing the factory instance. The cast assumes the package is this model's package.
		return (GDBUtilRDBMSPackage)getEPackage();
	}

	/**
	 * Reads the package singleton field directly rather than this factory's own package link, so
	 * no factory instance is needed.
	 */
	@Deprecated
	public static GDBUtilRDBMSPackage getPackage()
	{
		return GDBUtilRDBMSPackage.eINSTANCE;
	}

} //GDBUtilRDBMSFactoryImpl
