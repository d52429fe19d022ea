/*
 * Reports whether the package manager has an installer record for a package. On API 28 and above
 * it returns false for one device manufacturer, whose name comes from
 * AnalyticsDeferredProxyExternalSyntheticLambda0.read().
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

final class CrashlyticsRegistrar {

	public static boolean hasInstaller(Context context, String pkg) {
		final PackageManager pm = context.getPackageManager();

		final boolean isMtrucManufacturer = AnalyticsDeferredProxyExternalSyntheticLambda0.read().equalsIgnoreCase("nokia");
		if (isMtrucManufacturer && Build.VERSION.SDK_INT >= 28) {
			return false;
		}

		try {
			// The installer name is discarded. Only the IllegalArgumentException for an unknown
			// package gives false, so a package with a null installer still returns true.
			pm.getInstallerPackageName(pkg);
		} catch (IllegalArgumentException e) {
			return false;
		}

		return true;
	}
}
