/*
 * Wraps camera characteristics for a compat provider by keeping the unwrapped data from the source
 * given at construction, and offers a static test of the reported hardware level.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public class CharacteristicsWrapper implements CameraCompatProvider {
    private final CameraCharacteristicsData characteristics;
    private List<Size> sizes = null;

    static boolean isFullLevel(CameraCharacteristicsSource characteristics) {
        // 2 is CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        Number hwLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing hardware-level entry yields false; otherwise only the exact value 2 yields
        // true.
        if (hwLevel != null) {
            return hwLevel.intValue() == 2;
        }
        return false;
    }

    public CharacteristicsWrapper(CameraCharacteristicsSource characteristics) {
        this.characteristics = characteristics.unwrap();
    }
}
