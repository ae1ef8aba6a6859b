package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Node;
import de.calnelix.gdbutil.definition.TreeRoot;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML treeRoot.
 *
 * This is a complex type.
 */
public class TreeRootImpl extends XmlComplexContentImpl implements TreeRoot
{
    /**
     * Matched by namespace and local name together; "node" children in any other namespace are not
     * counted.
     */
    private static final QName NODE = new QName("http://www.calnelix.de/gdbutil/definition", "node");

    public TreeRootImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets array of all "node" elements
     */
    public Node[] getNodeArray()
    {
        // The monitor is held for the whole call, and check_orphaned runs first so a detached root
        // fails before the store is read.
        synchronized (monitor())
        {
            check_orphaned();
            // Each call builds a new array in document order; with no "node" children it has
            // length zero and is never null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(NODE, targetList);
            Node[] result = new Node[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "node" element
     */
    public Node getNodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            target = (Node) get_store().find_element_user(NODE, i);
            // A missing element at i throws below rather than returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "node" element
     */
    public int sizeOfNodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NODE);
        }
    }

    /**
     * Sets array of all "node" element
     */
    public void setNodeArray(Node[] nodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole "node" sequence is replaced by the array's contents.
            arraySetterHelper(nodeArray, NODE);
        }
    }

    /**
     * Sets ith "node" element
     */
    public void setNodeArray(int i, Node node)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            // Only replaces an element that already exists at i; addNewNode or insertNewNode grow
            // the sequence.
            target = (Node) get_store().find_element_user(NODE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(node);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "node" element
     */
    public Node insertNewNode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            // The new element takes position i and later ones move up one index.
            target = (Node) get_store().insert_element_user(NODE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "node" element
     */
    public Node addNewNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            target = (Node) get_store().add_element_user(NODE);
            return target;
        }
    }

    /**
     * Removes the ith "node" element
     */
    public void removeNode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down one; with three nodes, removeNode(0) turns the old index 2
            // into index 1.
            get_store().remove_element(NODE, i);
        }
    }
}
