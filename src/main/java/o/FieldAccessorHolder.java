/*
 * Keeps two FieldAccessor singletons that are created once during class initialization. One is a
 * plain FieldAccessor, and the other is built by reflection through the no-argument constructor of
 * a class looked up by name. Callers of fullAccessor must be ready for null.
 */
package o;

final class FieldAccessorHolder {
    private static final FieldAccessor DEFAULT_ACCESSOR;
    private static final FieldAccessor FULL_ACCESSOR;

    static {
        // the full accessor is optional and stays null when it cannot be loaded
        FieldAccessor accessor;
        try {
            accessor = (FieldAccessor) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            accessor = null;
        }
        FULL_ACCESSOR = accessor;
        DEFAULT_ACCESSOR = new FieldAccessor();
    }

    static FieldAccessor defaultAccessor() {
        return DEFAULT_ACCESSOR;
    }

    static FieldAccessor fullAccessor() {
        return FULL_ACCESSOR;
    }
}
