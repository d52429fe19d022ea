/*
 * Wraps a held Context to answer package-manager and permission queries for a given package or for
 * the current Binder caller. Several methods forward straight to PackageManager,
 * isCallerInstantApp compares Binder.getCallingUid with this process's uid, and verifyPackage
 * turns AppOpsManager's SecurityException into a boolean.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageAccess {
  public Context context;

  public final int checkCallingOrSelf(String permission) {
    return context.checkCallingOrSelfPermission(permission);
  }

  public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
    Context context = this.context;
    // Looks up ApplicationInfo with flags 0 first, so an unknown package throws
    // NameNotFoundException before any label is read.
    return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  @ResultIgnorabilityUnspecified
  public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  @ResultIgnorabilityUnspecified
  public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  @ResultIgnorabilityUnspecified
  public final int checkPermission(String permission, String packageName) {
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  public final boolean isCallerInstantApp() {
    // Calls from this process are answered from the app's own instant-app state
    if (Binder.getCallingUid() == android.os.Process.myUid())
      return InstantApps.isInstantApp(context); 
    // getNameForUid and PackageManager.isInstantApp(String) need API 26, so on older versions a
    // foreign caller counts as not instant.
    if (Build.VERSION.SDK_INT >= 26) {
      String str = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (str != null)
        return context.getPackageManager().isInstantApp(str); 
    } 
    return false;
  }

  public final boolean verifyPackage(int uid, String packageName) {
    try {
      AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService("appops");
      if (appOpsManager != null) {
        // checkPackage throws SecurityException when the package does not belong to uid, and the
        // catch turns that into false.
        appOpsManager.checkPackage(uid, packageName);
        return true;
      } 
      // A missing AppOps service is not caught here, so it reaches the caller as a
      // NullPointerException.
      throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
    } catch (SecurityException securityException) {
      return false;
    } 
  }

  public PackageAccess(Context context) {
    this.context = context;
  }
}
