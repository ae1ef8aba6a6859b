package de.calnelix.gdbutil.config.editors.rdbms.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Rdbms edit plugin. Its strings and images come from the
 * plugin.properties and icons of the bundle it is packed in.
 */
public final class RdbmsEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final RdbmsEditPlugin INSTANCE = new RdbmsEditPlugin();

	/**
	 * Create the instance.
	 */
	public RdbmsEditPlugin() {
		super
		  (new ResourceLocator [] {
		   });
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin: there is none, as the bundle's
	 * activator is the editor plugin, so the resources are found through the base URL.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
