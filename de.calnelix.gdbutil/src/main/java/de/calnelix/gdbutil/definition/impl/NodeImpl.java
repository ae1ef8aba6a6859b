/*
 * Wraps one schema-typed XML element. Its children are an optional single "tree" element, the
 * repeating "node", "content", "noResult" and "chart" sequences, and a "name" attribute. All reads
 * and writes go through the XmlBeans store returned by get_store() and are looked up by qualified
 * name, so this object keeps no copy of the data itself. Every accessor first takes the lock from
 * monitor() and then calls check_orphaned(), so the store is checked before it is touched. The
 * "node" children are themselves of type Node, which lets the structure nest to any depth.
 */
package de.calnelix.gdbutil.definition.impl;

import de.calnelix.gdbutil.definition.Command;
import de.calnelix.gdbutil.definition.Name;
import de.calnelix.gdbutil.definition.Node;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML node.
 *
 * This is a complex type.
 */
public class NodeImpl extends XmlComplexContentImpl implements Node
{
    /**
     * All element and attribute names share one namespace URI, and QName equality compares both
     * namespace and local name, so a child with a matching local name in another namespace is not
     * found by these lookups.
     */
    private static final QName TREE = new QName("http://www.calnelix.de/gdbutil/definition", "tree");
    private static final QName NODE = new QName("http://www.calnelix.de/gdbutil/definition", "node");
    private static final QName CONTENT = new QName("http://www.calnelix.de/gdbutil/definition", "content");
    private static final QName NORESULT = new QName("http://www.calnelix.de/gdbutil/definition", "noResult");
    private static final QName CHART = new QName("http://www.calnelix.de/gdbutil/definition", "chart");
    /**
     * Used only with the attribute lookups below, never as an element name.
     */
    private static final QName NAME = new QName("http://www.calnelix.de/gdbutil/definition", "name");

    /**
     * Passes the schema type up unchanged; this class adds no state beyond the static names.
     */
    public NodeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "tree" element
     */
    public Command getTree()
    {
        // Locks the monitor supplied through the store, so the find-then-use steps below are not
        // interleaved with other callers holding the same monitor.
        synchronized (monitor())
        {
            // Rejects use of an object that is detached from its store before any lookup is made.
            check_orphaned();
            Command target = null;
            // Index 0 selects the first "tree" child; if several exist (addNewTree can append
            // more), the others are not reachable through this getter.
            target = (Command) get_store().find_element_user(TREE, 0);
            // An absent element yields null here rather than an exception, unlike the indexed
            // getters for the repeating elements.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if the "tree" element is nil
     */
    public boolean isNilTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(TREE, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists; isSetTree answers that.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "tree" element
     */
    public boolean isSetTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting, so a nil "tree" element still counts as set.
            return get_store().count_elements(TREE) != 0;
        }
    }

    /**
     * Sets the "tree" element
     */
    public void setTree(Command tree)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(TREE, 0);
            // Creates the element on demand, so setTree works whether or not a "tree" child is
            // present; an existing one is overwritten, not duplicated.
            if (target == null)
            {
                target = (Command) get_store().add_element_user(TREE);
            }
            // set copies the content of the given object into the stored element, so later changes
            // to the argument do not show up here.
            target.set(tree);
        }
    }

    /**
     * Appends and returns a new empty "tree" element
     */
    public Command addNewTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            // Appends even when a "tree" element already exists; after that, the getters, which
            // read index 0, still return the earlier one.
            target = (Command) get_store().add_element_user(TREE);
            return target;
        }
    }

    /**
     * Nils the "tree" element
     */
    public void setNilTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(TREE, 0);
            // Like setTree, this creates the element first if needed, so the result is a present
            // element marked nil rather than an absent one.
            if (target == null)
            {
                target = (Command) get_store().add_element_user(TREE);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "tree" element
     */
    public void unsetTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "tree" child.
            get_store().remove_element(TREE, 0);
        }
    }

    /**
     * Gets array of all "node" elements
     */
    public Node[] getNodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the matching children into the raw list in document order.
            get_store().find_all_element_users(NODE, targetList);
            // Sizing the typed array from the list gives a zero-length array, not null, when there
            // are no "node" children.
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
            // Index i counts only "node" children; for example, with children tree, node, content,
            // node, index 1 is the second "node".
            target = (Node) get_store().find_element_user(NODE, i);
            if (target == null)
            {
                // A missing position is reported as IndexOutOfBoundsException, so sizeOfNodeArray
                // bounds the valid indexes.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if ith "node" element is nil
     */
    public boolean isNilNodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            // A missing position throws here instead of returning false as isNilTree does.
            target = (Node) get_store().find_element_user(NODE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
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
            // Nil "node" children are still elements and are included in this count.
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
            // Replaces the whole "node" sequence so that it matches the array; with three existing
            // children and a two-element array, two remain.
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
            target = (Node) get_store().find_element_user(NODE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Unlike setTree, this never creates an element: position i must already exist.
            target.set(node);
        }
    }

    /**
     * Nils the ith "node" element
     */
    public void setNilNodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Node target = null;
            target = (Node) get_store().find_element_user(NODE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the nil flag on the existing child; no element is added or removed.
            target.setNil();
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
            // Insertion shifts later "node" children up by one: inserting at 1 into [a, b] gives
            // [a, new, b].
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
            // The new child becomes the last "node" element, so its index equals the size before
            // the call.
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
            // Removal shifts later "node" children down by one, so indexes held from before this
            // call may point to different elements.
            get_store().remove_element(NODE, i);
        }
    }

    /**
     * Gets array of all "content" elements
     */
    public Command[] getContentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Same pattern as getNodeArray, but the children are Command objects, and an empty
            // sequence gives a zero-length array.
            get_store().find_all_element_users(CONTENT, targetList);
            Command[] result = new Command[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "content" element
     */
    public Command getContentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            // Index i counts only "content" children, independent of the other sequences.
            target = (Command) get_store().find_element_user(CONTENT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if ith "content" element is nil
     */
    public boolean isNilContentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CONTENT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "content" element
     */
    public int sizeOfContentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only "content" children, nil ones included.
            return get_store().count_elements(CONTENT);
        }
    }

    /**
     * Sets array of all "content" element
     */
    public void setContentArray(Command[] contentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the "content" sequence match the given array in one step.
            arraySetterHelper(contentArray, CONTENT);
        }
    }

    /**
     * Sets ith "content" element
     */
    public void setContentArray(int i, Command content)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CONTENT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given Command's content into the existing child; position i must already
            // exist.
            target.set(content);
        }
    }

    /**
     * Nils the ith "content" element
     */
    public void setNilContentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CONTENT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "content" element
     */
    public Command insertNewContent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            // Inserting at i shifts later "content" children; the "node", "noResult" and "chart"
            // indexes are unaffected.
            target = (Command) get_store().insert_element_user(CONTENT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "content" element
     */
    public Command addNewContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().add_element_user(CONTENT);
            return target;
        }
    }

    /**
     * Removes the ith "content" element
     */
    public void removeContent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONTENT, i);
        }
    }

    /**
     * Gets array of all "noResult" elements
     */
    public Command[] getNoResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // The "noResult" children use the same Command type as "content" and "chart"; only the
            // element name keeps them apart.
            get_store().find_all_element_users(NORESULT, targetList);
            Command[] result = new Command[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "noResult" element
     */
    public Command getNoResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(NORESULT, i);
            if (target == null)
            {
                // Out-of-range positions throw instead of returning null, matching the other
                // indexed getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if ith "noResult" element is nil
     */
    public boolean isNilNoResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(NORESULT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "noResult" element
     */
    public int sizeOfNoResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NORESULT);
        }
    }

    /**
     * Sets array of all "noResult" element
     */
    public void setNoResultArray(Command[] noResultArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(noResultArray, NORESULT);
        }
    }

    /**
     * Sets ith "noResult" element
     */
    public void setNoResultArray(int i, Command noResult)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(NORESULT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(noResult);
        }
    }

    /**
     * Nils the ith "noResult" element
     */
    public void setNilNoResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(NORESULT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "noResult" element
     */
    public Command insertNewNoResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            // Same insert behaviour as insertNewContent: later "noResult" children move up one
            // place.
            target = (Command) get_store().insert_element_user(NORESULT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "noResult" element
     */
    public Command addNewNoResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().add_element_user(NORESULT);
            return target;
        }
    }

    /**
     * Removes the ith "noResult" element
     */
    public void removeNoResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "noResult" children move down one place after removal.
            get_store().remove_element(NORESULT, i);
        }
    }

    /**
     * Gets array of all "chart" elements
     */
    public Command[] getChartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers only "chart" children; the other Command sequences are held separately in
            // the store under their own names.
            get_store().find_all_element_users(CHART, targetList);
            Command[] result = new Command[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "chart" element
     */
    public Command getChartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CHART, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if ith "chart" element is nil
     */
    public boolean isNilChartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CHART, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "chart" element
     */
    public int sizeOfChartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHART);
        }
    }

    /**
     * Sets array of all "chart" element
     */
    public void setChartArray(Command[] chartArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the entire "chart" sequence to match the given array.
            arraySetterHelper(chartArray, CHART);
        }
    }

    /**
     * Sets ith "chart" element
     */
    public void setChartArray(int i, Command chart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CHART, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(chart);
        }
    }

    /**
     * Nils the ith "chart" element
     */
    public void setNilChartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().find_element_user(CHART, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "chart" element
     */
    public Command insertNewChart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            target = (Command) get_store().insert_element_user(CHART, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "chart" element
     */
    public Command addNewChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Command target = null;
            // Appends, so the new child's index equals the previous sizeOfChartArray.
            target = (Command) get_store().add_element_user(CHART);
            return target;
        }
    }

    /**
     * Removes the ith "chart" element
     */
    public void removeChart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHART, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the "name" attribute through a plain SimpleValue view so that its text can be
            // returned as a Java string.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // An absent attribute gives null, which callers can tell apart from a present but
                // empty name.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public Name xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Name target = null;
            // Returns the schema-typed Name object, or null when the attribute is absent; nothing
            // is created here.
            target = (Name) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            // The attribute is created on first set, so setName works on a node that has no name
            // yet; later calls overwrite the same attribute.
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(Name name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Name target = null;
            target = (Name) get_store().find_attribute_user(NAME);
            if (target == null)
            {
                target = (Name) get_store().add_attribute_user(NAME);
            }
            // Copies the given Name's value into the attribute, which is created first if needed,
            // as in setName.
            target.set(name);
        }
    }
}
