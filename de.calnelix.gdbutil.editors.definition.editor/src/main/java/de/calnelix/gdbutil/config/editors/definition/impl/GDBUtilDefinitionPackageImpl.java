/*
 * Builds and holds the Ecore meta-model of the definition language: six classes (Command,
 * DocumentRoot, Node, Parameter, Query, TreeRoot), three enums and six data types, plus the XML
 * mapping used to read and write definition files. The static init method obtains or creates the
 * package object, then runs createPackageContents, which makes the empty meta-objects in a fixed
 * order, then initializePackageContents, which names and types them, sets multiplicities and
 * containment and attaches ExtendedMetaData annotations, and finally freezes it. The feature
 * getters fetch features by list position, so they depend on that creation order and work only
 * after creation has run.
 */
package de.calnelix.gdbutil.config.editors.definition.impl;

import de.calnelix.gdbutil.config.editors.definition.Command;
import de.calnelix.gdbutil.config.editors.definition.DataType;
import de.calnelix.gdbutil.config.editors.definition.DocumentRoot;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionFactory;
import de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage;
import de.calnelix.gdbutil.config.editors.definition.Node;
import de.calnelix.gdbutil.config.editors.definition.Operation;
import de.calnelix.gdbutil.config.editors.definition.OperationType;
import de.calnelix.gdbutil.config.editors.definition.Parameter;
import de.calnelix.gdbutil.config.editors.definition.Query;
import de.calnelix.gdbutil.config.editors.definition.TreeRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GDBUtilDefinitionPackageImpl extends EPackageImpl implements GDBUtilDefinitionPackage {
	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * Each meta-object field stays null until createPackageContents assigns it, so the class
	 * getters below return null, and the feature getters throw NullPointerException, if called
	 * before the package has been created.
	 */
	private EClass commandEClass = null;

	private EClass documentRootEClass = null;

	private EClass nodeEClass = null;

	private EClass parameterEClass = null;

	private EClass queryEClass = null;

	private EClass treeRootEClass = null;

	/**
	 * The three enum meta-objects get their literals only in initializePackageContents; after
	 * creation alone they are empty.
	 */
	private EEnum dataTypeEEnum = null;

	private EEnum operationEEnum = null;

	private EEnum operationTypeEEnum = null;

	/**
	 * Data types whose instance classes are set in initializePackageContents: the Object variants
	 * hold the enum classes, while Label, Name and Value map to String.
	 */
	private EDataType dataTypeObjectEDataType = null;

	private EDataType labelEDataType = null;

	private EDataType nameEDataType = null;

	private EDataType operationObjectEDataType = null;

	private EDataType operationTypeObjectEDataType = null;

	private EDataType valueEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.calnelix.gdbutil.config.editors.definition.GDBUtilDefinitionPackage#eNS_URI
	 * @see #init()
	 */
	private GDBUtilDefinitionPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, which keeps the
		// factory as this package's EFactory instance; getGDBUtilDefinitionFactory later casts it
		// back.
		super(eNS_URI, GDBUtilDefinitionFactory.eINSTANCE);
	}

	/**
	 * Class-wide guard raised once the first init call has begun; later calls skip building and
	 * return whatever the global registry holds under the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * <p>
	 * This method is used to initialize {@link GDBUtilDefinitionPackage#eINSTANCE}
	 * when that field is accessed. Clients should not invoke it directly.
	 * Instead, they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GDBUtilDefinitionPackage init() {
		// Once initialized, returns the registry entry for eNS_URI rather than rebuilding; the
		// step below reuses a registered object only when it is of this class, and otherwise
		// constructs a fresh one.
		if (isInited)
			return (GDBUtilDefinitionPackage) EPackage.Registry.INSTANCE.getEPackage(GDBUtilDefinitionPackage.eNS_URI);

		// Obtain or create and register package
		GDBUtilDefinitionPackageImpl theGDBUtilDefinitionPackage = (GDBUtilDefinitionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof GDBUtilDefinitionPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
						: new GDBUtilDefinitionPackageImpl());

		// Raised before building so that a nested call to init during createPackageContents or
		// initializePackageContents returns early instead of recursing; the XMLTypePackage access
		// that follows must come before initializePackageContents, which looks that package up in
		// the registry for the Query value's string type.
		isInited = true;

		// Make sure the XML type package is initialized
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theGDBUtilDefinitionPackage.createPackageContents();

		// Initialize created meta-data
		theGDBUtilDefinitionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGDBUtilDefinitionPackage.freeze();

		// The order create, initialize, freeze is required: initialization reads features by index
		// from the created classes, and freezing marks the finished meta-data as not to be
		// changed.
		return theGDBUtilDefinitionPackage;
	}

	public EClass getCommand() {
		return commandEClass;
	}

	/**
	 * Feature getters index into the class's feature list; index 0 is the first feature created
	 * for Command in createPackageContents (query), so reordering those create calls changes what
	 * each getter returns, and the casts to EReference or EAttribute would then fail.
	 */
	public EReference getCommand_Query() {
		return (EReference) commandEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCommand_Parameter() {
		return (EReference) commandEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCommand_Name() {
		return (EAttribute) commandEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCommand_Operation() {
		return (EAttribute) commandEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Mixed is the feature-map attribute that holds the document root's content in order; it is
	 * created first for DocumentRoot, hence index 0.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 matches the fourth creation call for DocumentRoot; this reference has an unspecified
	 * upper bound and is derived and volatile, as set in initializePackageContents.
	 */
	public EReference getDocumentRoot_TreeRoot() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDocumentRoot_Label() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDocumentRoot_Name() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EClass getNode() {
		return nodeEClass;
	}

	/**
	 * Node has five references followed by the name attribute, so the name sits at index 5, as
	 * getNode_Name shows.
	 */
	public EReference getNode_Tree() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNode_Node() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getNode_Content() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getNode_NoResult() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getNode_Chart() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNode_Name() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getParameter() {
		return parameterEClass;
	}

	/**
	 * Parameter has only attributes, created in the order name, type, value, which gives indices 0
	 * to 2.
	 */
	public EAttribute getParameter_Name() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParameter_Type() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getParameter_Value() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(2);
	}

	public EClass getQuery() {
		return queryEClass;
	}

	/**
	 * Query's single feature holds its text content, typed as the XML type package's string.
	 */
	public EAttribute getQuery_Value() {
		return (EAttribute) queryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTreeRoot() {
		return treeRootEClass;
	}

	public EReference getTreeRoot_Node() {
		return (EReference) treeRootEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	public EEnum getOperation() {
		return operationEEnum;
	}

	public EEnum getOperationType() {
		return operationTypeEEnum;
	}

	public EDataType getDataTypeObject() {
		return dataTypeObjectEDataType;
	}

	public EDataType getLabel() {
		return labelEDataType;
	}

	/**
	 * The trailing underscore keeps this accessor for the Name data type apart from the package's
	 * inherited getName, which returns the package name.
	 */
	public EDataType getName_() {
		return nameEDataType;
	}

	public EDataType getOperationObject() {
		return operationObjectEDataType;
	}

	public EDataType getOperationTypeObject() {
		return operationTypeObjectEDataType;
	}

	public EDataType getValue() {
		return valueEDataType;
	}

	/**
	 * Casts the factory handed to the constructor, so callers get the typed factory without a
	 * registry lookup.
	 */
	public GDBUtilDefinitionFactory getGDBUtilDefinitionFactory() {
		return (GDBUtilDefinitionFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents, separate from the static isInited flag used by
	 * init.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early on repeat calls keeps a second pass from appending a second set of
		// classes and features.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features; the order gives the IDs of GDBUtilDefinitionPackage
		commandEClass = createEClass(COMMAND);
		createEReference(commandEClass, COMMAND__QUERY);
		createEReference(commandEClass, COMMAND__PARAMETER);
		createEAttribute(commandEClass, COMMAND__NAME);
		// Example of the position rule: operation is the fourth feature added to Command, so it
		// lands at position 3, which getCommand_Operation reads with get(3).
		createEAttribute(commandEClass, COMMAND__OPERATION);

		// The document root gathers the namespace prefix map, the schema location and the
		// top-level element and attribute features for a whole file.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__TREE_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__LABEL);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__NAME);

		// Node owns five references before its name attribute; getNode_Tree through getNode_Name
		// rely on exactly these positions.
		nodeEClass = createEClass(NODE);
		createEReference(nodeEClass, NODE__TREE);
		createEReference(nodeEClass, NODE__NODE);
		createEReference(nodeEClass, NODE__CONTENT);
		createEReference(nodeEClass, NODE__NO_RESULT);
		createEReference(nodeEClass, NODE__CHART);
		createEAttribute(nodeEClass, NODE__NAME);

		parameterEClass = createEClass(PARAMETER);
		createEAttribute(parameterEClass, PARAMETER__NAME);
		createEAttribute(parameterEClass, PARAMETER__TYPE);
		createEAttribute(parameterEClass, PARAMETER__VALUE);

		queryEClass = createEClass(QUERY);
		createEAttribute(queryEClass, QUERY__VALUE);

		treeRootEClass = createEClass(TREE_ROOT);
		createEReference(treeRootEClass, TREE_ROOT__NODE);

		// Create enums
		dataTypeEEnum = createEEnum(DATA_TYPE);
		// Enums and data types are not features of any class; they are reached only through their
		// fields and the getters that return them.
		operationEEnum = createEEnum(OPERATION);
		operationTypeEEnum = createEEnum(OPERATION_TYPE);

		// Create data types
		dataTypeObjectEDataType = createEDataType(DATA_TYPE_OBJECT);
		labelEDataType = createEDataType(LABEL);
		nameEDataType = createEDataType(NAME);
		operationObjectEDataType = createEDataType(OPERATION_OBJECT);
		operationTypeObjectEDataType = createEDataType(OPERATION_TYPE_OBJECT);
		valueEDataType = createEDataType(VALUE);
	}

	/**
	 * Precondition: createPackageContents must have run, since every step here reads the fields
	 * and feature lists it filled.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from the interface constants; the URI set here matches the key
		// used for registry lookups in init.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(commandEClass, Command.class, "Command", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Query is a composite, that is containment, reference with bounds 0..1, so a Command owns
		// at most one Query and moving that Query elsewhere removes it from here; proxies are not
		// resolved.
		initEReference(getCommand_Query(), this.getQuery(), null, "query", null, 0, 1, Command.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// An upper bound of -1 means unbounded: a Command may own any number of Parameters, kept
		// in order and without duplicates.
		initEReference(getCommand_Parameter(), this.getParameter(), null, "parameter", null, 0, -1, Command.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A lower bound of 1 makes the command name required for model validation.
		initEAttribute(getCommand_Name(), this.getName_(), "name", null, 1, 1, Command.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The operation attribute is typed by OperationType, not by the separate Operation enum,
		// and its default literal is select, used while no value has been set.
		initEAttribute(getCommand_Operation(), this.getOperationType(), "operation", "select", 1, 1, Command.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The document root's features pass null as their container class.
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Mixed uses the Ecore feature-map entry type and is non-unique, so equal entries may
		// occur more than once, as repeated text or elements in a document can.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix map and schema location are string-to-string map entries and transient, so
		// they are not saved as ordinary features; the annotations below map them to xmlns and
		// xsi:schemaLocation.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 is Ecore's unspecified multiplicity; being transient, volatile and
		// derived, treeRoot stores nothing itself and is reached through the mixed feature map.
		initEReference(getDocumentRoot_TreeRoot(), this.getTreeRoot(), null, "treeRoot", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		// Label and Name on the document root are optional attributes, bounds 0..1.
		initEAttribute(getDocumentRoot_Label(), this.getLabel(), "label", null, 0, 1, null, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_Name(), this.getName_(), "name", null, 0, 1, null, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeEClass, Node.class, "Node", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Node.tree holds at most one contained Command, whereas content, noResult and chart below
		// each hold an unbounded ordered list of Commands.
		initEReference(getNode_Tree(), this.getCommand(), null, "tree", null, 0, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Node.node is typed by Node itself, so nodes nest to any depth, each child owned by one
		// parent.
		initEReference(getNode_Node(), this.getNode(), null, "node", null, 0, -1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getNode_Content(), this.getCommand(), null, "content", null, 0, -1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getNode_NoResult(), this.getCommand(), null, "noResult", null, 0, -1, Node.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getNode_Chart(), this.getCommand(), null, "chart", null, 0, -1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// As for Command, a Node's name is required, bounds 1..1.
		initEAttribute(getNode_Name(), this.getName_(), "name", null, 1, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Parameter name, type and value are each 1..1; only type has a default, the string
		// literal of DataType.
		initEAttribute(getParameter_Name(), this.getName_(), "name", null, 1, 1, Parameter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable: ParameterImpl keeps typeESet, so an explicit "string" is still written.
		initEAttribute(getParameter_Type(), this.getDataType(), "type", "string", 1, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Value(), this.getValue(), "value", null, 1, 1, Parameter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Query's value is optional (0..1) and typed by the XML type package's string, which is
		// why init forces that package to load first.
		initEAttribute(getQuery_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, Query.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(treeRootEClass, TreeRoot.class, "TreeRoot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// TreeRoot owns the top-level Nodes as an unbounded ordered containment list.
		initEReference(getTreeRoot_Node(), this.getNode(), null, "node", null, 0, -1, TreeRoot.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		// Literals are added in this order, which fixes their positions in the enum: STRING first,
		// TIMESTAMP last.
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG);
		addEEnumLiteral(dataTypeEEnum, DataType.INT);
		addEEnumLiteral(dataTypeEEnum, DataType.BIGDEZIMAL);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.TIMESTAMP);

		// Operation repeats the six literals of OperationType as a separate enum; only
		// OperationType serves as a feature type in this package.
		initEEnum(operationEEnum, Operation.class, "Operation");
		addEEnumLiteral(operationEEnum, Operation.SELECT);
		addEEnumLiteral(operationEEnum, Operation.INSERT);
		addEEnumLiteral(operationEEnum, Operation.UPDATE);
		addEEnumLiteral(operationEEnum, Operation.DELETE);
		addEEnumLiteral(operationEEnum, Operation.ALTER);
		addEEnumLiteral(operationEEnum, Operation.PROCEDURE);

		initEEnum(operationTypeEEnum, OperationType.class, "OperationType");
		addEEnumLiteral(operationTypeEEnum, OperationType.SELECT);
		addEEnumLiteral(operationTypeEEnum, OperationType.INSERT);
		addEEnumLiteral(operationTypeEEnum, OperationType.UPDATE);
		addEEnumLiteral(operationTypeEEnum, OperationType.DELETE);
		addEEnumLiteral(operationTypeEEnum, OperationType.ALTER);
		addEEnumLiteral(operationTypeEEnum, OperationType.PROCEDURE);

		// Initialize data types
		initEDataType(dataTypeObjectEDataType, DataType.class, "DataTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		// Label, Name and Value are serializable data types backed by String, while the Object
		// variants above use the enum classes.
		initEDataType(labelEDataType, String.class, "Label", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nameEDataType, String.class, "Name", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(operationObjectEDataType, Operation.class, "OperationObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(operationTypeObjectEDataType, OperationType.class, "OperationTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueEDataType, String.class, "Value", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for
	 * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. They follow
	 * definitions.xsd: elements and attributes are both qualified with the target
	 * namespace.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// All annotations use the ExtendedMetaData source, whose details list keys and values
		// alternately: for example name then Command says commandEClass is the XML type Command,
		// and kind then elementOnly says it contains only elements.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(commandEClass, source,
				new String[] { "name", "Command", "kind", "elementOnly" });
		addAnnotation(getCommand_Query(), source,
				new String[] { "kind", "element", "name", "query", "namespace", "##targetNamespace" });
		addAnnotation(getCommand_Parameter(), source,
				new String[] { "kind", "element", "name", "parameter", "namespace", "##targetNamespace" });
		addAnnotation(getCommand_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getCommand_Operation(), source,
				new String[] { "kind", "attribute", "name", "operation", "namespace", "##targetNamespace" });
		addAnnotation(dataTypeEEnum, source,
				new String[] { "name", "DataType" });
		addAnnotation(dataTypeObjectEDataType, source,
				new String[] { "name", "DataType:Object", "baseType", "DataType" });
		// An empty name with kind mixed marks DocumentRoot as the document's root rather than a
		// named type; its mixed feature, the :mixed wildcard, takes the content.
		addAnnotation(documentRootEClass, source,
				new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source,
				new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source,
				new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
				new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// treeRoot is the element allowed at top level, qualified with the target namespace like
		// every element and attribute here.
		addAnnotation(getDocumentRoot_TreeRoot(), source,
				new String[] { "kind", "element", "name", "treeRoot", "namespace", "##targetNamespace" });
		// The document-level attributes are spelled Label and Name with capitals, unlike the
		// lowercase name attributes of Command, Node and Parameter, so files must use that
		// spelling.
		addAnnotation(getDocumentRoot_Label(), source,
				new String[] { "kind", "attribute", "name", "Label", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Name(), source,
				new String[] { "kind", "attribute", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(labelEDataType, source,
				new String[] { "name", "Label", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
		addAnnotation(nameEDataType, source,
				new String[] { "name", "Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
		addAnnotation(nodeEClass, source,
				new String[] { "name", "Node", "kind", "elementOnly" });
		addAnnotation(getNode_Tree(), source,
				new String[] { "kind", "element", "name", "tree", "namespace", "##targetNamespace" });
		addAnnotation(getNode_Node(), source,
				new String[] { "kind", "element", "name", "node", "namespace", "##targetNamespace" });
		addAnnotation(getNode_Content(), source,
				new String[] { "kind", "element", "name", "content", "namespace", "##targetNamespace" });
		addAnnotation(getNode_NoResult(), source,
				new String[] { "kind", "element", "name", "noResult", "namespace", "##targetNamespace" });
		addAnnotation(getNode_Chart(), source,
				new String[] { "kind", "element", "name", "chart", "namespace", "##targetNamespace" });
		addAnnotation(getNode_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(operationEEnum, source,
				new String[] { "name", "Operation" });
		addAnnotation(operationObjectEDataType, source,
				new String[] { "name", "Operation:Object", "baseType", "Operation" });
		addAnnotation(operationTypeEEnum, source,
				new String[] { "name", "operation_._type" });
		addAnnotation(operationTypeObjectEDataType, source,
				new String[] { "name", "operation_._type:Object", "baseType", "operation_._type" });
		// Kind empty means a Parameter element carries only its three attributes and no content.
		addAnnotation(parameterEClass, source,
				new String[] { "name", "Parameter", "kind", "empty" });
		addAnnotation(getParameter_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getParameter_Type(), source,
				new String[] { "kind", "attribute", "name", "type", "namespace", "##targetNamespace" });
		addAnnotation(getParameter_Value(), source,
				new String[] { "kind", "attribute", "name", "value", "namespace", "##targetNamespace" });
		addAnnotation(queryEClass, source,
				new String[] { "name", "Query", "kind", "simple" });
		// Kind simple with name :0 binds Query's value to the element's text content rather than
		// to a child element or attribute.
		addAnnotation(getQuery_Value(), source,
				new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(treeRootEClass, source,
				new String[] { "name", "TreeRoot", "kind", "elementOnly" });
		addAnnotation(getTreeRoot_Node(), source,
				new String[] { "kind", "element", "name", "node", "namespace", "##targetNamespace" });
		// All three String data types name the XML type string as their base type.
		addAnnotation(valueEDataType, source,
				new String[] { "name", "Value", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
	}

} //GDBUtilDefinitionPackageImpl
