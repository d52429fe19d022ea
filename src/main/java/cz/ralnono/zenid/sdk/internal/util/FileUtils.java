/*
 * Builds timestamped file names in the app's private files directory and puts image data there:
 * copying a raw resource, decoding and rotating a stored image, and writing a byte array or a
 * whole stream to a new picture file. The stream variant first reads everything into memory
 * through getBytesFromInputStream and then delegates to the byte-array variant, so both get
 * getPictureFile's naming. Failures are reported by returning null rather than by throwing.
 */
package cz.ralnono.zenid.sdk.internal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FileUtils {

    /**
     * Millisecond precision keeps names from successive calls distinct unless two fall in the same
     * millisecond, in which case they get the same file.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private FileUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    /**
     * Only builds the path; nothing is created on disk here.
     */
    public static File getPictureFile(Context context) {
        String imageFileName = "zenid-picture-" + DATE_FORMAT.format(new Date()) + ".jpg";
        return new File(context.getFilesDir().getPath(), imageFileName);
    }

    public static File getVideoFile(Context context) {
        String movieFileName = "zenid-video-" + DATE_FORMAT.format(new Date()) + ".mp4";
        return new File(context.getFilesDir().getPath(), movieFileName);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so an existing file of that name is overwritten; returns the
     * copy's full path, or null if reading or writing throws an IOException.
     */
    public static String copyFileToPrivateStorage(Context context, int id, String filename) {
        try (InputStream inputStream = context.getResources().openRawResource(id);
             OutputStream outputStream = context.openFileOutput(filename, 0)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return context.getFilesDir().getPath() + "/" + filename;
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap toRotatedBitmap(String imagePath, int rotationAngle) {
        Matrix matrix = new Matrix();
        // createBitmap below applies this rotation with filtering, so a 90 degree turn of a
        // 400x300 image yields a 300x400 bitmap.
        matrix.postRotate(rotationAngle);
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        // decodeFile returns null for a missing or undecodable file.
        if (source == null) {
            return null;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * A read error returns null before any file is created.
     */
    public static String writeFileToPrivateStorage(Context context, InputStream inputStream) {
        try {
            byte[] buffer = getBytesFromInputStream(inputStream);
            return writeFileToPrivateStorage(context, buffer);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bytes to a new timestamped picture file and returns its path, or null if opening
     * or writing fails.
     */
    public static String writeFileToPrivateStorage(Context context, byte[] buffer) {
        File file = FileUtils.getPictureFile(context);
        try (OutputStream outputStream = new FileOutputStream(file)) {
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream.write(buffer);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }

    }

    /**
     * Reads to end of stream in chunks of up to 65535 bytes; the whole content is held in memory,
     * and the stream is left open for the caller to close.
     */
    public static byte[] getBytesFromInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 65535;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

}
