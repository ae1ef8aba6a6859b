/*
 * Defines the XmlBeans binding for a parameter that carries three values: a name, a value and a
 * data type. Each can be read and written as plain Java through the get/set methods, or as a typed
 * XML object through the x-prefixed ones. The type property is exposed as a DataType.Enum constant
 * rather than free text. Factory creates empty instances or parses XML from strings, files, URLs,
 * streams, readers, StAX readers, DOM nodes and XmlBeans input streams against the schema type,
 * casting each result to Parameter.
 */
package de.calnelix.gdbutil.definition;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface Parameter extends XmlObject {
	/**
	 * Schema type for Parameter, from the same type system as Node, resolved with the handle
	 * "parameter7a5atype" through this interface's class loader.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Parameter.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("parameter7a5atype");
	
	/**
	 * getName returns the name as a String, while xgetName returns the same value as a typed Name
	 * object that carries its schema type.
	 */
	String getName();

	Name xgetName();

	void setName(String name);

	void xsetName(Name name);

	/**
	 * The value pair follows the same pattern: getValue and setValue use String, and xgetValue and
	 * xsetValue use the typed Value object.
	 */
	String getValue();

	Value xgetValue();

	void setValue(String value);

	void xsetValue(Value value);

	/**
	 * Returns the canonical DataType.Enum constant for the stored text, so callers can compare
	 * with == or switch on its int code; xgetType gives the typed DataType value instead.
	 */
	DataType.Enum getType();

	DataType xgetType();

	/**
	 * Takes a DataType.Enum constant, so only values DataType defines can be passed; the parameter
	 * name type here only shadows the static type field inside this signature.
	 */
	void setType(DataType.Enum type);

	void xsetType(DataType type);

	/**
	 * Static entry points only; every method asks the context type loader for Parameter.type and
	 * casts what comes back.
	 */
	public static final class Factory {
		/**
		 * Creates an empty Parameter with no name, value or type set yet; the caller fills them
		 * through the setters.
		 */
		public static Parameter newInstance() {
			return (Parameter) XmlBeans.getContextTypeLoader().newInstance(Parameter.type, null);
		}

		public static Parameter newInstance(XmlOptions options) {
			return (Parameter) XmlBeans.getContextTypeLoader().newInstance(Parameter.type, options);
		}

		/**
		 * Parses XML text against Parameter.type; malformed input raises XmlException.
		 */
		public static Parameter parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(xmlAsString, Parameter.type, null);
		}

		public static Parameter parse(java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(xmlAsString, Parameter.type, options);
		}

		/**
		 * The file, URL, stream and reader overloads can also throw IOException when reading the
		 * source fails.
		 */
		public static Parameter parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(file, Parameter.type, null);
		}

		public static Parameter parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(file, Parameter.type, options);
		}

		public static Parameter parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(u, Parameter.type, null);
		}

		public static Parameter parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(u, Parameter.type, options);
		}

		public static Parameter parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(is, Parameter.type, null);
		}

		public static Parameter parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(is, Parameter.type, options);
		}

		public static Parameter parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(r, Parameter.type, null);
		}

		public static Parameter parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(r, Parameter.type, options);
		}

		public static Parameter parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(sr, Parameter.type, null);
		}

		public static Parameter parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(sr, Parameter.type, options);
		}

		public static Parameter parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(node, Parameter.type, null);
		}

		public static Parameter parse(org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(node, Parameter.type, options);
		}

		public static Parameter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(xis, Parameter.type, null);
		}

		public static Parameter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Parameter) XmlBeans.getContextTypeLoader().parse(xis, Parameter.type, options);
		}

		/**
		 * Wraps xis so that its events are checked against Parameter.type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Parameter.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Parameter.type, options);
		}

		/**
		 * Private, so Factory is never instantiated and serves only as a holder for the static
		 * methods.
		 */
		private Factory() {
		}
	}
}
