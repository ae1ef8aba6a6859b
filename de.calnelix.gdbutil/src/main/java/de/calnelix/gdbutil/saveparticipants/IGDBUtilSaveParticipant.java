package de.calnelix.gdbutil.saveparticipants;

/**
 * Implemented by objects that persist their own state when asked.
 */
public interface IGDBUtilSaveParticipant {
    /**
     * Tells an object to perform a save.
     */
    public void save();
}
