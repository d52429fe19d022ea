/*
 * Holds two Schema singletons created when the class loads: a full one built by reflection, and a
 * lite one built directly.
 */
package support;

final class SchemaLoader {
  private static final Schema FULL_SCHEMA = loadSchemaForFullRuntime();
  private static final Schema LITE_SCHEMA = new Schema();

  /**
   * Instantiates the full-runtime schema reflectively; returns null when it is not available.
   */
  private static Schema loadSchemaForFullRuntime() {
    try {
      // Any failure here, from a missing class to a failing constructor, is caught below, so
      // callers of fullSchema must handle null.
      Class<?> newInstanceSchemaFull = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (Schema) newInstanceSchemaFull.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  static Schema liteSchema() {
    return LITE_SCHEMA;
  }

  static Schema fullSchema() {
    return FULL_SCHEMA;
  }
}
