package de.calnelix.gdbutil.rdbms;

class RdbmsDocumentClassLookup {
    /**
     * Holds the Class for RdbmsDocument.type. It is set on first use and never reset.
     */
    static java.lang.Class cachedRdbmsDocumentClass = null;

    static java.lang.Class loadClass(java.lang.String fqcn) {
        try {
            return java.lang.Class.forName(fqcn);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked exception into an Error, because the caller is a field initializer
            // in an interface, where checked exceptions are not allowed.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);

        }

    }

}
