/*
 * Keeps placeholder names in two insertion-ordered maps, one for names still needing a value and
 * one for resolved names with their values. Names enter as unresolved. addResolvedSubstitution or
 * substituteAll then take them out of that set. substituteAll also rewrites every ~name~ in the
 * string it is given and returns the result.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.utils.IndexedMap;

import org.apache.log4j.Logger;

public class SubstitutionHandler
{
	private static final Logger LOGGER = Logger.getLogger(SubstitutionHandler.class);
	private IndexedMap<String, Object> fResolvedSubstitutions = new IndexedMap<String, Object>();
	private IndexedMap<String, Object> fUnresolvedSubstitutions = new IndexedMap<String, Object>();
	
	public void addUnresolvedSubstitution(String variable)
	{
		// A name that occurs several times is recorded only once, so getUnresolvedSubstitution
		// lists each name a single time.
		if (!fUnresolvedSubstitutions.containsKey(variable))
		{
			fUnresolvedSubstitutions.put(variable, null);
		}
	}
	
	public void addResolvedSubstitution(String variable, Object value)
	{
		// Removing first keeps a name from sitting in both maps at once.
		fUnresolvedSubstitutions.remove(variable);
		fResolvedSubstitutions.put(variable, value);
	}

	public String[] getUnresolvedSubstitution()
	{
		String[] ret = new String[fUnresolvedSubstitutions.size()];
		return fUnresolvedSubstitutions.orderedKeys().toArray(ret);
	}

	public String getResolvedSubstitution(String variable)
	{
		Object ret = fResolvedSubstitutions.get(variable);
		// Returns null both for an unknown name and for a name resolved with a null value.
		return ret != null ? ret.toString() : null;
	}
	
	public boolean hasResolvedSubstitution(String variable)
	{
		return fResolvedSubstitutions.containsKey(variable);
	}
	
	public boolean hasUnresolvedSubstitutions()
	{
		return fUnresolvedSubstitutions.size() > 0;
	}
	
	public final String substituteAll(String unresolvedString, String unresolvedSubstitution, String replacement)
	{
		LOGGER.debug("Setting "+unresolvedSubstitution+" to resolved.");

		// The name is not added to the resolved map, so hasResolvedSubstitution stays false for
		// names resolved this way.
		fUnresolvedSubstitutions.remove(unresolvedSubstitution);

		// The name goes into the regex pattern as is. With name ID and replacement 42, "x=~ID~"
		// becomes "x=42".
		return unresolvedString.replaceAll("~"+unresolvedSubstitution+"~", replacement);
	}
	
}
