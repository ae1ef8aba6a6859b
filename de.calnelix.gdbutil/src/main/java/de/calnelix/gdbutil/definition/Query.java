/*
 * Gives Java access to one string-valued schema type and to static methods that create or parse
 * instances of it. Because the interface extends XmlString, an instance carries simple text
 * content, read and written through the inherited string accessors. Every Factory method asks the
 * type loader of the current thread's context class loader to do the work and hands it the type
 * field, so all of them rely on that field resolving. The overloads without an XmlOptions argument
 * pass null, which leaves the loader on its default options.
 */
package de.calnelix.gdbutil.definition;

public interface Query extends org.apache.xmlbeans.XmlString {
	/**
	 * Resolved once, while the interface is initialized: the named type system is found through
	 * the class loader that loaded Query, and the handle then picks one type out of it. If that
	 * lookup throws, the first use of Query fails with an initialization error. Every Factory
	 * method fails with it too, since each reads this field.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					Query.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle(
					"query0c39type");

	
	/**
	 * Holds only static methods; each delegates to the context type loader with Query.type and
	 * narrows the returned XmlObject to Query with a cast.
	 */
	public static final class Factory {
		/**
		 * Returns a new Query with no text set yet; fill it through the inherited string setters.
		 */
		public static de.calnelix.gdbutil.definition.Query newInstance() {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.Query.type, null); }

		/**
		 * Works like the no-argument form, but the given options shape how the loader creates the
		 * instance.
		 */
		public static de.calnelix.gdbutil.definition.Query newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.Query.type, options); }
		
		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.Query parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The argument is the XML text itself, not a file name or path; malformed XML is
			// reported as XmlException.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Query.type, null); }
		/**
		 * The options go straight to the loader, so passing null here behaves exactly like the
		 * one-argument form.
		 */
		public static de.calnelix.gdbutil.definition.Query parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Query.type, options); }
		
		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// IOException covers failure to read the file, while XmlException covers content that
			// does not parse.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Query.type, null); }
		public static de.calnelix.gdbutil.definition.Query parse(
				java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Query.type, options); }
		
		/** @param u the url from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The loader opens and reads the URL itself, so connection and access failures arrive
			// as IOException.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Query.type, null);
		}
		public static de.calnelix.gdbutil.definition.Query parse(
				java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		/** @param is the inputstream from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The stream supplies raw bytes, so the character encoding comes from the XML content
			// rather than from the caller.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Query.type, null);
		}
		public static de.calnelix.gdbutil.definition.Query parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		/** @param r the reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// A Reader delivers characters that are already decoded, so an encoding named in the
			// XML declaration does not change how they are read.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Query.type, null);
		}
		public static de.calnelix.gdbutil.definition.Query parse(
				java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		/** @param sr an xmlstream reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Builds the object from a StAX reader; unlike the stream, file, URL and reader
			// overloads it declares no IOException.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Query.type, null);
		}
		public static de.calnelix.gdbutil.definition.Query parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		/** @param node the node from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Query parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Node here is the DOM interface, read directly instead of serialized text, so only
			// XmlException is declared.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Query.type, null); }
		
		public static de.calnelix.gdbutil.definition.Query parse(
				org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Query.type, options); }
		
		public static de.calnelix.gdbutil.definition.Query parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// This source can fail while it is being read, which is why XMLStreamException is
			// declared alongside XmlException.
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Query.type, null);
		}
		
		public static de.calnelix.gdbutil.definition.Query parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (de.calnelix.gdbutil.definition.Query) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream 
		         newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Does not build a Query: it wraps xis in a stream that checks the events passing
			// through against Query.type as the caller reads them.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Query.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) 
		throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same wrapping as the one-argument form, with the given options handed on to the
			// validating stream.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					de.calnelix.gdbutil.definition.Query.type, options);
		}
		
		private Factory() {} // No instance of this class allowed
	}
}
