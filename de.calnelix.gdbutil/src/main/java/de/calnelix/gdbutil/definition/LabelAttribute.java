/*
 * Gives XML that carries a "label" attribute a typed Java view through Apache XmlBeans. The static
 * type field is resolved once from the compiled schema type system. Every method of the nested
 * Factory hands that same type to the context type loader to create, parse or validate. Instances
 * then read or write the attribute in two ways: as a plain String through getLabel and setLabel,
 * or as a typed Label value through xgetLabel and xsetLabel. isSetLabel and unsetLabel test for
 * and remove the attribute, so an absent attribute can be told apart from one holding a value.
 */
package de.calnelix.gdbutil.definition;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Because it extends XmlObject, each instance also has the general XmlBeans operations, such as
 * validate, copy and save, besides the attribute accessors declared here.
 */
public interface LabelAttribute extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system is found through the
     * class loader of this interface, so its schema resources must be visible to that loader, and
     * the handle must name a type inside it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LabelAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("labelc763attrtypetype");
    
    /**
     * Gets the "label" attribute
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" attribute
     */
    Label xgetLabel();
    
    /**
     * True if has "label" attribute
     */
    boolean isSetLabel();
    
    /**
     * Sets the "label" attribute
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" attribute
     */
    void xsetLabel(Label label);
    
    /**
     * Unsets the "label" attribute
     */
    void unsetLabel();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty instance. The null passed as options makes XmlBeans use its defaults,
         * and every one-argument overload below relies on the same rule.
         */
        public static LabelAttribute newInstance()
        {
          // The context type loader works from the calling thread's context class loader, while
          // type was resolved through the interface's own class loader, so the compiled schema
          // must be visible to both. If the returned object does not implement LabelAttribute, the
          // cast throws ClassCastException.
          return (LabelAttribute) XmlBeans.getContextTypeLoader().newInstance( LabelAttribute.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader
         * unchanged instead of null.
         */
        public static LabelAttribute newInstance( XmlOptions options )
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().newInstance( LabelAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static LabelAttribute parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The argument is the XML markup itself, not a file name or URL. Any parse failure is
          // reported as XmlException.
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, LabelAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static LabelAttribute parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads the document from disk, so callers must handle IOException for failed reads and
          // XmlException for failed parses.
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( file, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( file, LabelAttribute.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing it, so network or protocol failures
         * arrive as IOException rather than XmlException.
         */
        public static LabelAttribute parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( u, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( u, LabelAttribute.type, options );
        }
        
        /**
         * With byte input, the parser takes the character encoding from the document itself, as
         * XML parsing normally does.
         */
        public static LabelAttribute parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( is, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( is, LabelAttribute.type, options );
        }
        
        /**
         * The Reader has already decoded the characters, so the encoding the document declares
         * plays no part in decoding here.
         */
        public static LabelAttribute parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( r, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( r, LabelAttribute.type, options );
        }
        
        /**
         * Only XmlException is declared because the StAX reader does the reading, so no
         * IOException can come from this call.
         */
        public static LabelAttribute parse( XMLStreamReader sr )
            throws XmlException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( sr, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( sr, LabelAttribute.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node rather than from text. Nothing is read
         * from a source, hence no IOException.
         */
        public static LabelAttribute parse( org.w3c.dom.Node node )
            throws XmlException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( node, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( node, LabelAttribute.type, options );
        }
        
        /**
         * Takes the older XmlBeans streaming interface, not javax.xml.stream. Its stream failures
         * come as XMLStreamException from the XmlBeans package.
         */
        public static LabelAttribute parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( xis, LabelAttribute.type, null );
        }
        
        public static LabelAttribute parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (LabelAttribute) XmlBeans.getContextTypeLoader().parse( xis, LabelAttribute.type, options );
        }
        
        /**
         * Parses nothing into an object. It returns a stream wrapping xis whose events are checked
         * against LabelAttribute.type as the caller pulls them, so the result is a stream and is
         * not cast.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LabelAttribute.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LabelAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
