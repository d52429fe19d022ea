/*
 * Turns a camera preview frame into a JPEG file in private storage and returns its path, or null
 * if writing fails. The frame's NV21 bytes are compressed at quality 100 over the full frame and
 * written to a file named by FileUtils.getPictureFile. ExifUtils then records the frame's rotation
 * as an orientation tag, so the pixels themselves are never rotated.
 */
package cz.ralnono.zenid.sdk.internal.util;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.otaliastudios.cameraview.frame.Frame;

public final class FrameUtils {

    private FrameUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    public static String writeFrameToPrivateStorage(Context context, Frame cameraFrame) {
        int width = cameraFrame.getSize().getWidth();
        int height = cameraFrame.getSize().getHeight();
        // This must be 0, 90, 180 or 270, otherwise getExifOrientation throws a RuntimeException
        // that escapes this method.
        int rotation = cameraFrame.getRotationToUser();

        // The cast requires the frame to carry byte-array data, which YuvImage then reads as NV21
        // of the given width and height.
        byte[] data = (byte[]) cameraFrame.getData();

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, byteArrayOutputStream);
        byte[] buffer = byteArrayOutputStream.toByteArray();

        File file = FileUtils.getPictureFile(context);
        try (OutputStream outputStream = new FileOutputStream(file)) {
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream.write(buffer);

            String path = file.getPath();

            // Runs after the JPEG bytes are written, because ExifInterface reads and rewrites the
            // file at this path.
            ExifUtils.modifyOrientationAttribute(path, rotation);

            return path;
        } catch (IOException e) {
            // writing failed, no file path to return
        }
        return null;
    }

}
