/*
 * Models an XML document whose root is a single "rdbms" element, read and built with Apache
 * XmlBeans. The static type handle is resolved once, when the interface initializes. Every Factory
 * method hands that handle to the context type loader, so newInstance and each parse overload
 * return objects of this document type. Callers reach the configuration through getRdbms, or
 * create it with addNewRdbms on a document from newInstance. Each overload without XmlOptions
 * passes null to the same loader call as its options variant, so each pair differs only in the
 * options it supplies.
 */
package de.calnelix.gdbutil.rdbms;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so a document also has the generic XmlBeans operations such as save, validate
 * and selectPath alongside the rdbms accessors below.
 */
public interface RdbmsDocument extends XmlObject {
	/**
	 * Same lookup pattern as RDMBS.type. This is the document type whose single root element is
	 * "rdbms".
	 */
	SchemaType	type	= (SchemaType) XmlBeans.typeSystemForClassLoader(
																		RdbmsDocument.class.getClassLoader(),
																		"schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C" ).resolveHandle( "rdbms70d2doctype" );
	
	/**
	 * Gets the "rdbms" element
	 */
	RDMBS getRdbms();
	
	/**
	 * Sets the "rdbms" element
	 */
	void setRdbms( de.calnelix.gdbutil.rdbms.RDMBS rdbms );
	
	/**
	 * Appends and returns a new empty "rdbms" element
	 */
	RDMBS addNewRdbms();
	
	/**
	 * All factories pin results to RdbmsDocument.type using the context type loader. Parse a whole
	 * file with this class and an rdbms fragment with RDMBS.Factory.
	 */
	final class Factory {
		/**
		 * The new document starts without an rdbms element, so add one with addNewRdbms before
		 * filling in connection properties or escape settings.
		 */
		public static RdbmsDocument newInstance() {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.newInstance( RdbmsDocument.type, null );
		}
		
		/**
		 * The options only affect how the empty document is created; later parse or save calls
		 * take their own options.
		 */
		public static RdbmsDocument newInstance( XmlOptions options ) {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.newInstance( RdbmsDocument.type, options );
		}
		
		/**
		 * Throws XmlException on malformed XML or on content that cannot be read as
		 * RdbmsDocument.type.
		 */
		public static RdbmsDocument parse( String xmlAsString ) throws XmlException {
			// The cast matches because the loader builds the result with RdbmsDocument.type as the
			// document type. Text holding only an rdbms fragment belongs with RDMBS.Factory
			// instead.
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( xmlAsString, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( xmlAsString, RdbmsDocument.type, options );
		}
		
		/**
		 * The File, URL, InputStream and Reader overloads can also throw IOException when reading
		 * the source fails, which is separate from the XmlException raised for bad content.
		 */
		public static RdbmsDocument parse( File file ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( file, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( file, RdbmsDocument.type, options );
		}
		
		public static RdbmsDocument parse( URL url ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( url, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( URL url, XmlOptions options ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( url, RdbmsDocument.type, options );
		}
		
		public static RdbmsDocument parse( InputStream is ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( is, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( is, RdbmsDocument.type, options );
		}
		
		public static RdbmsDocument parse( Reader r ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( r, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( r, RdbmsDocument.type, options );
		}
		
		/**
		 * The XMLStreamReader and Node overloads declare only XmlException, because the caller has
		 * already opened or built the source.
		 */
		public static RdbmsDocument parse( XMLStreamReader sr ) throws XmlException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( sr, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( sr, RdbmsDocument.type, options );
		}
		
		public static RdbmsDocument parse( Node node ) throws XmlException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( node, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( Node node, XmlOptions options ) throws XmlException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( node, RdbmsDocument.type, options );
		}
		
		/**
		 * XMLInputStream here is the XmlBeans stream type, not javax.xml.stream.XMLStreamReader,
		 * and errors from that stream surface as XMLStreamException.
		 */
		public static RdbmsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( xis, RdbmsDocument.type, null );
		}
		
		public static RdbmsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return (RdbmsDocument) XmlBeans.getContextTypeLoader()
					.parse( xis, RdbmsDocument.type, options );
		}
		
		/**
		 * Validates the events of xis against RdbmsDocument.type while they are being read.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream( xis, RdbmsDocument.type, null );
		}
		
		/**
		 * The options are handed to the loader together with RdbmsDocument.type, so they shape how
		 * the returned stream validates events as the caller reads them.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream( xis, RdbmsDocument.type, options );
		}
		
		private Factory() { // No instance of this class allowed
		}
	}
}
