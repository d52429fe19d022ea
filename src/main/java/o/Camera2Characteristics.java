/*
 * Passes camera2 characteristics unchanged to the CameraCharacteristicsWrapper superclass and adds
 * nothing of its own.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Wrapper around {@link CameraCharacteristics}.
 */
class Camera2Characteristics extends CameraCharacteristicsWrapper {
    Camera2Characteristics(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
