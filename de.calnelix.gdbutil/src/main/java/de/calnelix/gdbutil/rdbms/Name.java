/*
 * Declares an XmlBeans string type whose schema type is resolved once, through this interface's
 * class loader, from a compiled type system.
 */
package de.calnelix.gdbutil.rdbms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

public interface Name extends XmlString
{
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").resolveHandle("name33dbtype");
}
