package support;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Knows the application and which tracked activity is in the foreground.
 */
public final class ActivityTracker {
    private static Context appContext;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private ActivityTracker() {
    }

    static void init(Context applicationContext) {
        appContext = applicationContext;
    }

    public static void onResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static boolean hasResumed() {
        return resumed.get() != null;
    }

    public static void onPaused() {
        resumed.clear();
    }
}
