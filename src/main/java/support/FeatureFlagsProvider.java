/*
 * Exposes one FeatureFlags object through static checks on a shared instance. Each check fetches
 * that object from a delegate supplier that SupplierFactory builds around a DefaultFeatureFlags.
 * The same object is also returned by the plain ValueSupplier get.
 */
package support;

public final class FeatureFlagsProvider implements ValueSupplier {
    private final ValueSupplier delegate;

    @Override
    public final Object get() {
        return getMergeAnnotations();
    }

    /**
     * Created eagerly when the class loads, and every static method reads through it.
     */
    private static final FeatureFlagsProvider instance = new FeatureFlagsProvider();

    public FeatureFlagsProvider() {
        this.delegate = SupplierFactory.memoize(
                SupplierFactory.ofInstance(new DefaultFeatureFlags()));
    }

    public static boolean isEnabled() {
        return instance.getMergeAnnotations().isEnabled();
    }

    public static boolean isActive() {
        return instance.getMergeAnnotations().isActive();
    }

    public static boolean isReady() {
        return instance.getMergeAnnotations().isReady();
    }


    /**
     * Always returns true, whatever enable does to the flags.
     */
    public static boolean enable() {
        instance.getMergeAnnotations().enable();
        return true;
    }

    public static boolean isVisible() {
        final FeatureFlags status = instance.getMergeAnnotations();
        return status.isVisible();
    }


    public final FeatureFlags getMergeAnnotations() {
        return (FeatureFlags) this.delegate.get();
    }
}
