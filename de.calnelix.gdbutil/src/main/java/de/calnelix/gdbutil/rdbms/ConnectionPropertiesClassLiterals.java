package de.calnelix.gdbutil.rdbms;

// Caches the class literal used to find the schema type system's class loader
class ConnectionPropertiesClassLiterals {
  static java.lang.Class connectionPropertiesClass;
  /**
   * Rethrows a missing class as NoClassDefFoundError with the cause kept, so field initializers
   * can call this.
   */
  static java.lang.Class classForName(String className) {
      try {
          return java.lang.Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)
            new NoClassDefFoundError().initCause(e);
      }
  }
}
