/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink;

import android.content.Context;

/**
 * The SDK's licence and settings. The SDK is not in this build, so no licence key is ever accepted: the
 * licence stays refused, and every recognition reports that refusal.
 */
public final class MicroblinkSDK {
    /** What a refused licence reports. */
    public static final String LICENCE_REFUSED = "Microblink licence refused: the SDK is not in this build";

    private static boolean showTrialLicenseWarning = true;

    private MicroblinkSDK() {
    }

    /** Refuses every key. */
    public static void setLicenseKey(String licenseKey, Context context) {
        throw new IllegalStateException(LICENCE_REFUSED);
    }

    public static void setShowTrialLicenseWarning(boolean show) {
        showTrialLicenseWarning = show;
    }
}
