package de.calnelix.gdbutil.ui;

/**
 * Receives data for display; what the data holds is up to the caller.
 */
public interface ICallback {
    /**
     * Updates the UI with the given data.
     *
     * @param data
     */
    void updateUI(Object data);
}
