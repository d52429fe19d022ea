/*
 * Exposes flag values from one shared provider through static methods. The constructor wraps a new
 * DefaultFlagValues with SupplierUtils.ofInstance and then SupplierUtils.write, and getFlags casts
 * what that supplier yields to FlagValues. Every static accessor goes through the single INSTANCE,
 * so all callers read the same FlagValues object. The provider is itself a ValueSupplier, so it
 * can be passed where other suppliers are expected.
 */
package o;

public final class AnnotationIntrospectorProvider implements ValueSupplier {
    private static final AnnotationIntrospectorProvider INSTANCE = new AnnotationIntrospectorProvider();
    private final ValueSupplier introspector;

    public AnnotationIntrospectorProvider() {
        ValueSupplier supplier = SupplierUtils.ofInstance(new DefaultFlagValues());
        this.introspector = SupplierUtils.write(supplier);
    }

    public final FlagValues getFlags() {
        // The cast throws ClassCastException if the wrapped supplier ever yields something other
        // than a FlagValues.
        return (FlagValues) this.introspector.write();
    }

    public static boolean enabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    // Reads the value but always reports true.
    public static boolean readAndConfirm() {
        INSTANCE.getFlags().read();
        return true;
    }

    public static boolean supported() {
        return INSTANCE.getFlags().isSupported();
    }

    public static boolean allowed() {
        return INSTANCE.getFlags().isAllowed();
    }

    public static boolean read() {
        // Returns the shared FlagValues' write() result under the name read.
        return INSTANCE.getFlags().write();
    }

    @Override
    public final Object write() {
        return getFlags();
    }
}
