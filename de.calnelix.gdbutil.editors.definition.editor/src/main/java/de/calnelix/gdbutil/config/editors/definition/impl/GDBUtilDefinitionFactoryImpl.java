/*
 * Creates the definition model's objects and converts its data type values to and from strings.
 * init takes the shared factory from the global package registry under the package's namespace
 * URI, and builds a new instance only if none is registered or the lookup fails. create,
 * createFromString and convertToString each switch on the classifier ID of the given EClass or
 * EDataType and call one typed method per ID. Enumerations parse through their own get lookup,
 * their Object variants delegate with the base enum type, and the plain string types go to the XML
 * type factory's string conversion.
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
public class GDBUtilDefinitionFactoryImpl extends EFactoryImpl implements
        GDBUtilDefinitionFactory {
    public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

    /**
     * Creates the default factory implementation.
     */
    public static GDBUtilDefinitionFactory init() {
        try {
            // The registry's result is cast to this model's factory interface; an exception thrown
            // during the lookup or the cast is caught below and logged.
            GDBUtilDefinitionFactory theGDBUtilDefinitionFactory = (GDBUtilDefinitionFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.calnelix.de/gdbutil/definition");
            if (theGDBUtilDefinitionFactory != null) {
                return theGDBUtilDefinitionFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup threw; the new instance is returned but
        // not put into the registry here.
        return new GDBUtilDefinitionFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public GDBUtilDefinitionFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Exactly six model classes are handled. Any other classifier ID, including a data type's,
        // throws an IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
            case GDBUtilDefinitionPackage.COMMAND:
                return createCommand();
            case GDBUtilDefinitionPackage.DOCUMENT_ROOT:
                return createDocumentRoot();
            case GDBUtilDefinitionPackage.NODE:
                return createNode();
            case GDBUtilDefinitionPackage.PARAMETER:
                return createParameter();
            case GDBUtilDefinitionPackage.QUERY:
                return createQuery();
            case GDBUtilDefinitionPackage.TREE_ROOT:
                return createTreeRoot();
            default:
                throw new IllegalArgumentException("The class '"
                        + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Nine data types are recognised: three enumerations, their three Object variants, and
        // three string types. Any other ID throws an IllegalArgumentException naming the data
        // type.
        switch (eDataType.getClassifierID()) {
            case GDBUtilDefinitionPackage.DATA_TYPE:
                return createDataTypeFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.OPERATION:
                return createOperationFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.OPERATION_TYPE:
                return createOperationTypeFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.DATA_TYPE_OBJECT:
                return createDataTypeObjectFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.LABEL:
                return createLabelFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.NAME:
                return createNameFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.OPERATION_OBJECT:
                return createOperationObjectFromString(eDataType, initialValue);
            case GDBUtilDefinitionPackage.OPERATION_TYPE_OBJECT:
                return createOperationTypeObjectFromString(eDataType,
                        initialValue);
            case GDBUtilDefinitionPackage.VALUE:
                return createValueFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '"
                        + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Handles the same nine IDs as createFromString and throws the same exception for any
        // other.
        switch (eDataType.getClassifierID()) {
            case GDBUtilDefinitionPackage.DATA_TYPE:
                return convertDataTypeToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.OPERATION:
                return convertOperationToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.OPERATION_TYPE:
                return convertOperationTypeToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.DATA_TYPE_OBJECT:
                return convertDataTypeObjectToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.LABEL:
                return convertLabelToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.NAME:
                return convertNameToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.OPERATION_OBJECT:
                return convertOperationObjectToString(eDataType, instanceValue);
            case GDBUtilDefinitionPackage.OPERATION_TYPE_OBJECT:
                return convertOperationTypeObjectToString(eDataType,
                        instanceValue);
            case GDBUtilDefinitionPackage.VALUE:
                return convertValueToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '"
                        + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Command createCommand() {
        // Each create method returns a new, unattached instance with every feature at its default;
        // a Command, for example, starts with operation SELECT, no query and no parameter list.
        CommandImpl command = new CommandImpl();
        return command;
    }

    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    public Node createNode() {
        NodeImpl node = new NodeImpl();
        return node;
    }

    public Parameter createParameter() {
        ParameterImpl parameter = new ParameterImpl();
        return parameter;
    }

    public Query createQuery() {
        QueryImpl query = new QueryImpl();
        return query;
    }

    public TreeRoot createTreeRoot() {
        TreeRootImpl treeRoot = new TreeRootImpl();
        return treeRoot;
    }

    public DataType createDataTypeFromString(EDataType eDataType,
            String initialValue) {
        // get returns null when the string matches no enumerator. That null becomes an
        // IllegalArgumentException quoting the string and the data type's name.
        DataType result = DataType.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName()
                    + "'");
        }
        return result;
    }

    public String convertDataTypeToString(EDataType eDataType,
            Object instanceValue) {
        // Null maps to null instead of throwing; any other value, whatever its type, is written
        // with its toString.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Operation createOperationFromString(EDataType eDataType,
            String initialValue) {
        // Uses the same lookup and failure rule as the data type parsing above, this time for
        // Operation.
        Operation result = Operation.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName()
                    + "'");
        }
        return result;
    }

    public String convertOperationToString(EDataType eDataType,
            Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public OperationType createOperationTypeFromString(EDataType eDataType,
            String initialValue) {
        // Uses the same lookup and failure rule for OperationType; the text read here is what
        // CommandImpl's operation attribute is built from.
        OperationType result = OperationType.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName()
                    + "'");
        }
        return result;
    }

    public String convertOperationTypeToString(EDataType eDataType,
            Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DataType createDataTypeObjectFromString(EDataType eDataType,
            String initialValue) {
        // The Object variant ignores the passed type and parses against the base DATA_TYPE
        // literal, so error messages name that type.
        return createDataTypeFromString(GDBUtilDefinitionPackage.Literals.DATA_TYPE,
                initialValue);
    }

    public String convertDataTypeObjectToString(EDataType eDataType,
            Object instanceValue) {
        return convertDataTypeToString(GDBUtilDefinitionPackage.Literals.DATA_TYPE,
                instanceValue);
    }

    public String createLabelFromString(EDataType eDataType, String initialValue) {
        // Label text is converted as the XML type package's STRING type, in both directions; name
        // and value below use the same conversion, so the three string types behave alike.
        return (String) XMLTypeFactory.eINSTANCE.createFromString(
                XMLTypePackage.Literals.STRING, initialValue);
    }

    public String convertLabelToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(
                XMLTypePackage.Literals.STRING, instanceValue);
    }

    public String createNameFromString(EDataType eDataType, String initialValue) {
        return (String) XMLTypeFactory.eINSTANCE.createFromString(
                XMLTypePackage.Literals.STRING, initialValue);
    }

    public String convertNameToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(
                XMLTypePackage.Literals.STRING, instanceValue);
    }

    public Operation createOperationObjectFromString(EDataType eDataType,
            String initialValue) {
        // Delegates with the base OPERATION literal, in the same way as the data type Object
        // variant.
        return createOperationFromString(GDBUtilDefinitionPackage.Literals.OPERATION,
                initialValue);
    }

    public String convertOperationObjectToString(EDataType eDataType,
            Object instanceValue) {
        return convertOperationToString(GDBUtilDefinitionPackage.Literals.OPERATION,
                instanceValue);
    }

    public OperationType createOperationTypeObjectFromString(
            EDataType eDataType, String initialValue) {
        // Delegates with the base OPERATION_TYPE literal, so a bad string fails with the message
        // of the base enumeration.
        return createOperationTypeFromString(GDBUtilDefinitionPackage.Literals.OPERATION_TYPE,
                initialValue);
    }

    public String convertOperationTypeObjectToString(EDataType eDataType,
            Object instanceValue) {
        return convertOperationTypeToString(GDBUtilDefinitionPackage.Literals.OPERATION_TYPE,
                instanceValue);
    }

    public String createValueFromString(EDataType eDataType, String initialValue) {
        return (String) XMLTypeFactory.eINSTANCE.createFromString(
                XMLTypePackage.Literals.STRING, initialValue);
    }

    public String convertValueToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(
                XMLTypePackage.Literals.STRING, instanceValue);
    }

    public GDBUtilDefinitionPackage getGDBUtilDefinitionPackage() {
        // Returns the package set on this factory, cast to this model's package interface.
        return (GDBUtilDefinitionPackage) getEPackage();
    }

    @Deprecated
    public static GDBUtilDefinitionPackage getPackage() {
        // Static and deprecated: returns the package singleton directly, without going through any
        // factory instance.
        return GDBUtilDefinitionPackage.eINSTANCE;
    }

} // GDBUtilDefinitionFactoryImpl
