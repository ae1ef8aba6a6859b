/*
 * Defines the rdbms configuration metamodel at runtime: four classes, ConnectionProperties,
 * ConnectionProperty, DocumentRoot and RDMBS, with their features, plus two string data types,
 * Label and Name. init builds the package once. It reuses a registered instance or constructs one,
 * then runs three steps in order: createPackageContents makes the bare classifiers and features,
 * initializePackageContents gives them names, types, bounds and XML mapping, and freeze fixes the
 * result. The feature getters find each feature by its position in its class's feature list, so
 * they depend on the order of the create calls. Until createPackageContents runs, the cached
 * classifier fields are null.
 */
package de.calnelix.gdbutil.config.editors.rdbms.impl;

import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.config.editors.rdbms.ConnectionProperty;
import de.calnelix.gdbutil.config.editors.rdbms.DocumentRoot;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSFactory;
import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.RDMBS;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GDBUtilRDBMSPackageImpl extends EPackageImpl implements GDBUtilRDBMSPackage
{

	/**
	 * The classifier fields are filled by createPackageContents and read by the getters below.
	 * Before that call the class getters return null and the feature getters throw on the null
	 * field.
	 */
	private EClass connectionPropertiesEClass = null;

	private EClass connectionPropertyEClass = null;

	private EClass documentRootEClass = null;

	private EClass rdmbsEClass = null;

	/**
	 * Both data types wrap String. Keeping them as separate classifiers lets each carry its own
	 * ExtendedMetaData name in the annotations below.
	 */
	private EDataType labelEDataType = null;

	private EDataType nameEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage#eNS_URI
	 * @see #init()
	 */
	private GDBUtilRDBMSPackageImpl()
	{
		// The factory passed here becomes this package's EFactoryInstance, which
		// getGDBUtilRDBMSFactory later casts back.
		super(eNS_URI, GDBUtilRDBMSFactory.eINSTANCE);
	}

	/**
	 * This flag is static, so it guards the whole class rather than one instance: after the first
	 * init, later calls only look the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * <p>
	 * This method is used to initialize {@link GDBUtilRDBMSPackage#eINSTANCE}
	 * when that field is accessed. Clients should not invoke it directly.
	 * Instead,
	 * they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GDBUtilRDBMSPackage init()
	{
		// After the first call, the package is returned from the registry under the namespace URI
		// rather than from a field of this class.
		if (isInited)
			return (GDBUtilRDBMSPackage)EPackage.Registry.INSTANCE.getEPackage(GDBUtilRDBMSPackage.eNS_URI);

		// Obtain or create and register package
		GDBUtilRDBMSPackageImpl theGDBUtilRDBMSPackage = (GDBUtilRDBMSPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage(GDBUtilRDBMSPackage.eNS_URI) instanceof GDBUtilRDBMSPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage(GDBUtilRDBMSPackage.eNS_URI)
						: new GDBUtilRDBMSPackageImpl());

		// The flag is set before the contents are built. A nested init call made during the build
		// therefore takes the registry path instead of building a second time.
		isInited = true;

		// Make sure the XML type package is initialized
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theGDBUtilRDBMSPackage.createPackageContents();

		// Initialize created meta-data
		theGDBUtilRDBMSPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGDBUtilRDBMSPackage.freeze();

		// The package returned here is frozen, so its metadata is treated as fixed from this point
		// on.
		return theGDBUtilRDBMSPackage;
	}

	@Override
	public EClass getConnectionProperties()
	{
		return connectionPropertiesEClass;
	}

	/**
	 * Index 0 follows the order of the create calls for this class in createPackageContents: key,
	 * property, askpassword, driver, label, name and url sit at 0 to 6. If either side is
	 * reordered, these casts fail or return the wrong feature.
	 */
	@Override
	public EAttribute getConnectionProperties_Key()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConnectionProperties_Property()
	{
		return (EReference)connectionPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConnectionProperties_Askpassword()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getConnectionProperties_Driver()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConnectionProperties_Label()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getConnectionProperties_Name()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getConnectionProperties_Url()
	{
		return (EAttribute)connectionPropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getConnectionProperty()
	{
		return connectionPropertyEClass;
	}

	/**
	 * name is feature 0 and value is feature 1, following the two createEAttribute calls for this
	 * class.
	 */
	@Override
	public EAttribute getConnectionProperty_Name()
	{
		return (EAttribute)connectionPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConnectionProperty_Value()
	{
		return (EAttribute)connectionPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentRoot()
	{
		return documentRootEClass;
	}

	/**
	 * Indexes 0 to 3 follow the creation order: mixed, xMLNSPrefixMap, xSISchemaLocation, rdbms.
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed()
	{
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap()
	{
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation()
	{
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentRoot_Rdbms()
	{
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRDMBS()
	{
		return rdmbsEClass;
	}

	/**
	 * connectionproperties is at 0, escapechars at 1 and escapedchars at 2, as created in
	 * createPackageContents.
	 */
	@Override
	public EReference getRDMBS_Connectionproperties()
	{
		return (EReference)rdmbsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRDMBS_Escapechars()
	{
		return (EAttribute)rdmbsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRDMBS_Escapedchars()
	{
		return (EAttribute)rdmbsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EDataType getLabel()
	{
		return labelEDataType;
	}

	/**
	 * The trailing underscore avoids a clash with the getName method that the package inherits for
	 * its own name.
	 */
	@Override
	public EDataType getName_()
	{
		return nameEDataType;
	}

	@Override
	public GDBUtilRDBMSFactory getGDBUtilRDBMSFactory()
	{
		// Returns the factory given to the constructor, cast to this model's factory type.
		return (GDBUtilRDBMSFactory)getEFactoryInstance();
	}

	/**
	 * This instance flag is separate from the static isInited, so the method body runs at most
	 * once on this object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		connectionPropertiesEClass = createEClass(CONNECTION_PROPERTIES);
		// Each call appends to the class's feature list, so this order fixes the indexes the
		// getters read. The feature ID constants are expected to match those positions.
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__KEY);
		createEReference(connectionPropertiesEClass, CONNECTION_PROPERTIES__PROPERTY);
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__ASKPASSWORD);
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__DRIVER);
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__LABEL);
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__NAME);
		createEAttribute(connectionPropertiesEClass, CONNECTION_PROPERTIES__URL);

		connectionPropertyEClass = createEClass(CONNECTION_PROPERTY);
		createEAttribute(connectionPropertyEClass, CONNECTION_PROPERTY__NAME);
		createEAttribute(connectionPropertyEClass, CONNECTION_PROPERTY__VALUE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RDBMS);

		rdmbsEClass = createEClass(RDMBS);
		createEReference(rdmbsEClass, RDMBS__CONNECTIONPROPERTIES);
		createEAttribute(rdmbsEClass, RDMBS__ESCAPECHARS);
		createEAttribute(rdmbsEClass, RDMBS__ESCAPEDCHARS);

		// Create data types
		labelEDataType = createEDataType(LABEL);
		// Data types are only created here. Their instance class, String, is set in
		// initializePackageContents.
		nameEDataType = createEDataType(NAME);
	}

	/**
	 * Guards initializePackageContents on its own, so it runs once per instance, after
	 * createPackageContents has filled the classifier fields it reads.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(connectionPropertiesEClass, ConnectionProperties.class, "ConnectionProperties", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and 1 make key a required single value. key, driver, name and url use the Name
		// data type, while label uses Label.
		initEAttribute(getConnectionProperties_Key(), this.getName_(), "key", null, 1, 1, ConnectionProperties.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0 and -1 allow any number of property children. The reference is composite, so
		// each ConnectionProperty is contained by its ConnectionProperties and is removed with it.
		initEReference(getConnectionProperties_Property(), this.getConnectionProperty(), null, "property", null, 0, -1,
				ConnectionProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// askpassword uses the XML boolean type with the default literal "false", so an object
		// with no value set reads as false.
		initEAttribute(getConnectionProperties_Askpassword(), theXMLTypePackage.getBoolean(), "askpassword", "false",
				1, 1, ConnectionProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionProperties_Driver(), this.getName_(), "driver", null, 1, 1,
				ConnectionProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionProperties_Label(), this.getLabel(), "label", null, 1, 1,
				ConnectionProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionProperties_Name(), this.getName_(), "name", null, 1, 1, ConnectionProperties.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionProperties_Url(), this.getName_(), "url", null, 1, 1, ConnectionProperties.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectionPropertyEClass, ConnectionProperty.class, "ConnectionProperty", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both attributes of a single property are required and use the Name data type.
		initEAttribute(getConnectionProperty_Name(), this.getName_(), "name", null, 1, 1, ConnectionProperty.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionProperty_Value(), this.getName_(), "value", null, 1, 1, ConnectionProperty.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// mixed is a feature map that holds the document's top-level content in order. It is not
		// unique, so the same entry may appear more than once.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These two maps are transient, so they are not saved as ordinary features. The
		// annotations below tie them to xmlns prefix declarations and to xsi:schemaLocation.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rdbms is volatile, transient and derived, so no field of its own backs it and it is not
		// stored as a separate value.
		initEReference(getDocumentRoot_Rdbms(), this.getRDMBS(), null, "rdbms", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);

		initEClass(rdmbsEClass, RDMBS.class, "RDMBS", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means validation expects at least one ConnectionProperties, although
		// the list itself starts empty.
		initEReference(getRDMBS_Connectionproperties(), this.getConnectionProperties(), null, "connectionproperties",
				null, 1, -1, RDMBS.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both escape attributes are required plain XML strings with no default value.
		initEAttribute(getRDMBS_Escapechars(), theXMLTypePackage.getString(), "escapechars", null, 1, 1, RDMBS.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRDMBS_Escapedchars(), theXMLTypePackage.getString(), "escapedchars", null, 1, 1, RDMBS.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(labelEDataType, String.class, "Label", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// These are not generated instance classes: both map onto java.lang.String, so their
		// values are ordinary strings handled by the factory's Label and Name methods.
		initEDataType(nameEDataType, String.class, "Name", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for
	 * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		// These annotations drive XML mapping. kind says whether a feature is written as an
		// element or an attribute, name gives the XML name, and ##targetNamespace places it in the
		// model's namespace.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(connectionPropertiesEClass, source,
				new String[]
				{ "name", "ConnectionProperties", "kind", "elementOnly" });
		addAnnotation(getConnectionProperties_Key(), source,
				new String[]
				{ "kind", "element", "name", "key", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Property(), source,
				new String[]
				{ "kind", "element", "name", "property", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Askpassword(), source,
				new String[]
				{ "kind", "attribute", "name", "askpassword", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Driver(), source,
				new String[]
				{ "kind", "attribute", "name", "driver", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Label(), source,
				new String[]
				{ "kind", "attribute", "name", "label", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Name(), source,
				new String[]
				{ "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperties_Url(), source,
				new String[]
				{ "kind", "attribute", "name", "url", "namespace", "##targetNamespace" });
		// Content kind empty means a property element carries attributes only and has no child
		// content.
		addAnnotation(connectionPropertyEClass, source,
				new String[]
				{ "name", "ConnectionProperty", "kind", "empty" });
		addAnnotation(getConnectionProperty_Name(), source,
				new String[]
				{ "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getConnectionProperty_Value(), source,
				new String[]
				{ "kind", "attribute", "name", "value", "namespace", "##targetNamespace" });
		// The document root has an empty XML name and mixed content, so it stands for the document
		// itself rather than for an element. rdbms is its only feature declared as an element.
		addAnnotation(documentRootEClass, source,
				new String[]
				{ "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source,
				new String[]
				{ "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source,
				new String[]
				{ "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
				new String[]
				{ "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_Rdbms(), source,
				new String[]
				{ "kind", "element", "name", "rdbms", "namespace", "##targetNamespace" });
		// Both data types take the XML string type as their base, which matches the string
		// conversion in the factory.
		addAnnotation(labelEDataType, source,
				new String[]
				{ "name", "Label", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
		addAnnotation(nameEDataType, source,
				new String[]
				{ "name", "Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
		addAnnotation(rdmbsEClass, source,
				new String[]
				{ "name", "RDMBS", "kind", "elementOnly" });
		addAnnotation(getRDMBS_Connectionproperties(), source,
				new String[]
				{ "kind", "element", "name", "connectionproperties", "namespace", "##targetNamespace" });
		addAnnotation(getRDMBS_Escapechars(), source,
				new String[]
				{ "kind", "attribute", "name", "escapechars", "namespace", "##targetNamespace" });
		addAnnotation(getRDMBS_Escapedchars(), source,
				new String[]
				{ "kind", "attribute", "name", "escapedchars", "namespace", "##targetNamespace" });
	}

} //GDBUtilRDBMSPackageImpl
