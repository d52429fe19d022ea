package o;

import java.util.Arrays;

public class DeviceQuirk implements Quirk {
    static {
        // the device list is built but not kept
        Arrays.asList(new String[]{"NEXUS 4"});
    }

    /**
     * Always mode 2. isAffected always returns false, so the quirk never applies.
     */
    public static int defaultMode() {
        return 2;
    }

    static boolean isAffected() {
        return false;
    }
}
