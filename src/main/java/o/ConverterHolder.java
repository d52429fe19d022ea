/*
 * Holds the shared Converter, first a DefaultConverter; volatile, so readers see the latest value.
 */
package o;

public final class ConverterHolder {
    private static final Converter DEFAULT = new DefaultConverter(null);
    private static volatile Converter instance = DEFAULT;

    public static Converter get() {
        return instance;
    }
}
