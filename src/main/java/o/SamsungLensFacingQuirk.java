package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

/**
 * Applies to Samsung devices below API 33 whose camera reports a lens facing value of 0 (front).
 */
public class SamsungLensFacingQuirk implements Quirk {

    static boolean needsLensFacingWorkaround(CameraCharacteristicsWrapper characteristics) {
        // The brand match ignores case. Short-circuiting means LENS_FACING is read only on Samsung
        // devices below API 33.
        boolean result = Build.BRAND.equalsIgnoreCase("SAMSUNG")
                && (Build.VERSION.SDK_INT < 33)
                && (characteristics.get(CameraCharacteristics.LENS_FACING) == 0x0);
        return result;
    }
}
