package de.calnelix.gdbutil.definition;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML command(@http://www.calnelix.de/gdbutil/definition).
 *
 * This is a complex type.
 */
public interface Command extends XmlObject
{
	/**
	 * Resolved once, when the interface is first loaded, through the class loader of Command
	 * itself. Every Factory method below passes this handle, so it fixes which schema type a parse
	 * builds and validates against. The type-system name is the same string in Operation, DataType
	 * and Label, and all four must keep it identical to come from one type system.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(de.calnelix.gdbutil.definition.Command.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("commandc53ctype");

	/**
	 * Gets the "query" element
	 */
	Query getQuery();

	/**
	 * True if has "query" element
	 */
	boolean isSetQuery();

	/**
	 * Sets the "query" element
	 */
	void setQuery(Query query);

	/**
	 * Appends and returns a new empty "query" element
	 */
	Query addNewQuery();

	/**
	 * Unsets the "query" element
	 */
	void unsetQuery();

	/**
	 * Gets array of all "parameter" elements
	 */
	Parameter[] getParameterArray();

	/**
	 * Gets ith "parameter" element
	 */
	Parameter getParameterArray(int i);

	/**
	 * Tests for nil ith "parameter" element
	 */
	boolean isNilParameterArray(int i);

	/**
	 * Returns number of "parameter" element
	 */
	int sizeOfParameterArray();

	/**
	 * Sets array of all "parameter" element
	 */
	void setParameterArray(Parameter[] parameterArray);

	/**
	 * Sets ith "parameter" element
	 */
	void setParameterArray(int i, Parameter parameter);

	/**
	 * Nils the ith "parameter" element
	 */
	void setNilParameterArray(int i);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "parameter" element
	 */
	Parameter insertNewParameter(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "parameter" element
	 */
	Parameter addNewParameter();

	/**
	 * Removes the ith "parameter" element
	 */
	void removeParameter(int i);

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
	 * Gets the "operation" attribute
	 */
	Operation.Enum getOperation();

	/**
	 * Gets (as xml) the "operation" attribute
	 */
	Operation xgetOperation();

	/**
	 * Sets the "operation" attribute
	 */
	void setOperation(Operation.Enum operation);

	/**
	 * Sets (as xml) the "operation" attribute
	 */
	void xsetOperation(Operation operation);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		public static de.calnelix.gdbutil.definition.Command newInstance() {
		  // Instances come from the context type loader, not from the class loader used for the
		  // type handle above. A null options argument means the loader's defaults.
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Command.type, null );
		}

		public static de.calnelix.gdbutil.definition.Command newInstance(XmlOptions options) {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Command.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static de.calnelix.gdbutil.definition.Command parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // The loader is told to build Command.type, and the result is cast to Command. Each
		  // parse overload differs only in the input source and in passing null or the caller's
		  // options.
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(xmlAsString, de.calnelix.gdbutil.definition.Command.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static de.calnelix.gdbutil.definition.Command parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // A file or URL source can also fail with IOException while reading, apart from
		  // XmlException for bad XML.
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(file, de.calnelix.gdbutil.definition.Command.type, options);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(u, de.calnelix.gdbutil.definition.Command.type, options);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(is, de.calnelix.gdbutil.definition.Command.type, options);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(r, de.calnelix.gdbutil.definition.Command.type, options);
		}

		/**
		 * The StAX reader and DOM node overloads throw only XmlException, since the caller already
		 * owns the input.
		 */
		public static de.calnelix.gdbutil.definition.Command parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(sr, de.calnelix.gdbutil.definition.Command.type, options);
		}

		public static de.calnelix.gdbutil.definition.Command parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(node, de.calnelix.gdbutil.definition.Command.type, options);
		}

		/**
		 * The XmlBeans stream overloads can also throw that library's XMLStreamException.
		 */
		public static de.calnelix.gdbutil.definition.Command parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static de.calnelix.gdbutil.definition.Command parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (de.calnelix.gdbutil.definition.Command) XmlBeans.getContextTypeLoader().parse(xis, de.calnelix.gdbutil.definition.Command.type, options);
		}

		/**
		 * Wraps the given stream so that events passing through are checked against Command.type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Command.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, de.calnelix.gdbutil.definition.Command.type, options);
		}

		/**
		 * Private so that Factory stays a holder of static methods only.
		 */
		private Factory() { } // No instance of this class allowed
	}

	/**
	 * An XML operation(@http://www.calnelix.de/gdbutil/definition).
	 *
	 * This is an atomic type that is a restriction of de.calnelix.gdbutil.definition.Operation.
	 */
	public interface Operation extends de.calnelix.gdbutil.definition.Operation
	{
		/**
		 * The attribute's own restricted type, resolved from the same type system as the enclosing
		 * Command.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(de.calnelix.gdbutil.definition.Command.Operation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("operationbc9battrtype");

		/**
		 * These are the very objects of the base Operation type, not copies. An attribute value
		 * read here therefore compares with == against the base constants.
		 */
		public static final de.calnelix.gdbutil.definition.Operation.Enum SELECT = de.calnelix.gdbutil.definition.Operation.SELECT;
		public static final de.calnelix.gdbutil.definition.Operation.Enum INSERT = de.calnelix.gdbutil.definition.Operation.INSERT;
		public static final de.calnelix.gdbutil.definition.Operation.Enum UPDATE = de.calnelix.gdbutil.definition.Operation.UPDATE;
		public static final de.calnelix.gdbutil.definition.Operation.Enum DELETE = de.calnelix.gdbutil.definition.Operation.DELETE;
		public static final de.calnelix.gdbutil.definition.Operation.Enum ALTER = de.calnelix.gdbutil.definition.Operation.ALTER;
		public static final de.calnelix.gdbutil.definition.Operation.Enum PROCEDURE = de.calnelix.gdbutil.definition.Operation.PROCEDURE;

		/**
		 * Codes 1 to 6, in the order of the constants above, for switching on intValue(). They are
		 * the base type's codes.
		 */
		public static final int INT_SELECT = de.calnelix.gdbutil.definition.Operation.INT_SELECT;
		public static final int INT_INSERT = de.calnelix.gdbutil.definition.Operation.INT_INSERT;
		public static final int INT_UPDATE = de.calnelix.gdbutil.definition.Operation.INT_UPDATE;
		public static final int INT_DELETE = de.calnelix.gdbutil.definition.Operation.INT_DELETE;
		public static final int INT_ALTER = de.calnelix.gdbutil.definition.Operation.INT_ALTER;
		public static final int INT_PROCEDURE = de.calnelix.gdbutil.definition.Operation.INT_PROCEDURE;

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			/**
			 * Converts obj through the attribute type itself, giving a standalone value without a
			 * Command around it.
			 */
			public static de.calnelix.gdbutil.definition.Command.Operation newValue(Object obj) {
			  return (de.calnelix.gdbutil.definition.Command.Operation) type.newValue( obj ); }

			public static de.calnelix.gdbutil.definition.Command.Operation newInstance() {
			  return (de.calnelix.gdbutil.definition.Command.Operation) XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Command.Operation.type, null );
			}

			public static de.calnelix.gdbutil.definition.Command.Operation newInstance(XmlOptions options) {
			  return (de.calnelix.gdbutil.definition.Command.Operation) XmlBeans.getContextTypeLoader().newInstance( de.calnelix.gdbutil.definition.Command.Operation.type, options );
			}

			private Factory() { } // No instance of this class allowed
		}
	}
}
