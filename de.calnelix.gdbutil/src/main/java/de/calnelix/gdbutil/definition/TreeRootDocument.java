/*
 * Gives Java access to a whole XML document whose single root element is treeRoot, holding
 * TreeRoot content, and to static methods that create or parse such documents. Reading proceeds
 * outside-in: parse through this Factory, then call getTreeRoot to reach the element and its Node
 * children. Building proceeds the same way: newInstance yields a document with no root element,
 * addNewTreeRoot creates one inside it, and addNewNode on that element adds the children. As with
 * the other types here, every Factory method hands this interface's type field to the context
 * class loader's type loader and passes null when no options are given.
 */
package de.calnelix.gdbutil.definition;

/**
 * An XML document.
 */
public interface TreeRootDocument extends org.apache.xmlbeans.XmlObject {
	/**
	 * Taken from the same named type system as TreeRoot.type but through a different handle. It
	 * therefore resolves to the document type that wraps the treeRoot element rather than the
	 * element's own type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TreeRootDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle(
					"treeroot94f3doctype");

	/**
	 * Gets the "treeRoot" element
	 */
	public de.calnelix.gdbutil.definition.TreeRoot getTreeRoot();

	/**
	 * Sets the "treeRoot" element
	 */
	public void setTreeRoot(de.calnelix.gdbutil.definition.TreeRoot treeRoot);

	/**
	 * Appends and returns a new empty "treeRoot" element
	 */
	public de.calnelix.gdbutil.definition.TreeRoot addNewTreeRoot();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * The new document has no root element yet, so getTreeRoot has no element to return until
		 * setTreeRoot or addNewTreeRoot has run.
		 */
		public static de.calnelix.gdbutil.definition.TreeRootDocument newInstance() {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.TreeRootDocument.type, null); }

		/**
		 * Works like the no-argument form, with the given options passed to the loader.
		 */
		public static de.calnelix.gdbutil.definition.TreeRootDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.TreeRootDocument.type, options); }
		
		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The string holds the XML text itself, not a path; malformed XML raises XmlException.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.TreeRootDocument.type, null); }
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// Passing null options here behaves like the one-argument form, since that form passes
			// null.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.TreeRootDocument.type, options); }
		
		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Loads from disk: IOException reports a file that cannot be read, and XmlException
			// reports content that does not parse.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.TreeRootDocument.type, null); }
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.TreeRootDocument.type, options); }
		
		/** @param u the url from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The loader opens the URL itself; connection or access problems come back as
			// IOException.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		/** @param is the inputstream from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Byte input, so the encoding is taken from the XML content; the caller does not
			// supply one.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		/** @param r the reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Character input is already decoded, so an encoding named in the XML declaration is
			// not applied.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		/** @param sr an xmlstream reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// StAX input; no IOException is declared for this source.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		/** @param node the node from which to load an xml document */
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Reads from an existing DOM node, so a tree already held in memory becomes a
			// TreeRootDocument without the caller serializing it first.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.TreeRootDocument.type, null); }
		
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// Node here is the DOM interface, not the schema Node type held inside TreeRoot.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.TreeRootDocument.type, options); }
		
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// The source stream may fail while it is being read, hence XMLStreamException.
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		
		public static de.calnelix.gdbutil.definition.TreeRootDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (de.calnelix.gdbutil.definition.TreeRootDocument) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream 
		         newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps xis so that its events are checked against the document type as the caller
			// reads them. Unlike parse, it returns a stream and builds no TreeRootDocument.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.TreeRootDocument.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) 
		throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same wrapping as the one-argument form, with the options handed to the validating
			// stream.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					de.calnelix.gdbutil.definition.TreeRootDocument.type, options);
		}
		
		private Factory() {} // No instance of this class allowed
	}
}
