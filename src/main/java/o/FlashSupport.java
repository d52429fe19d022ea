/*
 * Reports whether a camera has a flash, treating any failure to read the value as no flash.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.nio.BufferUnderflowException;

public final class FlashSupport {
    public static boolean isFlashAvailable(CharacteristicsCompat characteristics) {
        Boolean bool;
        try {
            bool = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (BufferUnderflowException unused) {
            Quirks.get(FlashQuirk.class);
            // Device details are collected but not reported.
            Object[] deviceInfo = {Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT};
            bool = Boolean.FALSE;
        }
        // A missing value also counts as no flash.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
