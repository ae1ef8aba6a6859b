/*
 * Exposes a single connection-property XML element as a typed Java object with a name and a value,
 * both typed as Name. Instances appear as the repeated children that ConnectionProperties returns
 * and creates through its property-array methods. The nested Factory creates or parses standalone
 * instances. It does so by passing ConnectionProperty.type and optional XmlOptions to the context
 * type loader and casting each result to this interface.
 */
package de.calnelix.gdbutil.rdbms;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConnectionProperty
    extends XmlObject {
  /**
   * Resolved once at interface initialization, from the same type system as ConnectionProperties
   * and Label.
   */
  public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ConnectionProperty.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").
      resolveHandle("connectionproperty2453type");

  /**
   * get and set handle the name as a plain String, while xget and xset handle the Name object for
   * typed access to the same value.
   */
  public String getName();

  public Name xgetName();

  public void setName(String name);

  public void xsetName(Name name);

  /**
   * The value uses the same Name type as the name, so any rule Name places on its text applies to
   * both.
   */
  public String getValue();

  public Name xgetValue();

  public void setValue(String value);

  public void xsetValue(Name value);

  /**
   * Every method here makes one call on the context type loader with ConnectionProperty.type. Each
   * result is therefore a new connection property, not a child already attached to a
   * ConnectionProperties.
   */
  public static final class Factory {
    /**
     * Passing null options asks the loader for its defaults.
     */
    public static ConnectionProperty newInstance() {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().newInstance(
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty newInstance(XmlOptions options) {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().newInstance(
          ConnectionProperty.type, options);
    }

    /**
     * The parse overloads differ only in the kind of source and in whether caller XmlOptions or
     * null defaults go to the loader. Malformed input is reported as XmlException.
     */
    public static ConnectionProperty parse(java.lang.String xmlAsString) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(java.lang.String xmlAsString,
                                           XmlOptions options) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, ConnectionProperty.type, options);
    }

    /**
     * Sources read from a file, URL, InputStream or Reader add IOException for failures during
     * reading.
     */
    public static ConnectionProperty parse(File file) throws
        XmlException,
        IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(file,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(File file, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(file,
          ConnectionProperty.type, options);
    }

    public static ConnectionProperty parse(java.net.URL u) throws
        XmlException,
        IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(u,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(java.net.URL u, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(u,
          ConnectionProperty.type, options);
    }

    public static ConnectionProperty parse(java.io.InputStream is) throws
        XmlException,
        IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(is,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(java.io.InputStream is,
                                           XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(is,
          ConnectionProperty.type, options);
    }

    public static ConnectionProperty parse(java.io.Reader r) throws
        XmlException,
        IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(r,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(java.io.Reader r, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(r,
          ConnectionProperty.type, options);
    }

    /**
     * The XMLStreamReader overloads read from a reader the caller already holds and declare only
     * XmlException.
     */
    public static ConnectionProperty parse(XMLStreamReader sr) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(sr,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(XMLStreamReader sr, XmlOptions options) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(sr,
          ConnectionProperty.type, options);
    }

    /**
     * A DOM Node comes from a tree that is already built, so no IOException is declared.
     */
    public static ConnectionProperty parse(Node node) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(node,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(Node node, XmlOptions options) throws
        XmlException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(node,
          ConnectionProperty.type, options);
    }

    /**
     * XMLInputStream is the library's own event stream type, and its overloads may also throw
     * XMLStreamException.
     */
    public static ConnectionProperty parse(XMLInputStream xis) throws
        XmlException, XMLStreamException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(xis,
          ConnectionProperty.type, null);
    }

    public static ConnectionProperty parse(XMLInputStream xis,
                                           XmlOptions options) throws
        XmlException, XMLStreamException {
      return (ConnectionProperty) XmlBeans.getContextTypeLoader().parse(xis,
          ConnectionProperty.type, options);
    }

    /**
     * Returns a stream whose events are validated against ConnectionProperty.type as xis is read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis) throws
        XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ConnectionProperty.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ConnectionProperty.type, options);
    }

    /**
     * Private, so Factory cannot be instantiated from outside.
     */
    private Factory() {
    }
  }
}
