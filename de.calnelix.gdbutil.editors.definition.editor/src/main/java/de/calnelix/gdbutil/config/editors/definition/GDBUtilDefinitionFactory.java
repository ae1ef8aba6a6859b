package de.calnelix.gdbutil.config.editors.definition;

import de.calnelix.gdbutil.config.editors.definition.impl.GDBUtilDefinitionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Each create method returns a new object with no container. The caller adds it to a parent.
 */
public interface GDBUtilDefinitionFactory extends EFactory {

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * Set once, when the interface is first loaded. All callers share this single factory.
	 */
	GDBUtilDefinitionFactory eINSTANCE = GDBUtilDefinitionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Command</em>'.
	 * 
	 */
	Command createCommand();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * 
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Node</em>'.
	 * 
	 */
	Node createNode();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 * 
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>Query</em>'.
	 * 
	 */
	Query createQuery();

	/**
	 * Returns a new object of class '<em>Tree Root</em>'.
	 * 
	 */
	TreeRoot createTreeRoot();

	/**
	 * Returns the package supported by this factory.
	 * 
	 */
	GDBUtilDefinitionPackage getGDBUtilDefinitionPackage();

}
