/*
 * Holds a query's text. A missing Query definition, or the protected no-argument constructor,
 * leaves it as the empty string.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.definition.Query;

public class QueryModel
{
   protected String fQuery = "";
   
   protected QueryModel(){};

    public QueryModel(Query query)
    {
        if(query != null)
        {
           fQuery = query.getStringValue();
        }
    }
    
    public String getQuery()
    {
        return fQuery;
    }

}
