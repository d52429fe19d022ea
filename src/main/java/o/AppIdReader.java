/*
 * Reads the app's manifest metadata once, under a shared lock, and reports a version value:
 * 12451000 once a metadata bundle is found, 0 otherwise. getVersion runs the one-time init on each
 * call, and later calls return the stored result.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public final class AppIdReader {
    private static String appId;
    private static boolean initialized;
    private static final Object LOCK = new Object();
    private static int version = 0;

    public static int getVersion(Context context) {
        init(context);
        return version;
    }

    private static void init(Context context) {
        synchronized (LOCK) {
            if (initialized) {
                return;
            }
            // This is set before the lookup, so a missing bundle or a failed lookup is never
            // retried, and the version stays 0.
            initialized = true;
            String packageName = context.getPackageName();
            PackageInfoHolder packageInfoHolder = PackageInfoProvider.get(context);
            try {
                Bundle bundle = packageInfoHolder.getApplicationInfo2(packageName, 128).metaData;
                if (bundle == null) {
                    return;
                }
                appId = bundle.getString("com.google.app.id");
                version = 12451000;
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("MetadataValueReader", "This should never happen.", e);
            }
        }
    }
}
