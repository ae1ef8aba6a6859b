/*
 * Base of a model tree in which each model has a name, a label, a parent and ordered child models.
 * It also keeps named commands in three groups (content, no-result and chart) plus one optional
 * tree command. Lookups for the database connection, the work-unit executor and regex escaping are
 * passed up the parent chain, so some ancestor subclass must override them. queryNextLevel ties
 * these together: it substitutes the tree command's query against a tree element, runs it on the
 * inherited connection and attaches one child element per returned row.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.commands.WorkUnitExecutor;
import de.calnelix.gdbutil.db.DBCommandFailedException;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.utils.IndexedMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;

public abstract class AbstractBaseModel
{
    private static final Logger         LOGGER = Logger.getLogger(AbstractBaseModel.class);
    private String                      fName = "";
    private String                      fLabel = "";
    private AbstractBaseModel           fParentModel = null;
    /**
     * Children keyed by name in IndexedMap, which also keeps the order that getChildModels and
     * getChildModelAt rely on.
     */
    private IndexedMap<String, AbstractBaseModel> fModelChildren = new IndexedMap<String, AbstractBaseModel>();
    private IndexedMap<String, CommandModel> fContentCommand = new IndexedMap<String, CommandModel>();
    private IndexedMap<String, CommandModel> fNoResultCommand = new IndexedMap<String, CommandModel>();
    private IndexedMap<String, CommandModel> fChartCommand = new IndexedMap<String, CommandModel>();
    protected CommandModel              fTreeCommand;

    public AbstractBaseModel(String name)
    {
        fName = name;
    }
    
    public AbstractBaseModel(String name, String label)
    {
        this(name);
        fLabel = label;
    }
    
    public final String getName()
    {
        return fName;
    }
    
    public String getLabel()
    {
        return fLabel;
    }
    
    /**
     * Setting the back-pointer is what lets the child's delegating lookups, such as
     * getDBConnection, resolve through this model.
     */
    public void addChildModel(AbstractBaseModel childModel)
    {
        childModel.setParentModel(this);
        fModelChildren.put(childModel.getName(), childModel);
    }
    
    /**
     * orderedValues yields an ArrayList, so this builds a new array each call, and changing it
     * does not alter the model.
     */
    public AbstractBaseModel[] getChildModels()
    {
         return fModelChildren.orderedValues().toArray(new AbstractBaseModel[fModelChildren.size()]) ;
    }
    
    public final AbstractBaseModel getChildModelAt(int index)
    {
        return fModelChildren.get(index);
    }
    
    public final int getChildModelCount()
    {
        return fModelChildren.size();
    }
    
    public final void setParentModel(AbstractBaseModel parentModel)
    {
        fParentModel = parentModel;
    }
    
    public final AbstractBaseModel getParentModel()
    {
        return fParentModel;
    }
    
    public abstract Class<? extends AbstractBaseModel> getType();
    public abstract IAction[] getActions(ITreeElement treeElement);

    /**
     * Recurses to the parent until a subclass that overrides this method answers. A model with no
     * parent that reaches this base version throws NullPointerException from the null parent.
     */
    public DBConnection getDBConnection()
    {
        return getParentModel().getDBConnection();
    }
    
    public WorkUnitExecutor getWorkUnitExecutor()
    {
        return getParentModel().getWorkUnitExecutor();
    }

    /**
     * Commands are keyed by their own name; each of the three getters below returns its group in
     * IndexedMap order.
     */
    public void addContentCommand(CommandModel contentCommand)
    {
        fContentCommand.put(contentCommand.getName(), contentCommand);
    }

    public CommandModel[] getContentCommands()
    {
        return fContentCommand.orderedValues().toArray(new CommandModel[fContentCommand.size()]);
    }
    
    public void addNoResultCommand(CommandModel noResultCommand)
    {
        fNoResultCommand.put(noResultCommand.getName(), noResultCommand);
    }
    
    public CommandModel[] getNoResultCommands()
    {
        return fNoResultCommand.orderedValues().toArray(new CommandModel[fNoResultCommand.size()]);
    }
    
    public void addChartCommand(CommandModel chartCommand)
    {
        fChartCommand.put(chartCommand.getName(), chartCommand);
    }
    
    public CommandModel[] getChartCommands()
    {
        return fChartCommand.orderedValues().toArray(new CommandModel[fChartCommand.size()]);
    }
    
    /**
     * Returns just this model as a one-element array.
     */
    public AbstractBaseModel[] getModels()
    {
        return new AbstractBaseModel[] {this};
    }
    
    /**
     * Query the connection for the tree-elements possible children
     * @param treeElement
     */
    public boolean queryNextLevel(ITreeElement treeElement)
    {
        // Stays false unless the command ran and returned a result model, even one with zero rows.
        boolean ret = false;
        //query the connection for subordinated elements

        CommandModel treeCommandModel = getTreeCommand();
        // A model without a tree command has no next level, and the method returns false.
        if(treeCommandModel != null)
        {
            try
            {
                // The query text and parameters are taken from fTreeCommand.
                // substituteQueryAndParameters then works with the command's parent model and the
                // tree element.
                SubstitutionResult substitutionResult = new SubstitutionResult(fTreeCommand.getQueryModel().getQuery(), fTreeCommand.getParameters());
                substitutionResult.substituteQueryAndParameters(treeCommandModel.getParentModel(), treeElement);
                // If any substitution still requires user input, the command is not run and only
                // an error is logged.
                if(!substitutionResult.requireUserInput())
                {
                    //execute command
                    QueryResultModel resultModel = getDBConnection().executeCommand(treeElement, 
                                                                                    treeCommandModel,
                                                                                    substitutionResult);
                    if(resultModel != null)
                    {
                        //add result to treeElement
                        ret = true;
                        // Each row becomes a QueryResultTreeElement owned by this model, so a
                        // result with three rows adds three children to treeElement.
                        TableRowModel[] rowModels =  resultModel.getTableRows();
                        for (TableRowModel tableRowModel : rowModels)
                        {
                            treeElement.addChildTreeElement(new QueryResultTreeElement(this,
                                    tableRowModel));
                        }

                    }
                    else
                    {
                        LOGGER.warn("Query '"+treeCommandModel.getName()+"' did not return a result");
                    }
                }
                else
                {
                    LOGGER.error("Error executing tree command '"+
                                 treeCommandModel.getName()+"': Substitutions could not be resolved.");
                }
            }
            catch (DBCommandFailedException e)
            {
                LOGGER.error("Error executing tree command '"+treeCommandModel.getName()+"': "+e.toString(),e);
            }
            catch (Exception e)
            {
                LOGGER.error("Error executing tree command '"+treeCommandModel.getName()+"': "+e.toString(),e);
            }
        }
        return ret;
    }

    public void setTreeCommand(CommandModel treeCommand)
    {
        fTreeCommand = treeCommand;
    }
    
    public CommandModel getTreeCommand()
    {
    	return fTreeCommand;
    }
    
    /**
     * Passed upward like getDBConnection, so an ancestor must supply the actual escaping.
     */
    public String escapeRegExSpecialCharacters(String substitution)
    {
        return getParentModel().escapeRegExSpecialCharacters(substitution);
    }
    
}
