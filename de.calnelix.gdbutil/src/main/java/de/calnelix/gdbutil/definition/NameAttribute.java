/*
 * Gives XML that carries a "name" attribute a typed Java view through Apache XmlBeans. The
 * attribute can be read and written as a plain String through getName and setName, or as the typed
 * Name value through xgetName and xsetName. isSetName and unsetName test for and remove its
 * presence. The static type field is resolved once when the interface initializes. Every Factory
 * method passes it to the context type loader to create, parse or validate, and the methods that
 * build instances cast the result back to NameAttribute.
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
 * Because it extends XmlObject, instances also support the general XmlBeans operations, such as
 * validate, copy and save, alongside the name accessors.
 */
public interface NameAttribute extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system is found through the
     * class loader of this interface, so its schema resources must be visible to that loader, and
     * the handle must name a type inside it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NameAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("name7af0attrtypetype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    Name xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(Name name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty instance with the name attribute not yet set. Passing null as options
         * selects the XmlBeans defaults, as in every one-argument overload below.
         */
        public static NameAttribute newInstance()
        {
          // The loader comes from the calling thread's context class loader, while type was
          // resolved through NameAttribute's own loader, so both must see the compiled schema. The
          // cast fails with ClassCastException if the object returned does not implement
          // NameAttribute.
          return (NameAttribute) XmlBeans.getContextTypeLoader().newInstance( NameAttribute.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions to the loader unchanged in place of null.
         */
        public static NameAttribute newInstance( XmlOptions options )
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().newInstance( NameAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NameAttribute parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The string must contain XML markup, not a path or URL. Malformed input is reported as
          // XmlException.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, NameAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NameAttribute parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads the file from disk, so read failures come as IOException and parse failures as
          // XmlException.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( file, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( file, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Loads the content from the URL before parsing, so connection or protocol errors come
          // as IOException.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( u, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( u, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // For byte input, the encoding is taken from the document, as in ordinary XML parsing.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( is, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( is, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // The characters arrive already decoded, so the document's declared encoding does not
          // govern decoding here.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( r, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( r, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( XMLStreamReader sr )
            throws XmlException
        {
          // No IOException is declared because the StAX reader performs all reading.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( sr, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( sr, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Wraps content from an existing DOM node rather than reading a source.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( node, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( node, NameAttribute.type, options );
        }
        
        public static NameAttribute parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Takes the XmlBeans streaming interface, not javax.xml.stream, so stream errors use
          // that package's XMLStreamException.
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( xis, NameAttribute.type, null );
        }
        
        public static NameAttribute parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (NameAttribute) XmlBeans.getContextTypeLoader().parse( xis, NameAttribute.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Builds no object. It returns a stream over xis whose events are checked against
          // NameAttribute.type as the caller reads them, which is why no cast is applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NameAttribute.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NameAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
