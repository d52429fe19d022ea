/*
 * Toggles layout suppression on a ViewGroup, calling suppressLayout directly on API 29 or later
 * and only attempting it on older versions.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

final class LayoutSuppressor {
    static boolean suppressLayoutSupported = true;

    static void setSuppressed(ViewGroup viewGroup, boolean suppress) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 29) {
            viewGroup.suppressLayout(suppress);
            return;
        }

        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // After the first NoSuchMethodError, later calls below API 29 skip the attempt
                // entirely.
                suppressLayoutSupported = false;
            }
        }
    }
}
