/*
 * Gives Java access to a string-valued schema type and to static methods that create, convert or
 * parse instances of it. Extending XmlString, an instance holds simple text content. Its Factory
 * has one path the other types here lack: newValue turns a plain Java object into an instance by
 * calling the schema type directly instead of fetching the context type loader. All remaining
 * Factory methods ask the context class loader's type loader to do the work, passing Value.type
 * and the given options, or null when none are given.
 */
package de.calnelix.gdbutil.definition;

public interface Value extends org.apache.xmlbeans.XmlString {
	/**
	 * Resolved when Value is first initialized, from the same named type system as the rest of the
	 * package. If the lookup throws, Value cannot be initialized, and every Factory method,
	 * newValue included, fails with it.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					Value.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").
				resolveHandle("valuea1a2type");

	
	public static final class Factory {
		/**
		 * Instead of calling getContextTypeLoader like the other methods, it calls newValue on
		 * Value.type with obj and casts the result to Value. Example: newValue("abc") yields a
		 * Value whose text is abc, while parse("abc") raises XmlException because a bare word is
		 * not well-formed XML.
		 */
		public static de.calnelix.gdbutil.definition.Value newValue(Object obj) {
			return (de.calnelix.gdbutil.definition.Value) type.newValue(obj);
		}

		/**
		 * Creates a Value with no text set; newValue, by contrast, sets the content at creation.
		 */
		public static de.calnelix.gdbutil.definition.Value newInstance() {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.Value.type, null); }

		/**
		 * Options given here go to the loader; null behaves like the no-argument form.
		 */
		public static de.calnelix.gdbutil.definition.Value newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().newInstance(de.calnelix.gdbutil.definition.Value.type, options); }
		
		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.Value parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The string is parsed as XML markup, not taken as the value itself; to wrap a plain
			// string, use newValue.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Value.type, null); }
		public static de.calnelix.gdbutil.definition.Value parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Value.type, options); }
		
		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Raises IOException for an unreadable file and XmlException for content that does not
			// parse.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Value.type, null); }
		public static de.calnelix.gdbutil.definition.Value parse(
				java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Value.type, options); }
		
		/** @param u the url from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The loader fetches the URL itself, so network and access errors surface as
			// IOException.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Value.type, null);
		}
		public static de.calnelix.gdbutil.definition.Value parse(
				java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		/** @param is the inputstream from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Byte input: the encoding comes from the XML content.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Value.type, null);
		}
		public static de.calnelix.gdbutil.definition.Value parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		/** @param r the reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Character input is already decoded; the declared encoding is not applied.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Value.type, null);
		}
		public static de.calnelix.gdbutil.definition.Value parse(
				java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		/** @param sr an xmlstream reader from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// StAX input declares only XmlException.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Value.type, null);
		}
		public static de.calnelix.gdbutil.definition.Value parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		/** @param node the node from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Value parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Here Node is the DOM interface, read directly rather than from serialized text.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Value.type, null); }
		
		public static de.calnelix.gdbutil.definition.Value parse(
				org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Value.type, options); }
		
		public static de.calnelix.gdbutil.definition.Value parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLStreamException may come from the source stream while it is being read.
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Value.type, null);
		}
		
		public static de.calnelix.gdbutil.definition.Value parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (de.calnelix.gdbutil.definition.Value) org.apache.xmlbeans.XmlBeans
			    .getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream 
		         newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream over xis that checks its events against Value.type while they are
			// read; no Value object results.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Value.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) 
		throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same wrapping as the one-argument form, with caller-supplied options passed to the
			// validating stream.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					de.calnelix.gdbutil.definition.Value.type, options);
		}
		
		private Factory() {} // No instance of this class allowed
	}
}
