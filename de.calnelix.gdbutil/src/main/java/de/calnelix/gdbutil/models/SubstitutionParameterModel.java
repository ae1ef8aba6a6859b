/*
 * Applies the same placeholder handling as the query model to a parameter's value. The text with
 * ~name~ placeholders is kept in the inherited fValue field, with the name and data type stored
 * beside it. substituteAll rewrites fValue through the handler. getQuery does not apply to a
 * parameter and always throws.
 */
package de.calnelix.gdbutil.models;

import org.apache.log4j.Logger;

public class SubstitutionParameterModel extends ParameterModel implements ISubstitution
{
	private static final Logger LOGGER = Logger.getLogger(SubstitutionParameterModel.class);
	private SubstitutionHandler fSubstitutionHandler = new SubstitutionHandler();
	
	/**
	 * Copies the three values into the inherited fields. Substitution later replaces fValue only,
	 * leaving name and data type as given.
	 */
	public SubstitutionParameterModel(String name, String value, int dataType)
	{
		fName = name;
		fValue = value;
		fDataType = dataType;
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
		return fValue;
	}
	
	public void setStringWithSubstitutions(String stringWithSubstitutions)
	{
		fValue = stringWithSubstitutions;
	}
	
	public void substituteAll(String unresolvedSubstitution, String replacement)
	{
		// The rewritten string replaces fValue, so getStringWithSubstitutions afterwards returns
		// the substituted text.
		fValue = fSubstitutionHandler.substituteAll(fValue, unresolvedSubstitution, replacement);
	}

	public String getQuery()
	{
		throw new UnsupportedOperationException("Method call for "+toString()+" is not applicable.");
	}
}
