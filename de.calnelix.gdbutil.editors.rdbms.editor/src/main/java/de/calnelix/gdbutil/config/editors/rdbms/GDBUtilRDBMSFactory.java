/*
 * Creates instances of the four model classes; eINSTANCE comes from the implementation's init, and
 * getGDBUtilRDBMSPackage links the factory back to its package metadata.
 */
package de.calnelix.gdbutil.config.editors.rdbms;

import de.calnelix.gdbutil.config.editors.rdbms.impl.GDBUtilRDBMSFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GDBUtilRDBMSFactory extends EFactory {
	GDBUtilRDBMSFactory eINSTANCE = GDBUtilRDBMSFactoryImpl.init();

	ConnectionProperties createConnectionProperties();

	ConnectionProperty createConnectionProperty();

	DocumentRoot createDocumentRoot();

	RDMBS createRDMBS();

	GDBUtilRDBMSPackage getGDBUtilRDBMSPackage();

}
