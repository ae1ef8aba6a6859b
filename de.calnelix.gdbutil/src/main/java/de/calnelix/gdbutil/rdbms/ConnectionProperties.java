/*
 * Exposes a connection-properties XML element as a typed Java object. It carries the scalar values
 * key, url, driver, askpassword, label and name, plus a repeated list of ConnectionProperty
 * children. Each scalar has two accessor pairs: get and set work with a plain String or boolean,
 * while xget and xset work with the schema-typed Name, Label or XmlBoolean. The nested Factory
 * creates or parses instances; every one of its methods passes ConnectionProperties.type and
 * optional XmlOptions to the context type loader and casts the result. Since type is resolved when
 * the interface is initialized, first use of the interface or its Factory triggers that lookup.
 */
package de.calnelix.gdbutil.rdbms;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConnectionProperties
    extends XmlObject {
  /**
   * Resolved once, when the interface is initialized. The system name matches the one in
   * ConnectionProperty and Label, so all three resolve from one type system.
   */
  public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ConnectionProperties.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").
      resolveHandle(
          "connectionproperties7575type");

  /**
   * Key, url, driver, label and name all follow one pattern: get and set move a Java String, and
   * xget and xset move the schema-typed object, so a caller can work with the typed value instead
   * of its text.
   */
  public String getKey();

  /**
   * Returns the key as a Name; url, driver and name here, and both values in ConnectionProperty,
   * use that same Name type.
   */
  public Name xgetKey();

  public void setKey(String key);

  public void xsetKey(Name key);

  /**
   * The property list can be read whole as an array or one element at a time by index;
   * sizeOfPropertyArray gives the count that bounds that index.
   */
  public ConnectionProperty[] getPropertyArray();

  public ConnectionProperty getPropertyArray(int i);

  public int sizeOfPropertyArray();

  public void setPropertyArray(ConnectionProperty[] property);

  public void setPropertyArray(int i, ConnectionProperty property);

  /**
   * insertNewProperty creates a child at position i, and addNewProperty appends one. Both return
   * the new child so the caller can set its name and value.
   */
  public ConnectionProperty insertNewProperty(int i);

  public ConnectionProperty addNewProperty();

  public void removeProperty(int i);

  public String getUrl();

  public Name xgetUrl();

  public void setUrl(String url);

  public void xsetUrl(Name url);

  public String getDriver();

  public Name xgetDriver();

  public void setDriver(String driver);

  public void xsetDriver(Name driver);

  /**
   * askpassword is the only scalar not handled as text: get and set use a primitive boolean, and
   * xget and xset use an XmlBoolean.
   */
  public boolean getAskpassword();

  public XmlBoolean xgetAskpassword();

  public void setAskpassword(boolean askpassword);

  public void xsetAskpassword(XmlBoolean askpassword);

  public String getLabel();

  /**
   * The typed label is a Label, which extends XmlString, rather than the Name used by the other
   * text scalars.
   */
  public Label xgetLabel();

  public void setLabel(String label);

  public void xsetLabel(Label label);

  public String getName();

  public Name xgetName();

  public void setName(String name);

  public void xsetName(Name name);

  /**
   * Every method is a single call on XmlBeans.getContextTypeLoader(), so the loader that answers
   * depends on the calling thread's context class loader.
   */
  public static final class Factory {
    /**
     * Creates an empty instance; the null argument selects default options.
     */
    public static ConnectionProperties newInstance() {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().newInstance(
          ConnectionProperties.type, null);
    }

    public static ConnectionProperties newInstance(XmlOptions options) {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().newInstance(
          ConnectionProperties.type, options);
    }

    /**
     * The parse overloads differ only in the kind of source and in whether caller XmlOptions or
     * null defaults go to the loader. Malformed input is reported as XmlException.
     */
    public static ConnectionProperties parse(java.lang.String xmlAsString) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(java.lang.String xmlAsString,
                                             XmlOptions options) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, ConnectionProperties.type, options);
    }

    /**
     * File, URL, InputStream and Reader sources can also fail while being read, so they add
     * IOException.
     */
    public static ConnectionProperties parse(File file) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          file, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(File file, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          file, ConnectionProperties.type, options);
    }

    public static ConnectionProperties parse(java.net.URL u) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          u, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(java.net.URL u, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          u, ConnectionProperties.type, options);
    }

    public static ConnectionProperties parse(java.io.InputStream is) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          is, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(java.io.InputStream is,
                                             XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          is, ConnectionProperties.type, options);
    }

    public static ConnectionProperties parse(java.io.Reader r) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          r, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(java.io.Reader r, XmlOptions options) throws
        XmlException, IOException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          r, ConnectionProperties.type, options);
    }

    /**
     * The XMLStreamReader and Node overloads take a reader or DOM node the caller already holds,
     * so they declare only XmlException.
     */
    public static ConnectionProperties parse(XMLStreamReader sr) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          sr, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(XMLStreamReader sr, XmlOptions options) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          sr, ConnectionProperties.type, options);
    }

    public static ConnectionProperties parse(Node node) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          node, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(Node node, XmlOptions options) throws
        XmlException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          node, ConnectionProperties.type, options);
    }

    /**
     * XMLInputStream is the library's own event stream type, and its overloads may also throw
     * XMLStreamException.
     */
    public static ConnectionProperties parse(XMLInputStream xis) throws
        XmlException, XMLStreamException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          xis, ConnectionProperties.type, null);
    }

    public static ConnectionProperties parse(XMLInputStream xis,
                                             XmlOptions options) throws
        XmlException, XMLStreamException {
      return (ConnectionProperties) XmlBeans.getContextTypeLoader().parse(
          xis, ConnectionProperties.type, options);
    }

    /**
     * Returns a stream from the loader that checks the events of xis against this type while they
     * are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ConnectionProperties.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
        xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ConnectionProperties.type, options);
    }

    /**
     * The private constructor keeps Factory from being instantiated, so it serves only as a holder
     * for static methods.
     */
    private Factory() {
    }
  }
}
