package o;

import android.os.Build;

/** The device's manufacturer, as o.CrashlyticsRegistrar reads it to skip the installer lookup on some devices. */
final class AnalyticsDeferredProxyExternalSyntheticLambda0 {
    private AnalyticsDeferredProxyExternalSyntheticLambda0() {
    }

    static String read() {
        return Build.MANUFACTURER;
    }
}
