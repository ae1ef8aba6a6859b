package de.calnelix.gdbutil.config;

/**
 * Checked exception for failures while loading the configuration files.
 */
public class ConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigurationException(Throwable cause) {
	super(cause);
    }

}
