/*
 * An XmlBeans typed interface over an XML element that holds a repeated connectionproperties child
 * and three string values: substitutions, escapedchars and escapechars. Callers get instances only
 * through the nested Factory, which creates or parses documents bound to the schema type held in
 * the interface constant. Because that constant is resolved when the interface is initialized,
 * every Factory call depends on the type system being on RDMBS's class loader, even though the
 * Factory methods themselves go through the thread's context type loader.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlObject gives every instance the usual XmlBeans operations, such as validate, copy,
 * save and cursor access, alongside the typed accessors below.
 */
public interface RDMBS extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized. The type system is looked up through
	 * the class loader that loaded RDMBS, so it comes from that loader's classpath and not the
	 * caller's.
	 */
	SchemaType	type	= (SchemaType) XmlBeans.typeSystemForClassLoader(
																		RDMBS.class.getClassLoader(),
																		"schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C" ).resolveHandle( "rdmbs24actype" );
	
	/**
	 * Returns the current connectionproperties children as an array; the indexed overload and
	 * sizeOfConnectionpropertiesArray read the same sequence, so valid indexes run from 0 to size
	 * minus one.
	 */
	ConnectionProperties[] getConnectionpropertiesArray();
	
	ConnectionProperties getConnectionpropertiesArray( int i );
	
	int sizeOfConnectionpropertiesArray();
	
	/**
	 * Replaces the whole sequence with the given array, while the indexed overload overwrites a
	 * single existing entry in place.
	 */
	void setConnectionpropertiesArray( ConnectionProperties[] connectionpropertiesArray );
	
	void setConnectionpropertiesArray( int i, ConnectionProperties connectionproperties );
	
	/**
	 * insertNew places a fresh empty entry at index i and moves later entries up by one, while
	 * addNew appends one at the end; both return the new element so the caller can fill it in.
	 */
	ConnectionProperties insertNewConnectionproperties( int i );
	
	ConnectionProperties addNewConnectionproperties();
	
	void removeConnectionproperties( int i );
	
	/**
	 * Substitutions is the only value here with nil and presence checks, so it can be absent
	 * (isSet false) or present but marked xsi:nil (isNil true); callers should check both before
	 * relying on getSubstitutions.
	 */
	String getSubstitutions();
	
	/**
	 * The x-prefixed accessors work with the schema-typed XmlString rather than a plain Java
	 * String, keeping the value tied to the XML store.
	 */
	XmlString xgetSubstitutions();
	
	boolean isNilSubstitutions();
	
	boolean isSetSubstitutions();
	
	void setSubstitutions( String substitutions );
	
	void xsetSubstitutions( XmlString substitutions );
	
	void setNilSubstitutions();
	
	/**
	 * Removes the substitutions element entirely, unlike setNilSubstitutions, which keeps it but
	 * marks it nil.
	 */
	void unsetSubstitutions();
	
	/**
	 * Escapedchars and escapechars offer no isSet, nil or unset methods, only plain and XmlString
	 * get and set pairs.
	 */
	String getEscapedchars();
	
	XmlString xgetEscapedchars();
	
	void setEscapedchars( String escapedchars );
	
	void xsetEscapedchars( XmlString escapedchars );
	
	String getEscapechars();
	
	XmlString xgetEscapechars();
	
	void setEscapechars( String escapechars );
	
	void xsetEscapechars( XmlString escapechars );
	
	/**
	 * Each method passes RDMBS.type to the context type loader so the result is bound to this
	 * schema type, and the one-argument overloads pass null options, which gives XmlBeans
	 * defaults.
	 */
	final class Factory {
		public static RDMBS newInstance() {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.newInstance( RDMBS.type, null );
		}
		
		public static RDMBS newInstance( XmlOptions options ) {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.newInstance( RDMBS.type, options );
		}
		
		public static RDMBS parse( String xmlAsString ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( xmlAsString, RDMBS.type, null );
		}
		
		public static RDMBS parse( String xmlAsString, XmlOptions options ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( xmlAsString, RDMBS.type, options );
		}
		
		public static RDMBS parse( File file ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( file, RDMBS.type, null );
		}
		
		public static RDMBS parse( File file, XmlOptions options ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( file, RDMBS.type, options );
		}
		
		public static RDMBS parse( URL url ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( url, RDMBS.type, null );
		}
		
		public static RDMBS parse( URL url, XmlOptions options ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( url, RDMBS.type, options );
		}
		
		public static RDMBS parse( InputStream is ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( is, RDMBS.type, null );
		}
		
		public static RDMBS parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( is, RDMBS.type, options );
		}
		
		public static RDMBS parse( Reader r ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( r, RDMBS.type, null );
		}
		
		public static RDMBS parse( Reader r, XmlOptions options ) throws XmlException, IOException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( r, RDMBS.type, options );
		}
		
		public static RDMBS parse( XMLStreamReader sr ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( sr, RDMBS.type, null );
		}
		
		public static RDMBS parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( sr, RDMBS.type, options );
		}
		
		public static RDMBS parse( Node node ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( node, RDMBS.type, null );
		}
		
		public static RDMBS parse( Node node, XmlOptions options ) throws XmlException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( node, RDMBS.type, options );
		}
		
		public static RDMBS parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( xis, RDMBS.type, null );
		}
		
		public static RDMBS parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return (RDMBS) XmlBeans.getContextTypeLoader()
					.parse( xis, RDMBS.type, options );
		}
		
		/**
		 * Wraps the given stream so that its events are validated against RDMBS.type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream( xis, RDMBS.type, null );
		}
		
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream( xis, RDMBS.type, options );
		}
		
		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() { // No instance of this class allowed
		}
	}
}
