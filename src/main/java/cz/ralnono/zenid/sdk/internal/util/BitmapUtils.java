/*
 * Decodes a bitmap from exactly a given number of bytes read off a stream.
 */
package cz.ralnono.zenid.sdk.internal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    private BitmapUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    public static Bitmap toBitmap(int length, InputStream inputStream, String words) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        byte[] bytes = new byte[length];
        // readFully blocks until all length bytes have arrived and throws EOFException if the
        // stream ends first, so a partly filled array is never decoded.
        dataInputStream.readFully(bytes, 0, length);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes,0,length);
    }

}
