package de.calnelix.gdbutil.rdbms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface NameAttribute extends XmlObject
{
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NameAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").resolveHandle("name5659attrtypetype");
    
    /**
     * Gets the "Name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    Name xgetName();
    
    /**
     * True if has "Name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "Name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    void xsetName(Name name);
    
    /**
     * Unsets the "Name" attribute
     */
    void unsetName();
}
