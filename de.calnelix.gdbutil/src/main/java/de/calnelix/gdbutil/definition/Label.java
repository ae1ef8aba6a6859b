/*
 * Describes a string-valued XML simple type with no enumerated values and supplies a Factory for
 * making and reading such values. Each Factory method forwards to the XMLBeans context type loader
 * together with the schema type held in type and casts what comes back to Label, so every value
 * produced is bound to that one type. Unlike DataType it declares no enum, so any string the
 * schema type accepts is a valid value.
 */
package de.calnelix.gdbutil.definition;

/**
 * An XML label(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface Label extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved once at interface initialization from the type system found through this
	 * interface's class loader; the Factory methods reference it but load through the context type
	 * loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(de.calnelix.gdbutil.definition.Label.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("labelfb65type");

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Wraps a plain Java object, such as a String, as a Label by asking the schema type to
		 * make a value from it, treating it as the value itself rather than as XML text to parse.
		 */
		public static de.calnelix.gdbutil.definition.Label newValue(Object obj) {
		  return (de.calnelix.gdbutil.definition.Label) type.newValue( obj ); }

		/**
		 * Returns an empty Label with the loader's default options, ready to have its string set.
		 */
		public static de.calnelix.gdbutil.definition.Label newInstance() {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Label.type, null );
		}

		/**
		 * Same as the no-argument form but passes the given options through; null behaves like
		 * that form.
		 */
		public static de.calnelix.gdbutil.definition.Label newInstance(org.apache.xmlbeans.XmlOptions options) {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Label.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.Label parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // Reads XML markup from the string, not a bare label value; use newValue for plain text.
		  // Content that cannot be parsed as this type throws XmlException.
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Label.type, null);
		}

		/**
		 * Options given here reach the loader unchanged; the one-argument parse forms pass null
		 * instead.
		 */
		public static de.calnelix.gdbutil.definition.Label parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Label parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Loads from a file; besides XmlException for bad content, read errors surface as
		  // IOException.
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * Fetches the document from the URL before parsing, so network or access failures arrive
		 * as IOException.
		 */
		public static de.calnelix.gdbutil.definition.Label parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * Byte and character stream forms follow; the Reader variants take already-decoded text.
		 */
		public static de.calnelix.gdbutil.definition.Label parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Label.type, options);
		}

		public static de.calnelix.gdbutil.definition.Label parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * StAX and DOM sources need no further reading by the loader, so they declare only
		 * XmlException.
		 */
		public static de.calnelix.gdbutil.definition.Label parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Label.type, options);
		}

		public static de.calnelix.gdbutil.definition.Label parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * The XMLBeans stream form adds XMLStreamException for errors raised by the stream itself.
		 */
		public static de.calnelix.gdbutil.definition.Label parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static de.calnelix.gdbutil.definition.Label parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * Returns a wrapping stream that checks events against Label's schema type as they are
		 * read, instead of building a Label.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Label.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Label.type, options);
		}

		/**
		 * Private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
