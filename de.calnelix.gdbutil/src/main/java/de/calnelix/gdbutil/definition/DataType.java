/*
 * Describes a string-valued XML simple type whose allowed values are the six words held in Enum's
 * table, with ways to compare, create and read them. Enum keeps one immutable instance per word,
 * each paired with an int code from 1 to 6. The interface constants STRING to TIMESTAMP are looked
 * up from that table by their text, and INT_STRING to INT_TIMESTAMP copy its codes for switches.
 * Factory turns objects, strings, files, URLs, streams, readers and DOM nodes into DataType values
 * through the XMLBeans context type loader, always passing the schema type held in type.
 */
package de.calnelix.gdbutil.definition;

/**
 * An XML DataType(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface DataType extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved once, when the interface is initialized, from the type system found through this
	 * interface's own class loader; Factory methods pass it along but load through the context
	 * type loader instead.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(de.calnelix.gdbutil.definition.DataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("datatype5e67type");

	/**
	 * Returns the current value as an entry of Enum's table; for the text long that is the LONG
	 * instance, whose intValue() is 2.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Stores the given entry's text as this value, so set(DataType.DATE) leaves the text date.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase stringEnum);

	/**
	 * Each constant is fetched from Enum.table by its text; touching Enum here first runs Enum's
	 * static setup, which builds the table, so the lookups find their entries. A word missing from
	 * the table would leave its constant null, since forString returns null for unknown text.
	 */
	static final Enum STRING = Enum.forString("string");
	static final Enum LONG = Enum.forString("long");
	static final Enum INT = Enum.forString("int");
	static final Enum BIGDEZIMAL = Enum.forString("bigdezimal");
	static final Enum DATE = Enum.forString("date");
	static final Enum TIMESTAMP = Enum.forString("timestamp");

	/**
	 * Copies of Enum's codes, so callers can write case DataType.INT_DATE when switching on
	 * intValue() without naming the nested class.
	 */
	static final int INT_STRING = Enum.INT_STRING;
	static final int INT_LONG = Enum.INT_LONG;
	static final int INT_INT = Enum.INT_INT;
	static final int INT_BIGDEZIMAL = Enum.INT_BIGDEZIMAL;
	static final int INT_DATE = Enum.INT_DATE;
	static final int INT_TIMESTAMP = Enum.INT_TIMESTAMP;

	/**
	 * Enumeration value class for de.calnelix.gdbutil.definition.DataType.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_STRING
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(java.lang.String s)
																{
		  // For example forString("int") gives INT with code 3, while forString("decimal") gives
		  // null because only the six listed words are stored; bigdezimal is matched as spelled.
		  return (Enum)table.forString( s ); }

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i)
																{
		  // forInt(6) returns TIMESTAMP; 0 or 7 lie outside the six codes and give null.
		  return (Enum)table.forInt( i ); }

		/**
		 * Private, so the six instances in table stay the only ones, which is what allows
		 * comparing values with ==.
		 */
		private Enum(java.lang.String s, int i)
																{
		  super( s, i ); }

		/**
		 * Codes run from 1 to 6 without gaps; table is built from these same numbers, so forInt
		 * and intValue() always agree.
		 */
		static final int INT_STRING = 1;
		static final int INT_LONG = 2;
		static final int INT_INT = 3;
		static final int INT_BIGDEZIMAL = 4;
		static final int INT_DATE = 5;
		static final int INT_TIMESTAMP = 6;

		/**
		 * Built once when Enum is initialized and shared by forString, forInt and readResolve;
		 * each entry pairs a word with its code, and the interface constants above must name words
		 * present here.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
				new org.apache.xmlbeans.StringEnumAbstractBase.Table
						(
								new Enum[]
										{
												new Enum("string", INT_STRING),
												new Enum("long", INT_LONG),
												new Enum("int", INT_INT),
												new Enum("bigdezimal", INT_BIGDEZIMAL),
												new Enum("date", INT_DATE),
												new Enum("timestamp", INT_TIMESTAMP),
										}
						);

		private static final long serialVersionUID = 1L;

		/**
		 * After deserialization, swaps the freshly read object for the shared instance with the
		 * same code, so == comparisons still hold; an object carrying code 4 resolves to
		 * BIGDEZIMAL.
		 */
		private java.lang.Object readResolve()
																	{
		  return forInt( intValue() ); }
	} // end enum Enum

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		/**
		 * Makes a value of this type from a plain Java object, such as the String timestamp, by
		 * handing it to the schema type rather than parsing XML text.
		 */
		public static de.calnelix.gdbutil.definition.DataType newValue(Object obj) {
		  return (de.calnelix.gdbutil.definition.DataType) type.newValue( obj ); }

		/**
		 * Creates an empty value; passing null options, as here, means the loader's defaults.
		 */
		public static de.calnelix.gdbutil.definition.DataType newInstance() {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.DataType.type, null );
		}

		public static de.calnelix.gdbutil.definition.DataType newInstance(org.apache.xmlbeans.XmlOptions options) {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.DataType.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.DataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // The parse overloads differ only in their input source: each asks the context type
		  // loader to read it as this schema type and casts the result, and the forms without
		  // options pass null. Parsing failures throw XmlException.
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.DataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // File, URL, stream and reader sources can also throw IOException while reading.
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		/**
		 * Reads from an existing DOM node instead of raw text, so no IOException is declared.
		 */
		public static de.calnelix.gdbutil.definition.DataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		/**
		 * The XMLBeans stream form can throw XMLStreamException from the stream itself, besides
		 * XmlException.
		 */
		public static de.calnelix.gdbutil.definition.DataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static de.calnelix.gdbutil.definition.DataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		/**
		 * Wraps the given stream so events read from it are checked against this schema type;
		 * unlike parse it returns a stream, not a DataType.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.DataType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.DataType.type, options);
		}

		private Factory() { } // No instance of this class allowed
	}
}
