/*
 * isProblematicDevice reports whether the running device's brand and model match one of three
 * listed phones, compared case-insensitively.
 */
package support;

import android.os.Build;

import o.Quirk;

public final class DeviceQuirks implements Quirk {
    static boolean isProblematicDevice() {
        return ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL))
                || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL));
    }
}
