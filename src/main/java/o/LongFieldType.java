/*
 * Maps values of class Long to primitive long through one shared instance.
 */
package o;

final class LongFieldType extends BaseFieldType implements ValueConverter, ValueReader, ValueWriter {
    static final LongFieldType INSTANCE = new LongFieldType();

    protected LongFieldType() {
    }

    @Override
    public final long toJavaValue(Object returnValue, ValueContext valueContext) {
        // Throws ClassCastException for input that is not a Long, and NullPointerException for
        // null.
        return ((Long) returnValue).longValue();
    }

    @Override
    public final Class<?> getValueClass() {
        return Long.class;
    }
}
