/*
 * Returns the display label of an installed package from PackageManager, or null when the info
 * lookup or the label read throws any exception.
 */
package o;

import android.content.pm.PackageManager;

public final class AppLabels {
    public static final CharSequence getAppLabel(String packageName, PackageManager packageManager) {
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (Exception unused) {
            return null;
        }
    }
}
