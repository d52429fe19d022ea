/*
 * Quirk whose check lowercases Build.DEVICE under Locale.US, so the default locale can't change
 * the match, and compares it against three fixed names.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class SupportedDevices implements Quirk {
    private static final Set<String> DEVICES = new HashSet<>(Arrays.asList("heroqltevzw", "heroqltetmo",
            "k61v1_basic_ref"));

    static boolean isSupportedDevice() {
        return DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
