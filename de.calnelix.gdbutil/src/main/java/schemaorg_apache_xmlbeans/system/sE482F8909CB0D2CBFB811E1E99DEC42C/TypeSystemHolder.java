/*
 * Builds the compiled schema type system once, during class initialization, and publishes it in
 * typeSystem for the XMLBeans types that refer to it.
 */
package schemaorg_apache_xmlbeans.system.sE482F8909CB0D2CBFB811E1E99DEC42C;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

    /**
     * Any exception from loadTypeSystem surfaces as ExceptionInInitializerError, and this class
     * cannot be used afterwards.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // Resolving the implementation through this class's own loader, with initialization
            // on, ties the type system to the loader that holds this package.
            Class typeSystemImplClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, TypeSystemHolder.class.getClassLoader());
            Constructor constructor = typeSystemImplClass.getConstructor(new Class[] { Class.class });
            // Passing TypeSystemHolder.class lets the implementation find the type system's data
            // relative to this class.
            return (SchemaTypeSystem) constructor.newInstance(new Object[] { TypeSystemHolder.class });
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e2) {
            // Every other failure, such as a missing constructor or an error inside it, is wrapped
            // with its message.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e2 + "): is the version of xbean.jar correct?", e2);
        }
    }
}
