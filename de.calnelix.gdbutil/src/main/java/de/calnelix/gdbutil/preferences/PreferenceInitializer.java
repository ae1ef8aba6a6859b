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
        store.setDefault("CommandBufferKeepDays", 30);
        store.setDefault("ReloadConfigurationDontAsk", false);
    }

}
