package de.calnelix.gdbutil.rdbms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface LabelAttribute extends XmlObject
{
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LabelAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C").resolveHandle("labelce06attrtypetype");
    
    /**
     * Gets the "Label" attribute
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "Label" attribute
     */
    Label xgetLabel();
    
    /**
     * True if has "Label" attribute
     */
    boolean isSetLabel();
    
    /**
     * Sets the "Label" attribute
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "Label" attribute
     */
    void xsetLabel(Label label);
    
    /**
     * Unsets the "Label" attribute
     */
    void unsetLabel();
}
