/*
 * A node of the view tree: it links a model, a parent and children, stores typed variable values,
 * supplies actions and builds its path.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.utils.TreePath;

import org.eclipse.jface.action.IAction;

public interface ITreeElement
{
    String getName();

    AbstractBaseModel getModel();

    ITreeElement getParent();

    void setParent(ITreeElement parent);

    void addChildTreeElement(ITreeElement childTreeElement);

    Object[] getChildren();

    String toString();

    boolean hasChildren();

    String getValueForVariable(String variable);

    void setValueForVariable(String variable, String value,int dataType);

    IAction[] getActions();

    void removeChildren();
    
    String getPath(TreePath path);

}
