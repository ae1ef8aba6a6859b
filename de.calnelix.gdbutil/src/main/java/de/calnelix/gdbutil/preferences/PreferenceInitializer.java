/*
 * Sets the plug-in's preference defaults: unused command buffers keep their content for 30 days,
 * and the don't-ask checkbox starts cleared.
 */
package de.calnelix.gdbutil.preferences;

import de.calnelix.gdbutil.GDBUtilActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
     */
    public void initializeDefaultPreferences() {
        IPreferenceStore store;

        store = GDBUtilActivator.getDefault().getPreferenceStore();
        // Keys must match the field editor names on GDBUtilPreferencePage.
        store.setDefault(GDBUtilActivator.COMMAND_BUFFER_KEEP_DAYS, 30);
        // The JDBC driver list gets no default here, so it reads as the store's empty string,
        // which splitList turns into no entries.
        store.setDefault(GDBUtilActivator.RELOAD_CONFIGURATION_DONT_ASK, false);
    }

}
