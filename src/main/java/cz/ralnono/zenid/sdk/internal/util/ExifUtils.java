/*
 * Rewrites the EXIF orientation tag of an image file so viewers show it turned by a given angle,
 * mapping rotation degrees to the ExifInterface orientation constants.
 */
package cz.ralnono.zenid.sdk.internal.util;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifUtils {

    private ExifUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    /**
     * An IOException while opening or saving is swallowed, so callers get no signal; an
     * unsupported rotation still throws from getExifOrientation, because that RuntimeException is
     * outside the catch.
     */
    public static void modifyOrientationAttribute(String path, int rotation) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(getExifOrientation(rotation)));
            exif.saveAttributes();
        } catch (IOException e) {
            // orientation stays unchanged if the file cannot be updated
        }
    }

    /**
     * Only the four right angles in degrees are accepted; e.g. 270 maps to ORIENTATION_ROTATE_270,
     * while -90 or 360 throw.
     */
    public static int getExifOrientation(int rotation) {
        switch (rotation) {
            case 0:
                return ExifInterface.ORIENTATION_NORMAL;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            default:
                throw new RuntimeException("Invalid rotation value");
        }
    }

}
