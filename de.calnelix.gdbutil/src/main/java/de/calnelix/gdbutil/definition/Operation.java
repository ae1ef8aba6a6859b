/*
 * Defines the XmlBeans binding for a string value limited to six operation names: select, insert,
 * update, delete, alter and procedure. The nested Enum class builds a table of six canonical
 * instances in its static block. The interface constants are fetched from that table through
 * forString, so each name maps to one shared object and one int code. Factory creates or parses
 * Operation values against the schema type resolved when the interface is initialised.
 */
package de.calnelix.gdbutil.definition;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface Operation extends XmlString {
	/**
	 * Schema type for the operation string, taken from the same type system as Node and Parameter,
	 * with its own handle. It is resolved through this interface's class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            Operation.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("operation8e98type");

	/**
	 * Calling Enum.forString first initialises the nested Enum class, which fills its table, so
	 * each constant is the very instance the table holds and == comparison against it is reliable.
	 */
	Enum SELECT = Enum.forString("select");
    Enum INSERT = Enum.forString("insert");
    Enum UPDATE = Enum.forString("update");
    Enum DELETE = Enum.forString("delete");
    Enum ALTER = Enum.forString("alter");
    Enum PROCEDURE = Enum.forString("procedure");
    /**
     * The Enum.INT_ codes, which forInt and intValue() use. For example, INT_DELETE is 4 and
     * forInt(4) gives DELETE.
     */
    int INT_SELECT = Enum.INT_SELECT;
    int INT_INSERT = Enum.INT_INSERT;
    int INT_UPDATE = Enum.INT_UPDATE;
    int INT_DELETE = Enum.INT_DELETE;
    int INT_ALTER = Enum.INT_ALTER;
    int INT_PROCEDURE = Enum.INT_PROCEDURE;
    
    /**
     * Gives the current text as its table entry, for example the SELECT instance when the text is
     * "select"; compare it with the constants above or switch on intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the string of the given entry as the text, so passing UPDATE leaves the value
     * "update".
     */
    void set(StringEnumAbstractBase value);

    public static final class Factory {
    	private Factory() {
    	}

    	/**
    	 * Builds the value from a plain Java object through the schema type itself rather than the
    	 * context type loader; the string "delete" yields an Operation whose enum value is DELETE.
    	 */
    	public static Operation newValue(Object obj) {
            return (Operation)Operation.type.newValue(obj);
        }

        /**
         * This and every parse method go through XmlBeans.getContextTypeLoader(), which follows
         * the thread's context class loader, while type itself was resolved through the loader
         * that defined Operation.
         */
        public static Operation newInstance() {
            return (Operation)XmlBeans.getContextTypeLoader().newInstance(Operation.type, null);
        }

        public static Operation newInstance(XmlOptions options) {
            return (Operation)XmlBeans.getContextTypeLoader().newInstance(Operation.type, options);
        }

        public static Operation parse(String xmlAsString) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(xmlAsString, Operation.type, null);
        }

        public static Operation parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(xmlAsString, Operation.type, options);
        }

        public static Operation parse(File file) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(file, Operation.type, null);
        }

        public static Operation parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(file, Operation.type, options);
        }

        public static Operation parse(URL u) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(u, Operation.type, null);
        }

        public static Operation parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(u, Operation.type, options);
        }

        public static Operation parse(InputStream is) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(is, Operation.type, null);
        }

        public static Operation parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(is, Operation.type, options);
        }

        public static Operation parse(Reader r) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(r, Operation.type, null);
        }

        public static Operation parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(r, Operation.type, options);
        }

        public static Operation parse(XMLStreamReader sr) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(sr, Operation.type, null);
        }

        public static Operation parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(sr, Operation.type, options);
        }

        public static Operation parse(org.w3c.dom.Node node) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(node, Operation.type, null);
        }

        public static Operation parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(node, Operation.type, options);
        }

        public static Operation parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(xis, Operation.type, null);
        }

        public static Operation parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Operation)XmlBeans.getContextTypeLoader().parse(xis, Operation.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Operation.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Operation.type, options);
        }
    }

    /**
     * The constructor is private, so only the static block creates instances and each name and
     * code has exactly one object.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run from 1 to 6 without gaps; these fields are package-private, and the interface
         * re-exports them publicly.
         */
        static final int INT_SELECT = 1;
        static final int INT_INSERT = 2;
        static final int INT_UPDATE = 3;
        static final int INT_DELETE = 4;
        static final int INT_ALTER = 5;
        static final int INT_PROCEDURE = 6;
        public static final StringEnumAbstractBase.Table table;
        private static final long serialVersionUID = 1L;

        /**
         * Looks the string up in the table by exact match, so "Select" or any text outside the six
         * names finds no entry and null is returned.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        /**
         * Looks the code up in the table, for example forInt(2) gives INSERT.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization calls this after reading an Enum; it swaps the fresh copy for the
         * table's instance with the same code, so == against the constants still holds after
         * deserialization.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }

        static {
            // Runs once when Enum is initialised, before forString or forInt can be used; a new
            // operation needs an entry here, a new INT_ code and a matching constant in the
            // interface.
            table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("select", INT_SELECT), new Enum("insert", INT_INSERT), new Enum("update", INT_UPDATE), new Enum("delete", INT_DELETE), new Enum("alter", INT_ALTER), new Enum("procedure", INT_PROCEDURE)});
        }
    }
}
