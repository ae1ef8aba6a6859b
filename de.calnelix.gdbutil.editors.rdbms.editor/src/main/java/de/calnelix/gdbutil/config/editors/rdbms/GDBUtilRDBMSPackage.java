/*
 * Describes the model's metadata: the namespace name, URI and prefix, integer IDs for each class
 * and feature, and accessors that return the reflective EClass, EAttribute, EReference and
 * EDataType objects. Implementations such as DocumentRootImpl switch on the integer constants in
 * eGet, eSet, eUnset, eIsSet and eInverseRemove, so a change to one of them must be carried into
 * every switch that uses it. The nested Literals interface holds the same metadata objects as
 * constants for direct use, for example as an eStaticClass result.
 */
package de.calnelix.gdbutil.config.editors.rdbms;

import de.calnelix.gdbutil.config.editors.rdbms.impl.GDBUtilRDBMSPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GDBUtilRDBMSPackage extends EPackage {
	String eNAME = "rdbms"; //$NON-NLS-1$
	String eNS_URI = "http://www.calnelix.de/gdbutil/rdbms"; //$NON-NLS-1$
	String eNS_PREFIX = "gdbutil"; //$NON-NLS-1$
	GDBUtilRDBMSPackage eINSTANCE = GDBUtilRDBMSPackageImpl.init();
	/**
	 * Classifier IDs 0 to 3 number the classes. Each class's feature IDs restart at 0 and run to
	 * its FEATURE_COUNT minus one, so CONNECTION_PROPERTIES_FEATURE_COUNT of 7 covers KEY at 0
	 * through URL at 6.
	 */
	int CONNECTION_PROPERTIES = 0;
	int CONNECTION_PROPERTIES__KEY = 0;
	int CONNECTION_PROPERTIES__PROPERTY = 1;
	int CONNECTION_PROPERTIES__ASKPASSWORD = 2;
	int CONNECTION_PROPERTIES__DRIVER = 3;
	int CONNECTION_PROPERTIES__LABEL = 4;
	int CONNECTION_PROPERTIES__NAME = 5;
	int CONNECTION_PROPERTIES__URL = 6;
	int CONNECTION_PROPERTIES_FEATURE_COUNT = 7;
	int CONNECTION_PROPERTY = 1;
	int CONNECTION_PROPERTY__NAME = 0;
	int CONNECTION_PROPERTY__VALUE = 1;
	int CONNECTION_PROPERTY_FEATURE_COUNT = 2;
	int DOCUMENT_ROOT = 2;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__RDBMS = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;
	int RDMBS = 3;
	int RDMBS__CONNECTIONPROPERTIES = 0;
	int RDMBS__ESCAPECHARS = 1;
	int RDMBS__ESCAPEDCHARS = 2;
	int RDMBS_FEATURE_COUNT = 3;
	/**
	 * LABEL and NAME continue the classifier numbering after the four classes, at 4 and 5. They
	 * identify data types rather than classes and have no feature constants.
	 */
	int LABEL = 4;
	int NAME = 5;
	
	EClass getConnectionProperties();

	EAttribute getConnectionProperties_Key();

	EReference getConnectionProperties_Property();

	EAttribute getConnectionProperties_Askpassword();

	EAttribute getConnectionProperties_Driver();

	EAttribute getConnectionProperties_Label();

	EAttribute getConnectionProperties_Name();

	EAttribute getConnectionProperties_Url();

	EClass getConnectionProperty();

	EAttribute getConnectionProperty_Name();

	EAttribute getConnectionProperty_Value();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Rdbms();

	EClass getRDMBS();

	EReference getRDMBS_Connectionproperties();

	EAttribute getRDMBS_Escapechars();

	EAttribute getRDMBS_Escapedchars();

	EDataType getLabel();

	/**
	 * The trailing underscore keeps this accessor apart from the getName() that EPackage inherits,
	 * which returns the package's own name rather than the NAME data type.
	 */
	EDataType getName_();

	GDBUtilRDBMSFactory getGDBUtilRDBMSFactory();

	/**
	 * Each constant is fetched from eINSTANCE when this nested interface is first touched, so
	 * using Literals forces the package to be initialized first.
	 */
	interface Literals {
		EClass CONNECTION_PROPERTIES = eINSTANCE.getConnectionProperties();
		EAttribute CONNECTION_PROPERTIES__KEY = eINSTANCE.getConnectionProperties_Key();
		EReference CONNECTION_PROPERTIES__PROPERTY = eINSTANCE.getConnectionProperties_Property();
		EAttribute CONNECTION_PROPERTIES__ASKPASSWORD = eINSTANCE.getConnectionProperties_Askpassword();
		EAttribute CONNECTION_PROPERTIES__DRIVER = eINSTANCE.getConnectionProperties_Driver();
		EAttribute CONNECTION_PROPERTIES__LABEL = eINSTANCE.getConnectionProperties_Label();
		EAttribute CONNECTION_PROPERTIES__NAME = eINSTANCE.getConnectionProperties_Name();
		EAttribute CONNECTION_PROPERTIES__URL = eINSTANCE.getConnectionProperties_Url();
		EClass CONNECTION_PROPERTY = eINSTANCE.getConnectionProperty();
		EAttribute CONNECTION_PROPERTY__NAME = eINSTANCE.getConnectionProperty_Name();
		EAttribute CONNECTION_PROPERTY__VALUE = eINSTANCE.getConnectionProperty_Value();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__RDBMS = eINSTANCE.getDocumentRoot_Rdbms();
		EClass RDMBS = eINSTANCE.getRDMBS();
		EReference RDMBS__CONNECTIONPROPERTIES = eINSTANCE.getRDMBS_Connectionproperties();
		EAttribute RDMBS__ESCAPECHARS = eINSTANCE.getRDMBS_Escapechars();
		EAttribute RDMBS__ESCAPEDCHARS = eINSTANCE.getRDMBS_Escapedchars();
		EDataType LABEL = eINSTANCE.getLabel();

		EDataType NAME = eINSTANCE.getName_();

	}

}
