package de.calnelix.gdbutil.definition;

// Lazily resolves the NameAttribute class so its class loader can be used
class NameAttributeClassLoader
{
    
    
    static Class cachedNameAttributeClass;
    
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch ( ClassNotFoundException notFound ) {
                // initCause returns Throwable, so the outer catch hands it to rethrow, whose
                // erased cast throws it unchecked and unwrapped.
                throw new NoClassDefFoundError().initCause(notFound);
            }
        }
        catch ( Throwable e ) {
            throw rethrow(e);
        }
    }
    
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T) e;
    }
}
