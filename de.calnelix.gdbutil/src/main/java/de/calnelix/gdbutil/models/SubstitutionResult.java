/*
 * Copies a query and its parameters into substitution-aware models. It then fills their ~...~
 * placeholders from variables of a tree element or one of its ancestors. A name with no value
 * found is recorded as unresolved and its placeholder stays in the text. requireUserInput then
 * reports that those values must come from the user. Call substituteQueryAndParameters before
 * requireUserInput, since only substitution records unresolved names.
 */
package de.calnelix.gdbutil.models;

import org.apache.log4j.Logger;

public class SubstitutionResult
{
	private static final Logger LOGGER = Logger.getLogger(SubstitutionResult.class);
	private SubstitutedQueryModel fQueryModel;
	private SubstitutionParameterModel[] fParameters;
	
	public SubstitutionResult(String query, ParameterModel[] parameters)
	{
		fQueryModel = new SubstitutedQueryModel(query);
		fParameters = new SubstitutionParameterModel[parameters.length];
		for (int i = 0; i < parameters.length; i++)
		{
			// Each parameter is copied into a new model, so substitution changes the copies and
			// not the given ParameterModel objects.
			fParameters[i] = new SubstitutionParameterModel(parameters[i].getName(), parameters[i].getValue(), parameters[i].getDataType());
		}
	}
	
	public ISubstitution getQueryModel()
	{
		return fQueryModel;
	}
	
	public final ISubstitution[] getParameters()
	{
		return fParameters;
	}
	
	public boolean requireUserInput()
	{
		boolean ret = false;
		for (int i = 0; i < fParameters.length; i++)
		{
			// ORs across all parameters. One unresolved parameter, or an unresolved query, makes
			// the method return true.
			ret |= fParameters[i].hasUnresolvedSubstitutions();
		}
		if (fQueryModel.hasUnresolvedSubstitutions() || ret)
		{
			return true;
		}
		return false;
		
	}
	
	private final void substitutePlaceholders(ISubstitution result, AbstractBaseModel model, ITreeElement treeElement)
	{
		// The trimmed text is what gets written back at the end, so surrounding whitespace is
		// dropped from any non-empty string.
		String stringWithSubstitutions = result.getStringWithSubstitutions().trim();
		String stringWithoutSubstitutions = stringWithSubstitutions;
		
		if(stringWithSubstitutions==null || stringWithSubstitutions.length()<=0)
		{
			return;
		}
		
		String subString = null;
		String variable = "";
		String[] parts = null;
		
		int start = -1;
		int end = -1;
		while (true)
		{
			// Each search starts after the previous closing tilde, and end is the next tilde after
			// start. For "a=~PARENT.ID~ and ~X~" this yields (2,12), then (18,20). It then yields
			// start -1, which ends the loop.
			start = stringWithSubstitutions.indexOf('~', end+1);
			end = stringWithSubstitutions.indexOf('~', start+1);
			if (-1 < start && start < end )
			{
				subString = stringWithSubstitutions.substring(start+1, end);
				// Splits the placeholder on dots. For "ROW.PARENT.PARENT.NAME" the parts are ROW,
				// PARENT, PARENT and NAME.
				parts = subString.split("\\.{1}");
				if (parts != null && parts.length > 0)
				{
					ITreeElement parentTreeElement = treeElement;
					// Only the middle parts are checked. Each one equal to PARENT, ignoring case,
					// climbs one level, so the example above climbs two levels and reads NAME. The
					// first and last parts never climb.
					for (int i = 1; i < parts.length - 1; i++)
					{
						if ("PARENT".equalsIgnoreCase(parts[i]))
						{
							parentTreeElement = parentTreeElement.getParent();
						}
					}
					
					variable = parts[parts.length - 1];
					// Climbing above the root leaves null here and aborts the whole substitution
					// with an exception.
					if(parentTreeElement==null)
					{
						LOGGER.debug("Substituted to '"+stringWithSubstitutions+"'");
						throw(new IllegalStateException("No parent found for ITreeElement " + treeElement.getName()));
					}
					
					// search variable in 
					// 	(1) uppercase and 
					//	(2) normalcase
					String substitution = parentTreeElement.getValueForVariable(variable.toUpperCase());
					// An empty result counts as not found, because TreeElement returns "" for
					// every name except the label.
					if(substitution==null || substitution.length()==0)
					{
						LOGGER.debug("Searching variable "+variable+" in normal case");
						substitution = parentTreeElement.getValueForVariable(variable);
					}
					
					if (substitution != null && substitution.length() > 0)
					{
						// The value is escaped by the model before it is used as a replaceAll
						// replacement.
						substitution = model.escapeRegExSpecialCharacters(substitution);
						// Replacement is done on a separate copy while the scan runs over the
						// original string, so the tilde positions found above stay valid.
						stringWithoutSubstitutions = stringWithoutSubstitutions.replaceAll("~" + subString + "~", substitution);
						LOGGER.debug("Substituted " + stringWithoutSubstitutions+"'");
					}
					else
					{
						// The placeholder stays in the text and only its last part is recorded, so
						// requireUserInput will report that user input is needed.
						result.addUnresolvedSubstitution(variable);
						LOGGER.debug("No. Variable '"+variable+"': No substitution found, trying user input...");
					}
				}
			}
			else
			{
				break;
			}
		}
		result.setStringWithSubstitutions(stringWithoutSubstitutions);
	}

	public void substituteQueryAndParameters(AbstractBaseModel model, ITreeElement treeElement)
	{
		// The query comes first, then each parameter in order, all resolved against the same tree
		// element.
		substitutePlaceholders(getQueryModel(), model, treeElement);
		ISubstitution[] parameters = getParameters();
		for (int i = 0; i < parameters.length; i++)
		{
			substitutePlaceholders(parameters[i], model, treeElement);
		}
	}

}
