/*
 * Looks up PackageInfo for a package name through a context taken from another helper, and returns
 * null when the package is not found.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, so the result also carries the manifest
            // metadata.
            return FailingDeserializer.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(context).read.getPackageManager().getPackageInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }
}
