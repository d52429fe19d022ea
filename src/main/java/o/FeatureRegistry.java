package o;

import android.graphics.Bitmap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The features present, by type (RotationCheck), and, as o.PreloginNavigator's loader, the app's
 * feature flags and the notification permission's state in the app's settings.
 */
public class FeatureRegistry {
    private static final Map<Object, Object> FEATURES = new ConcurrentHashMap<>();

    private final StringsRepository settings;

    public FeatureRegistry(StringsRepository settings) {
        this.settings = settings;
    }

    /** The feature registered for the type, or null. */
    public static <T> T find(Class<T> type) {
        return type.cast(FEATURES.get(type));
    }

    /** The first (true) or second (false) feature flag; off unless the settings turn it on. */
    public boolean isEnabled(boolean first) {
        return settings.getBoolean(first ? "feature/first" : "feature/second", false);
    }

    public boolean shouldAskNotificationPermission() {
        return settings.getBoolean("notificationPermission/ask", true);
    }

    public boolean wasNotificationPermissionAsked() {
        return settings.getBoolean("notificationPermission/asked", false);
    }

    public void markNotificationPermissionAsked() {
        settings.putBoolean("notificationPermission/asked", true);
    }

    /** The image registered under the key (a Bitmap's own when null), or null. */
    public Bitmap fetchValue(Object key) {
        return (Bitmap) FEATURES.get(key == null ? Bitmap.class : key);
    }
}
