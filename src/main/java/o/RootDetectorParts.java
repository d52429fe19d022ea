package o;

import android.content.Context;
import android.os.Build;


/**
 * The emulator check of o.RootDetector: each finding appends its code (ending in "-") to {@link #codes},
 * which every call clears; true when one was found.
 */
final class ComponentChecker {
    static String codes = "";

    static boolean check(Context context) {
        codes = "";
        if (Build.FINGERPRINT != null && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"))) {
            codes += "E03-";
        }
        if ("goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)) {
            codes += "E04-";
        }
        return !codes.isEmpty();
    }
}

/** The code o.RootDetector logs when every check passed. */
final class CodeSuffix {
    static final String value = "R00-";
}

/** The hidden decoder of o.RootDetector's paths and package names; its key is not in this build, so it throws. */
final class StringMask {
    static String unmask(String encoded) {
        throw hidden();
    }

    static byte[] fromHex(String encoded) {
        throw hidden();
    }

    static byte[] decodeBytes(byte[] encoded) {
        throw hidden();
    }

    static String postProcess(String decoded) {
        throw hidden();
    }

    private static IllegalStateException hidden() {
        return new IllegalStateException("hidden string: its key is not in this build");
    }
}
