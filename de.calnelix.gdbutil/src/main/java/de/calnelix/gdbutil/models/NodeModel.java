/*
 * Tree node model built from a Node definition, which supplies only its name. Commands are added
 * later through the inherited add methods. getActions turns those commands into actions bound to a
 * given tree element.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.actions.AbstractBaseAction;
import de.calnelix.gdbutil.actions.ChartOpenAction;
import de.calnelix.gdbutil.actions.ContentAction;
import de.calnelix.gdbutil.actions.NoResultAction;
import de.calnelix.gdbutil.definition.Node;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;

public class NodeModel extends AbstractBaseModel
{

    static final Logger LOGGER = Logger.getLogger(NodeModel.class);

    public NodeModel(Node node)
    {
        super(node.getName());
    }

    @Override
    public Class<? extends AbstractBaseModel> getType()
    {
        return NodeModel.class;
    }

    @Override
    public IAction[] getActions(ITreeElement treeElement)
    {
        CommandModel[] contentModels = getContentCommands();
        CommandModel[] noResultModels = getNoResultCommands();
        CommandModel[] chartModels = getChartCommands();

        // The array is sized for all three groups and filled in a fixed order: content, then
        // no-result, then chart actions. For example, 2 content, 1 no-result and 1 chart command
        // give index 0-1 content, 2 no-result and 3 chart.
        IAction[] actions = new IAction[contentModels.length+noResultModels.length+chartModels.length];
        int actionIndex = 0;
        for (int i = 0; i < contentModels.length; i++)
        {
            AbstractBaseAction contentAction = new ContentAction(contentModels[i]);
            // Each action gets the tree element it works on. New actions are built on every call,
            // so no two elements share one.
            contentAction.setTreeElement(treeElement);
            actions[actionIndex] = contentAction;
            actionIndex++;
        }
        for (int i = 0; i < noResultModels.length; i++)
        {
            AbstractBaseAction noResultAction = new NoResultAction(noResultModels[i]);
            noResultAction.setTreeElement(treeElement);
            actions[actionIndex] = noResultAction;
            actionIndex++;
        }
        for (int i = 0; i < chartModels.length; i++)
        {
            AbstractBaseAction chartAction = new ChartOpenAction(chartModels[i]);
            chartAction.setTreeElement(treeElement);
            actions[actionIndex] = chartAction;
            actionIndex++;
        }
        return actions;
    }

}
