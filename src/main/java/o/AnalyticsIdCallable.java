/*
 * Defers a lookup on a FirebaseAnalytics instance so that any executor receiving this Callable can
 * run it; call returns that lookup's result.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    private FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics fa) {
        analytics = fa;
    }

    @Override
    public final Object call() {
        return FirebaseAnalytics.zza(analytics).IconCompatParcelizer();
    }
}
