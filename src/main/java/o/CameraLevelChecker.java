/*
 * Reports whether the camera's characteristics declare the legacy hardware level; a missing level
 * value counts as not legacy.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class CameraLevelChecker implements Quirk {
    static boolean isLegacyLevel(CharacteristicsWrapper characteristics) {
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
