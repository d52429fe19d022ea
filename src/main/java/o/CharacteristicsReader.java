/*
 * Adapts CameraCharacteristics to the Accessor interface so each read goes straight to its get
 * method, which yields null for a key the device lacks.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

class CharacteristicsReader implements CharacteristicsWrapper.Accessor {
    protected final CameraCharacteristics characteristics;

    CharacteristicsReader(CameraCharacteristics cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }

    @Override
    public <T> T read(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}
