package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.utils.IndexedMap;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Connection root models and their tree elements, each kept by name in insertion order.
 */
public class GDBUtilConfiguration
{
    private static final Logger           LOGGER           = Logger.getLogger(GDBUtilConfiguration.class);
    private IndexedMap<String, TreeRootModel>    fTreeRootModels = new IndexedMap<String, TreeRootModel>();
    private IndexedMap<String, ITreeElement> fTreeElements = new IndexedMap<String, ITreeElement>();

    /**
     * Get the connection with name <code>key</code>
     * @param key
     * @return
     */
    public TreeRootModel getConnectionModel(String key)
    {
        return fTreeRootModels.get(key);
    }

    /**
     * Put connection in list under the name of the model
     * @param model
     * @return
     */
    public TreeRootModel putConnectionModel(TreeRootModel model)
    {
        // Every element stored here must carry a TreeRootModel, because getChildrenAsArray casts
        // to it.
        ITreeElement treeElement = new ConnectionTreeModel(model);
        fTreeElements.put(treeElement.getName(), treeElement);
        // The tree element is keyed by its own name and the root model by the model name.
        return fTreeRootModels.put(model.getName(), model);
    }
    
    /**
     * @return Array of connections 
     */
    public TreeRootModel[] getConnections()
    {
        return fTreeRootModels.orderedValues().toArray(new TreeRootModel[fTreeRootModels.size()]);
    }

    /**
     * @return Array of valid TreeElements for views
     */
    public ITreeElement[] getChildrenAsArray()
    {
        ArrayList<ITreeElement> validModels = new ArrayList<ITreeElement>();
        ArrayList<ITreeElement> models =fTreeElements.orderedValues();
        for (ITreeElement connectionTreeModel : models)
        {
            // Elements whose root model is not valid are left out of views. A model of any other
            // type throws ClassCastException here.
            if(((TreeRootModel)connectionTreeModel.getModel()).isValid())
            {
                validModels.add(connectionTreeModel);
            }
        }
        return validModels.toArray(new ITreeElement[validModels.size()]);
    }

    /**
     * Put the tree element in list under its name
     */
    public void putTreeElement(ITreeElement treeElement)
    {
        fTreeElements.put(treeElement.getName(), treeElement);
    }

    /**
     * remove the children of all valid tree elements
     */
    public void removeSelectedTreeElements()
    {
        // Only valid elements are cleared. Invalid ones keep their children.
        ITreeElement[] connectionTreeElements = getChildrenAsArray(); 
        for (ITreeElement treeElement : connectionTreeElements)
        {
            treeElement.removeChildren();
        }
    }
}
