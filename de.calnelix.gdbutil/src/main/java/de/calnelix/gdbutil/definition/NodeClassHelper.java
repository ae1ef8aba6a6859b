package de.calnelix.gdbutil.definition;

class NodeClassHelper {
    static Class nodeClass;

    /**
     * A missing class becomes a NoClassDefFoundError that keeps the original exception as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // initCause returns Throwable, so the outer catch hands it to rethrow unchanged
                // instead of declaring it.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
