/*
 * Decides whether a calling uid is the Play services package. The uid must own that package name,
 * the package must be found with its signatures, and those must match the release certificate, or
 * the debug certificate when PlayServicesUtil.honorsDebugCertificates allows it. Any failed step
 * returns false.
 */
package support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GmsChecker {

    public static boolean isGmsAvailable(Context context, int process) {
        // check the uid belongs to the Play services package
        boolean valid = PackageManagerWrappers.INSTANCE.get(context).uidHasPackageName(process, "com.google.android.gms");
        if(!valid) {
            return false;
        }

        // check if installed
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // check GMS signature
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);

        if (packageInfo != null) {
            final boolean stableSignatureMatches = SignatureVerifier.isSignedByGoogle(packageInfo, false);
            if (stableSignatureMatches) {
                return true;
            }

            // The debug certificate is tried only after the release check fails.
            final boolean debugSignatureMatches = SignatureVerifier.isSignedByGoogle(packageInfo, true);
            if (debugSignatureMatches && PlayServicesUtil.honorsDebugCertificates(verifier.context)) {
                return true;
            }
        }

        return false;
    }
}
