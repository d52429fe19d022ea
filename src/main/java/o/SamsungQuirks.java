package o;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class SamsungQuirks implements Quirk {
    private static final Set<String> AFFECTED_DEVICES;

    // Walks the JPEG segments and reports whether a start-of-scan marker (FF DA) is reached.
    public static boolean hasSosMarker(byte[] bArr) {
        // Segments start after the two-byte header. Each step skips the two marker bytes plus the
        // big-endian length, which counts its own two bytes: length 0x0010 advances i by 18.
        for (int i = 2; i + 4 <= bArr.length; i += (((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255)) + 2) {
            byte b = bArr[i];
            // A byte other than FF where a marker should start ends the walk with false.
            if (b != -1) {
                break;
            }
            if (b == -1 && bArr[i + 1] == -38) {
                return true;
            }
        }
        return false;
    }

    // Finds a start-of-image marker (FF D8) after the first two bytes, or -1.
    public static int findSoiOffset(byte[] bArr) {
        int i = 2;
        while (true) {
            int i2 = i + 1;
            if (i2 >= bArr.length) {
                return -1;
            }
            if (bArr[i] == -1 && bArr[i2] == -40) {
                return i;
            }
            i = i2;
        }
    }

    static {
        String[] strArr = new String[]{"A24"};
        AFFECTED_DEVICES = new HashSet(Arrays.asList(strArr));
    }

    /**
     * Brand and device must both match; the device is upper-cased with a fixed locale so the
     * lookup does not depend on the user's locale.
     */
    static boolean isSamsungQuirkDevice() {
        return "Samsung".equalsIgnoreCase(Build.BRAND) && AFFECTED_DEVICES.contains(Build.DEVICE.toUpperCase(Locale.US));
    }
}
