/*
 * Exposes the current FieldValues through static shortcuts on one shared instance, whose values
 * come from DefaultFieldValues wrapped by Suppliers.wrap and then Suppliers.cached.
 */
package support;

public final class FieldHolder implements ValueSupplier {
    private final ValueSupplier delegate;
    /**
     * Created at class load, so all static getters read through this single delegate chain.
     */
    private static final FieldHolder instance = new FieldHolder();

    public FieldHolder() {
        this.delegate = Suppliers.cached(Suppliers.wrap(new DefaultFieldValues()));
    }

    public static long getTimestamp() {
        return instance.getField().getTimestamp();
    }

    public static double getRatio() {
        return instance.getField().getRatio();
    }

    public static boolean isEnabled() {
        return instance.getField().isEnabled();
    }

    public static long getDuration() {
        return instance.getField().getDuration();
    }

    public static String getLabel() {
        return instance.getField().getLabel();
    }

    /**
     * The cast assumes the delegate yields FieldValues; any other object throws
     * ClassCastException.
     */
    public final FieldValues getField() {
        return (FieldValues) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getField();
    }
}
