/*
 * Defines a string-valued schema simple type, built on XmlString, together with the factory that
 * creates or parses its instances. The static type field is resolved once from the compiled type
 * system. Factory hands it to the context type loader for each creation and parse, except
 * newValue, which asks the schema type itself to wrap a Java value. NameAttribute uses Name as the
 * typed form of its attribute through xgetName and xsetName.
 */
package de.calnelix.gdbutil.definition;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Because it extends XmlString, an instance holds text content and offers the XmlString accessors,
 * such as getStringValue.
 */
public interface Name extends XmlString
{
    /**
     * Resolved once, at interface initialization, through the class loader of Name. The handle
     * must name a type in that type system.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s7D6B813BC98BE8DD76C3645A3D11193F").resolveHandle("namebeaetype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Calls type directly instead of the context type loader, so it uses the type system found
         * through Name's class loader. For example, passing the String "main" yields a Name whose
         * string value is "main", with no XML markup involved. The cast throws ClassCastException
         * if the result is not a Name.
         */
        public static Name newValue( Object obj )
        {
          return (Name) type.newValue( obj );
        }
        
        /**
         * Creates an empty instance. The null options make XmlBeans use its defaults, which every
         * one-argument overload below also relies on.
         */
        public static Name newInstance()
        {
          // The context type loader depends on the calling thread's context class loader, which
          // can differ from the loader that resolved type, so the compiled schema must be visible
          // to both.
          return (Name) XmlBeans.getContextTypeLoader().newInstance( Name.type, null );
        }
        
        public static Name newInstance( XmlOptions options )
        {
          return (Name) XmlBeans.getContextTypeLoader().newInstance( Name.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Name parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Expects XML markup, not bare text. To wrap raw text such as "main", use newValue
          // instead, because a plain word is not a well-formed XML document and parsing it raises
          // XmlException.
          return (Name) XmlBeans.getContextTypeLoader().parse( xmlAsString, Name.type, null );
        }
        
        public static Name parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( xmlAsString, Name.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Name parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads from disk, so both IOException for the read and XmlException for the parse must
          // be handled.
          return (Name) XmlBeans.getContextTypeLoader().parse( file, Name.type, null );
        }
        
        public static Name parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( file, Name.type, options );
        }
        
        public static Name parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Retrieves the document from the URL first, so connection failures surface as
          // IOException.
          return (Name) XmlBeans.getContextTypeLoader().parse( u, Name.type, null );
        }
        
        public static Name parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( u, Name.type, options );
        }
        
        public static Name parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // With byte input, the document's own encoding declaration decides how the bytes are
          // decoded.
          return (Name) XmlBeans.getContextTypeLoader().parse( is, Name.type, null );
        }
        
        public static Name parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( is, Name.type, options );
        }
        
        public static Name parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so any encoding the document
          // declares is not used for decoding.
          return (Name) XmlBeans.getContextTypeLoader().parse( r, Name.type, null );
        }
        
        public static Name parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( r, Name.type, options );
        }
        
        public static Name parse( XMLStreamReader sr )
            throws XmlException
        {
          // Reading is done by the StAX reader, which is why only XmlException is declared.
          return (Name) XmlBeans.getContextTypeLoader().parse( sr, Name.type, null );
        }
        
        public static Name parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( sr, Name.type, options );
        }
        
        public static Name parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds the value from an existing DOM node instead of reading a source.
          return (Name) XmlBeans.getContextTypeLoader().parse( node, Name.type, null );
        }
        
        public static Name parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( node, Name.type, options );
        }
        
        public static Name parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Takes the XmlBeans streaming interface rather than javax.xml.stream, and its stream
          // errors come as that package's XMLStreamException.
          return (Name) XmlBeans.getContextTypeLoader().parse( xis, Name.type, null );
        }
        
        public static Name parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (Name) XmlBeans.getContextTypeLoader().parse( xis, Name.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a stream wrapping xis whose events are checked against Name.type as they are
          // pulled. No Name object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Name.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Name.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
