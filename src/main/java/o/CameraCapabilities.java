/*
 * Tests camera characteristics for the support level the code checks as the value 2.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCapabilities implements Quirk {
    static boolean isLevel2Device(CameraCharacteristicsProvider characteristics) {
        // hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A device that reports no level gets false instead of an unboxing exception.
        if (num == null || num.intValue() != 2) {
            return false;
        }
        return true;
    }
}
