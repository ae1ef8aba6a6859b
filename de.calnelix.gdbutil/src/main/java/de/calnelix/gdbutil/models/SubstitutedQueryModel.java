/*
 * Holds a query string that may contain ~name~ placeholders and tracks which names are still
 * unresolved, using its own SubstitutionHandler. The query text lives in the inherited fQuery
 * field, which the string accessors read and write. substituteAll rewrites that text and drops the
 * name from the unresolved set.
 */
package de.calnelix.gdbutil.models;

public class SubstitutedQueryModel extends QueryModel implements ISubstitution
{
	private SubstitutionHandler fSubstitutionHandler = new SubstitutionHandler();
	
	public SubstitutedQueryModel(String query)
	{
		fQuery = query;
	}
	
	public void addUnresolvedSubstitution(String variable)
	{
		fSubstitutionHandler.addUnresolvedSubstitution(variable);
	}
	
	public String[] getUnresolvedSubstitution()
	{
		return fSubstitutionHandler.getUnresolvedSubstitution();
	}

	public String getResolvedSubstitution(String variable)
	{
		return fSubstitutionHandler.getResolvedSubstitution(variable);
	}
	
	public boolean hasResolvedSubstitution(String variable)
	{
		return fSubstitutionHandler.hasResolvedSubstitution(variable);
	}
	
	public boolean hasUnresolvedSubstitutions()
	{
		return fSubstitutionHandler.hasUnresolvedSubstitutions();
	}
	
	public String getStringWithSubstitutions()
	{
		return fQuery;
	}

	public void setStringWithSubstitutions(String stringWithSubstitutions)
	{
		fQuery = stringWithSubstitutions;
	}
	
	/**
	 * The replacement goes through String.replaceAll, so a $ or backslash in it is read as a group
	 * reference or escape.
	 */
	public void substituteAll(String unresolvedSubstitution, String replacement)
	{
		fQuery = fSubstitutionHandler.substituteAll(fQuery, unresolvedSubstitution, replacement);
	}

	public int getDataType()
	{
		// A query model has no data type here, so this always throws.
		throw new UnsupportedOperationException("Method call for "+toString()+" is not applicable.");
	}	

	
}
