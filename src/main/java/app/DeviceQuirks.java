/*
 * Marks certain device models as affected by a quirk by matching the device's model name against a
 * fixed set.
 */
package app;

import o.Quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceQuirks implements Quirk{
    // Device models, upper-cased, that are affected by this quirk.
    private static final Set<String> QUIRK_MODELS = new HashSet(Arrays.asList(new String[]{"SM-A520W", "MOTOG3"}));

    static boolean isQuirkDevice() {
        // Upper-casing with Locale.US keeps the match independent of the device locale, so a
        // reported "MotoG3" becomes "MOTOG3" and matches.
        return QUIRK_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
