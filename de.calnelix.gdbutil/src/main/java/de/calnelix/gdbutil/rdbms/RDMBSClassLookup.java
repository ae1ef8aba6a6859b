package de.calnelix.gdbutil.rdbms;

class RDMBSClassLookup {
    /**
     * Shared cache for RDMBS.type. It is filled on first use and never cleared.
     */
    static java.lang.Class cachedRdbmsClass = null;

    static java.lang.Class loadClass(java.lang.String fqcn) {
        try {
            return java.lang.Class.forName(fqcn);
        } catch (java.lang.ClassNotFoundException e) {
            // Wraps the checked exception in an Error, because the interface field initializer
            // calling this cannot throw checked exceptions. initCause returns Throwable, hence the
            // cast.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

}
