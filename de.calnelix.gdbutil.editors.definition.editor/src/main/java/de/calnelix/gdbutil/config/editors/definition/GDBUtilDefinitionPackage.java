package de.calnelix.gdbutil.config.editors.definition;

import de.calnelix.gdbutil.config.editors.definition.impl.GDBUtilDefinitionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GDBUtilDefinitionPackage extends EPackage {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The namespace URI names this package in the registry and in saved XML. Changing it stops
	 * existing documents from resolving; the prefix is used for xmlns declarations when writing.
	 */
	String eNAME = "definition";
	String eNS_URI = "http://www.calnelix.de/gdbutil/definition";
	String eNS_PREFIX = "gdbutil";

	/**
	 * Set once, when the interface is first loaded. Literals and the model classes all depend on
	 * this instance.
	 */
	GDBUtilDefinitionPackage eINSTANCE = GDBUtilDefinitionPackageImpl.init();

	/**
	 * Classifier IDs are unique across the package: classes take 0 to 5, enums 6 to 8, and data
	 * types 9 to 14.
	 */
	int COMMAND = 0;

	/**
	 * Feature IDs are indexes from 0 within their own class, not across the package.
	 * COMMAND__QUERY and DOCUMENT_ROOT__MIXED are both 0.
	 */
	int COMMAND__QUERY = 0;

	int COMMAND__PARAMETER = 1;

	int COMMAND__NAME = 2;

	int COMMAND__OPERATION = 3;

	/**
	 * Always one more than the last feature ID of the class: Command's features run 0 to 3, so the
	 * count is 4. Adding a feature means updating this count.
	 */
	int COMMAND_FEATURE_COUNT = 4;

	int DOCUMENT_ROOT = 1;

	/**
	 * Mixed, the prefix map and the schema location come first (0 to 2), so the tree root, label
	 * and name follow at 3 to 5.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__TREE_ROOT = 3;

	int DOCUMENT_ROOT__LABEL = 4;

	int DOCUMENT_ROOT__NAME = 5;

	/**
	 * Six features, 0 to 5, for the document root.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 6;

	int NODE = 2;

	/**
	 * Tree is a single command, while node, content, noResult and chart are lists. Name is the
	 * only attribute.
	 */
	int NODE__TREE = 0;

	int NODE__NODE = 1;

	int NODE__CONTENT = 2;

	int NODE__NO_RESULT = 3;

	int NODE__CHART = 4;

	int NODE__NAME = 5;

	/**
	 * Six features, 0 to 5, for Node.
	 */
	int NODE_FEATURE_COUNT = 6;

	int PARAMETER = 3;

	int PARAMETER__NAME = 0;

	/**
	 * Type is typed by the DataType enum; name and value are plain attributes.
	 */
	int PARAMETER__TYPE = 1;

	int PARAMETER__VALUE = 2;

	int PARAMETER_FEATURE_COUNT = 3;

	int QUERY = 4;

	int QUERY__VALUE = 0;

	int QUERY_FEATURE_COUNT = 1;

	int TREE_ROOT = 5;

	int TREE_ROOT__NODE = 0;

	int TREE_ROOT_FEATURE_COUNT = 1;

	/**
	 * Enum IDs follow straight after the six class IDs.
	 */
	int DATA_TYPE = 6;

	int OPERATION = 7;

	int OPERATION_TYPE = 8;

	/**
	 * Data type IDs 9 to 14 follow the enums. Each ...OBJECT entry pairs with the enum of the same
	 * name, and LABEL, NAME and VALUE are string types.
	 */
	int DATA_TYPE_OBJECT = 9;

	int LABEL = 10;

	int NAME = 11;

	int OPERATION_OBJECT = 12;

	int OPERATION_TYPE_OBJECT = 13;

	int VALUE = 14;

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.Command <em>Command</em>}'.
	 * 
	 */
	EClass getCommand();

	/**
	 * Returns the meta object for the containment reference '{@link de.calnelix.gdbutil.config.editors.definition.Command#getQuery <em>Query</em>}'.
	 * 
	 */
	EReference getCommand_Query();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.Command#getParameter <em>Parameter</em>}'.
	 * 
	 */
	EReference getCommand_Parameter();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Command#getName <em>Name</em>}'.
	 * 
	 */
	EAttribute getCommand_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Command#getOperation <em>Operation</em>}'.
	 * 
	 */
	EAttribute getCommand_Operation();

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot <em>Document Root</em>}'.
	 * 
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * 
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * 
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();
	/**
	 * Returns the meta object for the map of xsi:schemaLocation entries on the document root.
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot#getTreeRoot <em>Tree Root</em>}'.
	 * 
	 */
	EReference getDocumentRoot_TreeRoot();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot#getLabel <em>Label</em>}'.
	 * 
	 */
	EAttribute getDocumentRoot_Label();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.DocumentRoot#getName <em>Name</em>}'.
	 * 
	 */
	EAttribute getDocumentRoot_Name();

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.Node <em>Node</em>}'.
	 * 
	 */
	EClass getNode();

	/**
	 * Returns the meta object for the containment reference '{@link de.calnelix.gdbutil.config.editors.definition.Node#getTree <em>Tree</em>}'.
	 * 
	 */
	EReference getNode_Tree();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.Node#getNode <em>Node</em>}'.
	 * 
	 */
	EReference getNode_Node();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.Node#getContent <em>Content</em>}'.
	 * 
	 */
	EReference getNode_Content();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.Node#getNoResult <em>No Result</em>}'.
	 * 
	 */
	EReference getNode_NoResult();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.Node#getChart <em>Chart</em>}'.
	 * 
	 */
	EReference getNode_Chart();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Node#getName <em>Name</em>}'.
	 * 
	 */
	EAttribute getNode_Name();

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.Parameter <em>Parameter</em>}'.
	 * 
	 */
	EClass getParameter();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Parameter#getName <em>Name</em>}'.
	 * 
	 */
	EAttribute getParameter_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Parameter#getType <em>Type</em>}'.
	 * 
	 */
	EAttribute getParameter_Type();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Parameter#getValue <em>Value</em>}'.
	 * 
	 */
	EAttribute getParameter_Value();

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.Query <em>Query</em>}'.
	 * 
	 */
	EClass getQuery();

	/**
	 * Returns the meta object for the attribute '{@link de.calnelix.gdbutil.config.editors.definition.Query#getValue <em>Value</em>}'.
	 * 
	 */
	EAttribute getQuery_Value();

	/**
	 * Returns the meta object for class '{@link de.calnelix.gdbutil.config.editors.definition.TreeRoot <em>Tree Root</em>}'.
	 * 
	 */
	EClass getTreeRoot();

	/**
	 * Returns the meta object for the containment reference list '{@link de.calnelix.gdbutil.config.editors.definition.TreeRoot#getNode <em>Node</em>}'.
	 * 
	 */
	EReference getTreeRoot_Node();

	/**
	 * Returns the meta object for enum '{@link de.calnelix.gdbutil.config.editors.definition.DataType <em>Data Type</em>}'.
	 * 
	 */
	EEnum getDataType();

	/**
	 * Returns the meta object for enum '{@link de.calnelix.gdbutil.config.editors.definition.Operation <em>Operation</em>}'.
	 * 
	 */
	EEnum getOperation();

	/**
	 * Returns the meta object for enum '{@link de.calnelix.gdbutil.config.editors.definition.OperationType <em>Operation Type</em>}'.
	 * 
	 */
	EEnum getOperationType();

	/**
	 * Returns the meta object for data type '{@link de.calnelix.gdbutil.config.editors.definition.DataType <em>Data Type Object</em>}'.
	 * 
	 */
	EDataType getDataTypeObject();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Label</em>}'.
	 * 
	 */
	EDataType getLabel();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Name</em>}'.
	 * 
	 */
	EDataType getName_();

	/**
	 * Returns the meta object for data type '{@link de.calnelix.gdbutil.config.editors.definition.Operation <em>Operation Object</em>}'.
	 * 
	 */
	EDataType getOperationObject();

	/**
	 * Returns the meta object for data type '{@link de.calnelix.gdbutil.config.editors.definition.OperationType <em>Operation Type Object</em>}'.
	 * 
	 */
	EDataType getOperationTypeObject();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Value</em>}'.
	 * 
	 */
	EDataType getValue();

	/**
	 * Returns the factory that creates the instances of the model.
	 * 
	 */
	GDBUtilDefinitionFactory getGDBUtilDefinitionFactory();

	/**
	 * Each field is read once, when Literals is first used, and goes through eINSTANCE, so the
	 * package is initialized by then. The fields give direct access to the metadata without
	 * calling the getters.
	 */
	interface Literals {

		EClass COMMAND = GDBUtilDefinitionPackage.eINSTANCE.getCommand();
		EReference COMMAND__QUERY = GDBUtilDefinitionPackage.eINSTANCE.getCommand_Query();
		EReference COMMAND__PARAMETER = GDBUtilDefinitionPackage.eINSTANCE.getCommand_Parameter();
		EAttribute COMMAND__NAME = GDBUtilDefinitionPackage.eINSTANCE.getCommand_Name();
		EAttribute COMMAND__OPERATION = GDBUtilDefinitionPackage.eINSTANCE.getCommand_Operation();
		EClass DOCUMENT_ROOT = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__TREE_ROOT = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_TreeRoot();
		EAttribute DOCUMENT_ROOT__LABEL = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_Label();
		EAttribute DOCUMENT_ROOT__NAME = GDBUtilDefinitionPackage.eINSTANCE.getDocumentRoot_Name();
		EClass NODE = GDBUtilDefinitionPackage.eINSTANCE.getNode();
		EReference NODE__TREE = GDBUtilDefinitionPackage.eINSTANCE.getNode_Tree();
		EReference NODE__NODE = GDBUtilDefinitionPackage.eINSTANCE.getNode_Node();
		EReference NODE__CONTENT = GDBUtilDefinitionPackage.eINSTANCE.getNode_Content();
		EReference NODE__NO_RESULT = GDBUtilDefinitionPackage.eINSTANCE.getNode_NoResult();
		EReference NODE__CHART = GDBUtilDefinitionPackage.eINSTANCE.getNode_Chart();
		EAttribute NODE__NAME = GDBUtilDefinitionPackage.eINSTANCE.getNode_Name();
		EClass PARAMETER = GDBUtilDefinitionPackage.eINSTANCE.getParameter();
		EAttribute PARAMETER__NAME = GDBUtilDefinitionPackage.eINSTANCE.getParameter_Name();
		EAttribute PARAMETER__TYPE = GDBUtilDefinitionPackage.eINSTANCE.getParameter_Type();
		EAttribute PARAMETER__VALUE = GDBUtilDefinitionPackage.eINSTANCE.getParameter_Value();
		EClass QUERY = GDBUtilDefinitionPackage.eINSTANCE.getQuery();
		EAttribute QUERY__VALUE = GDBUtilDefinitionPackage.eINSTANCE.getQuery_Value();
		EClass TREE_ROOT = GDBUtilDefinitionPackage.eINSTANCE.getTreeRoot();
		EReference TREE_ROOT__NODE = GDBUtilDefinitionPackage.eINSTANCE.getTreeRoot_Node();
		EEnum DATA_TYPE = GDBUtilDefinitionPackage.eINSTANCE.getDataType();
		EEnum OPERATION = GDBUtilDefinitionPackage.eINSTANCE.getOperation();
		EEnum OPERATION_TYPE = GDBUtilDefinitionPackage.eINSTANCE.getOperationType();
		EDataType DATA_TYPE_OBJECT = GDBUtilDefinitionPackage.eINSTANCE.getDataTypeObject();
		EDataType LABEL = GDBUtilDefinitionPackage.eINSTANCE.getLabel();
		/**
		 * The trailing underscore is needed because EPackage already has getName(), which returns
		 * the package's own name.
		 */
		EDataType NAME = GDBUtilDefinitionPackage.eINSTANCE.getName_();
		EDataType OPERATION_OBJECT = GDBUtilDefinitionPackage.eINSTANCE.getOperationObject();
		EDataType OPERATION_TYPE_OBJECT = GDBUtilDefinitionPackage.eINSTANCE.getOperationTypeObject();
		EDataType VALUE = GDBUtilDefinitionPackage.eINSTANCE.getValue();

	}

}
