/*
 * Gives Java access to a complex schema type whose content is a repeating sequence of Node
 * children, plus static methods that create or parse instances of it. The children are reached
 * only by index, through accessors that read, count, replace, insert, append and remove them, so
 * callers must keep their own indices in step with sizeOfNodeArray after each change. It extends
 * XmlObject rather than XmlString, so its content is child elements rather than text. Every
 * Factory method passes TreeRoot.type to the context class loader's type loader, and passes null
 * when no options are given.
 */
package de.calnelix.gdbutil.definition;

public interface TreeRoot extends org.apache.xmlbeans.XmlObject {
	/**
	 * Comes from the same named type system as the other types in this package, located through
	 * TreeRoot's own class loader. The handle selects the element type itself, not the document
	 * type that TreeRootDocument resolves.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TreeRoot.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle(
					"treeroot7703type");

	
	/**
	 * Returns every Node child in document order as an array. Changing the array's length or its
	 * slots does not add, remove or replace children; that takes the setter, insert, add and
	 * remove methods.
	 */
	public de.calnelix.gdbutil.definition.Node[] getNodeArray();
	/**
	 * Indices count from zero in document order, so valid values run from 0 to sizeOfNodeArray() -
	 * 1.
	 */
	public de.calnelix.gdbutil.definition.Node getNodeArray(int i);
	/**
	 * Returns zero for a freshly created TreeRoot, which starts with no children.
	 */
	public int sizeOfNodeArray();
	/**
	 * Replaces the whole sequence, so afterwards the child count equals the array's length; an
	 * empty array leaves no children.
	 */
	public void setNodeArray(de.calnelix.gdbutil.definition.Node[] nodes);
	/**
	 * Overwrites the child at index i with node's content without changing the child count.
	 */
	public void setNodeArray(int i, de.calnelix.gdbutil.definition.Node node);
	/**
	 * Inserts a new empty Node at index i and returns it for filling in; the child that was at i
	 * and every later one move up by one. Example: with three children, insertNewNode(1) leaves
	 * four, and the former child 1 is now at index 2.
	 */
	public de.calnelix.gdbutil.definition.Node insertNewNode(int i);
	/**
	 * Appends an empty Node after the last child and returns it; on a TreeRoot with no children it
	 * lands at index 0.
	 */
	public de.calnelix.gdbutil.definition.Node addNewNode();
	/**
	 * Later children move down by one, so a loop that removes by ascending index skips the next
	 * child; walk the indices from the end instead. Example: with children 0 to 3, removing 1 puts
	 * the old child 2 at index 1.
	 */
	public void removeNode(int i);

	
	/**
	 * Offers the same creation and parsing set as the other types here, but each call passes
	 * TreeRoot.type and casts its result to TreeRoot.
	 */
	public static final class Factory {
		/**
		 * The result has no Node children until addNewNode, insertNewNode or setNodeArray adds
		 * some.
		 */
		public static de.calnelix.gdbutil.definition.TreeRoot newInstance() {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.TreeRoot.type, null); }

		public static de.calnelix.gdbutil.definition.TreeRoot newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.TreeRoot.type, options); }
		
		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Takes the XML text itself; to read from disk or the network, use the File, URL or
			// stream overloads instead.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.TreeRoot.type, null); }
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.TreeRoot.type, options); }
		
		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Read failures on the file surface as IOException, and content that does not parse
			// surfaces as XmlException.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.TreeRoot.type, null); }
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.TreeRoot.type, options); }
		
		/** @param u the url from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The loader opens the URL itself, so connection or access problems come back as
			// IOException.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		/** @param is the inputstream from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Byte input, so the encoding is taken from the XML content.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		/** @param r the reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Character input is already decoded, so the declared encoding is not used to read it.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		/** @param sr an xmlstream reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// StAX input declares only XmlException; there is no IOException path here.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		/** @param node the node from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRoot parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// The parameter is the DOM Node interface, not the schema Node type that the array
			// accessors above use.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.TreeRoot.type, null); }
		
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.TreeRoot.type, options); }
		
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLStreamException can be raised by the source stream while it is being read.
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		
		public static de.calnelix.gdbutil.definition.TreeRoot parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (de.calnelix.gdbutil.definition.TreeRoot) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream 
		         newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream over xis that validates events against TreeRoot.type as they are
			// read; no TreeRoot object is built.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.TreeRoot.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) 
		throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					de.calnelix.gdbutil.definition.TreeRoot.type, options);
		}
		
		private Factory() {} // No instance of this class allowed
	}
}
