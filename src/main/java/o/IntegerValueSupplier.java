/*
 * Supplies the shared default integer, through one instance held in a lazily loaded nested holder
 * class.
 */
package o;

public final class IntegerValueSupplier implements ValueSupplier<Integer> {
    @Override
    public final Object get() {
        return DefaultValues.INTEGER;
    }

    /**
     * The JVM loads this holder only on first access, so INSTANCE is created lazily and exactly
     * once.
     */
    public static final class SingletonHolder {
        public static final IntegerValueSupplier INSTANCE = new IntegerValueSupplier();
    }
}
