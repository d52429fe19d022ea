/*
 * Wraps a FirebaseAnalytics instance as a Callable whose call() returns
 * MediaBrowserCompatCustomActionResultReceiver() on the object that FirebaseAnalytics.zza gives
 * for that instance.
 */
package support;

import java.util.concurrent.Callable;

public final class AnalyticsQuery implements Callable {
    private com.google.firebase.analytics.FirebaseAnalytics analytics;

    public AnalyticsQuery(com.google.firebase.analytics.FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        return com.google.firebase.analytics.FirebaseAnalytics.zza(this.analytics).MediaBrowserCompatCustomActionResultReceiver();
    }
}
