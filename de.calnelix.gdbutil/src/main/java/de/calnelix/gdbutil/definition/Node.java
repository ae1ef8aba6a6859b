package de.calnelix.gdbutil.definition;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML node(@http://www.calnelix.de/gdbutil/definition).
 * 
 * This is a complex type.
 */
public interface Node extends XmlObject {
	/**
	 * Schema type for Node, looked up once when this interface is initialised. It uses the class
	 * loader that defined Node, so the type system is searched next to this interface. The
	 * type-system name and the handle "nodead65type" must match the compiled schema resources, or
	 * the lookup fails.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Node.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("nodead65type");

	/**
	 * Gets the "tree" element
	 */
	Command getTree();

	/**
	 * Tests for nil "tree" element
	 */
	boolean isNilTree();

	/**
	 * True if has "tree" element
	 */
	boolean isSetTree();

	/**
	 * Sets the "tree" element
	 */
	void setTree(Command tree);

	/**
	 * Appends and returns a new empty "tree" element
	 */
	Command addNewTree();

	/**
	 * Nils the "tree" element
	 */
	void setNilTree();

	/**
	 * Unsets the "tree" element
	 */
	void unsetTree();

	/**
	 * Gets array of all "node" elements
	 */
	Node[] getNodeArray();

	/**
	 * Gets ith "node" element
	 */
	Node getNodeArray(int i);

	/**
	 * Tests for nil ith "node" element
	 */
	boolean isNilNodeArray(int i);

	/**
	 * Returns number of "node" element
	 */
	int sizeOfNodeArray();

	/**
	 * Sets array of all "node" element
	 */
	void setNodeArray(Node[] nodeArray);

	/**
	 * Sets ith "node" element
	 */
	void setNodeArray(int i, Node node);

	/**
	 * Nils the ith "node" element
	 */
	void setNilNodeArray(int i);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "node" element
	 */
	Node insertNewNode(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "node"
	 * element
	 */
	Node addNewNode();

	/**
	 * Removes the ith "node" element
	 */
	void removeNode(int i);

	/**
	 * Gets array of all "content" elements
	 */
	Command[] getContentArray();

	/**
	 * Gets ith "content" element
	 */
	Command getContentArray(int i);

	/**
	 * Tests for nil ith "content" element
	 */
	boolean isNilContentArray(int i);

	/**
	 * Returns number of "content" element
	 */
	int sizeOfContentArray();

	/**
	 * Sets array of all "content" element
	 */
	void setContentArray(Command[] contentArray);

	/**
	 * Sets ith "content" element
	 */
	void setContentArray(int i, Command content);

	/**
	 * Nils the ith "content" element
	 */
	void setNilContentArray(int i);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "content"
	 * element
	 */
	Command insertNewContent(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "content"
	 * element
	 */
	Command addNewContent();

	/**
	 * Removes the ith "content" element
	 */
	void removeContent(int i);

	/**
	 * Gets array of all "noResult" elements
	 */
	Command[] getNoResultArray();

	/**
	 * Gets ith "noResult" element
	 */
	Command getNoResultArray(int i);

	/**
	 * Tests for nil ith "noResult" element
	 */
	boolean isNilNoResultArray(int i);

	/**
	 * Returns number of "noResult" element
	 */
	int sizeOfNoResultArray();

	/**
	 * Sets array of all "noResult" element
	 */
	void setNoResultArray(Command[] noResultArray);


	/**
	 * Sets ith "noResult" element
	 */
	void setNoResultArray(int i, Command noResult);

	/**
	 * Nils the ith "noResult" element
	 */
	void setNilNoResultArray(int i);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "noResult"
	 * element
	 */
	Command insertNewNoResult(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "noResult"
	 * element
	 */
	Command addNewNoResult();

	/**
	 * Removes the ith "noResult" element
	 */
	void removeNoResult(int i);

	/**
	 * Gets array of all "chart" elements
	 */
	Command[] getChartArray();

	/**
	 * Gets ith "chart" element
	 */
	Command getChartArray(int i);

	/**
	 * Tests for nil ith "chart" element
	 */
	boolean isNilChartArray(int i);

	/**
	 * Returns number of "chart" element
	 */
	int sizeOfChartArray();

	/**
	 * Sets array of all "chart" element
	 */
	void setChartArray(Command[] chartArray);

	/**
	 * Sets ith "chart" element
	 */
	void setChartArray(int i, Command chart);

	/**
	 * Nils the ith "chart" element
	 */
	void setNilChartArray(int i);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "chart"
	 * element
	 */
	Command insertNewChart(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "chart"
	 * element
	 */
	Command addNewChart();

	/**
	 * Removes the ith "chart" element
	 */
	void removeChart(int i);

	/**
	 * Gets the "name" attribute
	 */
	String getName();

	/**
	 * Gets (as xml) the "name" attribute
	 */
	Name xgetName();
	/**
	 * Sets the "name" attribute
	 */
	void setName(String name);

	/**
	 * Sets (as xml) the "name" attribute
	 */
	void xsetName(Name name);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Builds a new empty Node: no tree, node, content, noResult or chart children and no name
		 * attribute until they are set. A node child is itself a Node, so nodes nest as deep as
		 * addNewNode is repeated.
		 */
		public static Node newInstance() {
			// This goes through the thread's context class loader, not the loader used to resolve
			// Node.type, so that loader must also be able to see the schema classes.
			return (Node) XmlBeans.getContextTypeLoader().newInstance(Node.type,
					null);
		}

		/**
		 * Same as newInstance(), but with the given options; passing null gives the library
		 * defaults, as the overload above does.
		 */
		public static Node newInstance(XmlOptions options) {
			return (Node) XmlBeans.getContextTypeLoader().newInstance(Node.type,
					options);
		}

		/** @param xmlAsString the string value to parse */
		public static Node parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Reads the whole input as a Node. Malformed XML is reported as XmlException, not as a
			// runtime error.
			return (Node) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					Node.type, null);
		}

		public static Node parse(java.lang.String xmlAsString,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (Node) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					Node.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static Node parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// File, URL, stream and reader inputs can also fail while reading, which is reported
			// as IOException on top of XmlException.
			return (Node) XmlBeans.getContextTypeLoader().parse(file,
					Node.type, null);
		}

		public static Node parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(file,
					Node.type, options);
		}

		public static Node parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(u,
					Node.type, null);
		}

		public static Node parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(u,
					Node.type, options);
		}

		public static Node parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(is,
					Node.type, null);
		}

		public static Node parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(is,
					Node.type, options);
		}

		public static Node parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(r,
					Node.type, null);
		}

		public static Node parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (Node) XmlBeans.getContextTypeLoader().parse(r,
					Node.type, options);
		}

		public static Node parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (Node) XmlBeans.getContextTypeLoader().parse(sr,
					Node.type, null);
		}

		public static Node parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (Node) XmlBeans.getContextTypeLoader().parse(sr,
					Node.type, options);
		}

		/**
		 * org.w3c.dom.Node is written out in full because inside this interface the simple name
		 * Node means this type.
		 */
		public static Node parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (Node) XmlBeans.getContextTypeLoader().parse(node,
					Node.type, null);
		}

		public static Node parse(org.w3c.dom.Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (Node) XmlBeans.getContextTypeLoader().parse(node,
					Node.type, options);
		}

		/**
		 * XMLInputStream is the XmlBeans streaming API, not javax.xml.stream, so its read errors
		 * arrive as the XmlBeans XMLStreamException.
		 */
		public static Node parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Node) XmlBeans.getContextTypeLoader().parse(xis,
					Node.type, null);
		}

		public static Node parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Node) XmlBeans.getContextTypeLoader().parse(xis,
					Node.type, options);
		}

		/**
		 * Wraps the stream so its events are checked against Node.type as they are read; no Node
		 * object is built.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream
		newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Node.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream
		newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Node.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
