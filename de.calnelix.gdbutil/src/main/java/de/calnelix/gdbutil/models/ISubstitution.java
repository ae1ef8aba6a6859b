package de.calnelix.gdbutil.models;

/**
 * Tracks which substitutions in a string have values and which remain unresolved, along with the
 * string's data type and query.
 */
public interface ISubstitution
{
    /**
     * 
     * @return true if there is a resolved substitution in the Query or the
     *         parameter.
     */
    boolean hasResolvedSubstitution(String substitution);

    boolean hasUnresolvedSubstitutions();

    String getResolvedSubstitution(String substitution);

    void addUnresolvedSubstitution(String substitution);

    String[] getUnresolvedSubstitution();

    void substituteAll(String substitution, String value);

    String getStringWithSubstitutions();

    void setStringWithSubstitutions(String stringWithSubstitutions);

    int getDataType();

    String getQuery();

}
