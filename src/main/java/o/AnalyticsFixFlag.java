/*
 * Exposes a single feature flag, off by default, through the AnalyticsFixFlagSource check.
 */
package o;

public final class AnalyticsFixFlag implements AnalyticsFixFlagSource {
    public static final FeatureFlag UPDATE_WITH_ANALYTICS_FIX = (new FlagBuilder(FlagUris.phenotypeUri("com.google.android.gms.measurement"))).skipGservices().createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        // The flag's current value is cast to Boolean and unboxed into the primitive result.
        return (Boolean)UPDATE_WITH_ANALYTICS_FIX.get();
    }
}
