/*
 * Declares Label, a string-valued schema type that ConnectionProperties uses for the typed form of
 * its label. Because Label extends XmlString, its text is reachable through the usual string
 * accessors. Its nested Factory adds newValue, which converts a plain Java object through the type
 * itself. The other Factory methods (newInstance, parse and the validating-stream methods)
 * delegate to the context type loader with Label.type.
 */
package de.calnelix.gdbutil.rdbms;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Label
    extends XmlString {
  /**
   * Resolved once, when Label is initialized. It uses the same type system name as
   * ConnectionProperties and ConnectionProperty, so all three types come from one schema set.
   */
  public final static SchemaType type = (SchemaType) XmlBeans.
      typeSystemForClassLoader(Label.class.getClassLoader(),
                               "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").
      resolveHandle("labela0c4type");

  /**
   * Creation methods for Label. Apart from newValue, each one passes Label.type, plus caller
   * options or null defaults, to XmlBeans.getContextTypeLoader().
   */
  public static final class Factory {
    /**
     * Builds the value through the type resolved from Label's own class loader, not through the
     * context type loader, turning obj directly into a Label value.
     */
    public static Label newValue(Object obj) {
      return (Label) type.newValue(obj);
    }

    /**
     * Creates an empty Label; null options select the defaults.
     */
    public static Label newInstance() {
      return (Label) XmlBeans.getContextTypeLoader().newInstance(Label.type,
          null);
    }

    public static Label newInstance(XmlOptions options) {
      return (Label) XmlBeans.getContextTypeLoader().newInstance(Label.type,
          options);
    }

    /**
     * A string passed here must hold a label element's XML, which is parsed; it is not taken as
     * the label text itself, which is what newValue is for. The overloads differ only in the kind
     * of source and in the options.
     */
    public static Label parse(java.lang.String xmlAsString) throws
        XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          Label.type, null);
    }

    public static Label parse(java.lang.String xmlAsString,
                              XmlOptions options) throws XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          Label.type, options);
    }

    /**
     * File, URL, InputStream and Reader sources add IOException for failures during reading.
     */
    public static Label parse(File file) throws
        XmlException,
        IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(file, Label.type,
          null);
    }

    public static Label parse(File file, XmlOptions options) throws
        XmlException, IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(file, Label.type,
          options);
    }

    public static Label parse(java.net.URL u) throws
        XmlException,
        IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(u, Label.type, null);
    }

    public static Label parse(java.net.URL u, XmlOptions options) throws
        XmlException, IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(u, Label.type,
          options);
    }

    public static Label parse(java.io.InputStream is) throws
        XmlException,
        IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(is, Label.type, null);
    }

    public static Label parse(java.io.InputStream is, XmlOptions options) throws
        XmlException, IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(is, Label.type,
          options);
    }

    public static Label parse(java.io.Reader r) throws
        XmlException,
        IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(r, Label.type, null);
    }

    public static Label parse(java.io.Reader r, XmlOptions options) throws
        XmlException, IOException {
      return (Label) XmlBeans.getContextTypeLoader().parse(r, Label.type,
          options);
    }

    /**
     * The XMLStreamReader and Node overloads take a source the caller has already opened or built,
     * so they declare only XmlException.
     */
    public static Label parse(XMLStreamReader sr) throws
        XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(sr, Label.type, null);
    }

    public static Label parse(XMLStreamReader sr, XmlOptions options) throws
        XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(sr, Label.type,
          options);
    }

    public static Label parse(Node node) throws
        XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(node, Label.type,
          null);
    }

    public static Label parse(Node node, XmlOptions options) throws
        XmlException {
      return (Label) XmlBeans.getContextTypeLoader().parse(node, Label.type,
          options);
    }

    /**
     * XMLInputStream is the library's own stream type and adds XMLStreamException.
     */
    public static Label parse(XMLInputStream xis) throws
        XmlException, XMLStreamException {
      return (Label) XmlBeans.getContextTypeLoader().parse(xis, Label.type,
          null);
    }

    public static Label parse(XMLInputStream xis,
                              XmlOptions options) throws
        XmlException, XMLStreamException {
      return (Label) XmlBeans.getContextTypeLoader().parse(xis, Label.type,
          options);
    }

    /**
     * Returns a stream whose events are validated against Label.type as xis is read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis) throws
        XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          Label.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          Label.type, options);
    }

    /**
     * Private, so Factory cannot be instantiated from outside.
     */
    private Factory() {
    }
  }
}
