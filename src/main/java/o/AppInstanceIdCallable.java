/*
 * Returns the app instance id for one app's metadata, or null when analytics storage consent is
 * denied.
 */
package o;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable implements Callable {
    final AnalyticsService analytics;
    final AppMetadata consent;

    AppInstanceIdCallable(AnalyticsService analytics, AppMetadata consent) {
        this.analytics = analytics;
        this.consent = consent;
    }

    @Override
    public final Object call() {
        // Both checks must grant analytics storage: the stored state looked up by app id and the
        // settings string parsed from the metadata itself.
        if (!analytics.getConsentState(Checks.requireNonNull(this.consent.appId)).isGranted(ConsentType.ANALYTICS_STORAGE) ||
            !ConsentState.parse(this.consent.consentSettings).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            analytics.getLogger().debug().log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        return analytics.getAppState(this.consent).getAppInstanceId();
    }
}
