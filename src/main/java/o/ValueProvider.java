/*
 * Single shared supplier, enforced by the private constructor, returning whatever
 * ValueFactory.create produces on each call.
 */
package o;

public final class ValueProvider implements ValueSupplier {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        ValueWriter valueWriter = ValueHolder.valueWriter;
        return ValueFactory.create();
    }

    private ValueProvider() {
    }
}
