/*
 * Reports whether the package manager advertises the fingerprint hardware system feature on this
 * device.
 */
package o;

import android.content.pm.PackageManager;

final class FingerprintSupport {

    static class Fingerprint {
        static boolean hasFingerprint(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.fingerprint");
        }
    }
}
