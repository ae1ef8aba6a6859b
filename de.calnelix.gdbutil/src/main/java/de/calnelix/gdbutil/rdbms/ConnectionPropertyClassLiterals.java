package de.calnelix.gdbutil.rdbms;

// Caches the class literal used to find the schema type system's class loader
class ConnectionPropertyClassLiterals {
  static java.lang.Class connectionPropertyClass;
  /**
   * Turns a missing class into NoClassDefFoundError with the cause kept, so static initializers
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
