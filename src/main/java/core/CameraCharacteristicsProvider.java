/*
 * Gives typed access to camera characteristic values, looked up by their key.
 */
package core;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharacteristicsProvider {
    <T> T get(CameraCharacteristics.Key<T> key);
}
