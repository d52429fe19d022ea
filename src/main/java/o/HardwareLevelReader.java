package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * read returns the constant 2 without consulting any device.
 */
public class HardwareLevelReader implements setLayoutManager {
    /**
     * Queries the supported hardware level of a camera device. The value is not
     * evaluated; the result is always {@code false}.
     *
     * @param characteristics the {@link setMaxHeight} of the camera device
     * @return always {@code false}
     */
    static boolean readHardwareLevel(setMaxHeight characteristics) {
        Integer hardwareLevel = characteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return false;
    }

    public int read() {
        return 2;
    }
}
