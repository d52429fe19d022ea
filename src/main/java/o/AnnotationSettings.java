/*
 * Exposes feature settings through one shared instance. Its provider is built over a new
 * SettingsSource and wrapped by ProviderFactory.memoize, and both isEnabled and get read through
 * getSettings.
 */
package o;

public final class AnnotationSettings implements Provider {
    private static final AnnotationSettings INSTANCE = new AnnotationSettings();
    private final Provider delegate;

    public AnnotationSettings() {
        Provider symbol = ProviderFactory.create(new SettingsSource());
        this.delegate = ProviderFactory.memoize(symbol);
    }

    public static boolean isEnabled() {
        return INSTANCE.getSettings().isEnabled();
    }

    public final FeatureSettings getSettings() {
        return (FeatureSettings) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getSettings();
    }
}
