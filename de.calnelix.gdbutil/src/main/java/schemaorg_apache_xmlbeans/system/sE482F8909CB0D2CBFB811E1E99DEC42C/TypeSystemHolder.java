package schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

    /**
     * Loaded once during class initialization. A failure here surfaces to the first user of this
     * class as an ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    /**
     * Class references are cached lazily and filled on first use.
     */
    static Class class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder;
    static Class class$java$lang$Class;

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // The implementation class is loaded and initialized through this class's own loader
            // rather than the caller's.
            Class clsClassForName = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder == null ? (class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder = classForName("schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C.TypeSystemHolder")) : class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder).getClassLoader());
            Class<?>[] clsArr = new Class[1];
            clsArr[0] = class$java$lang$Class == null ? (class$java$lang$Class = classForName("java.lang.Class")) : class$java$lang$Class;
            // The implementation must offer a public constructor taking a single Class argument.
            Constructor constructor = clsClassForName.getConstructor(clsArr);
            Object[] objArr = new Object[1];
            // The holder class itself is passed as that constructor's argument.
            objArr[0] = class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder == null ? (class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder = classForName("schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C.TypeSystemHolder")) : class$schemaorg_apache_xmlbeans$system$sE482F8909CB0D2CBFB811E1E99DEC42C$TypeSystemHolder;
            return (SchemaTypeSystem) constructor.newInstance(objArr);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e2) {
            // Any other reflective failure, such as a missing constructor or a throwing
            // constructor, is wrapped with its message included.
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e2.toString()).append("): is the version of xbean.jar correct?").toString(), e2);
        }
    }

    static Class classForName(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error with its cause kept, so callers need no
            // throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
