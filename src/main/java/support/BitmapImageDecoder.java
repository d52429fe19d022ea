/*
 * Decodes an ImageDecoder source directly into a Bitmap, letting the caller's header listener
 * shape decoding, and wraps the result in a BitmapResource.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder extends ImageDecoderResourceDecoder<Bitmap> {

    private final BitmapPool bitmapPool = new NoOpBitmapPool();

    @Override
    public final Resource<Bitmap> decode(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
        final Bitmap bitmap =
                ImageDecoder.decodeBitmap(source, listener);

        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }

        // Every resource from this decoder is tied to the same pool field, created once per
        // decoder instance.
        return new BitmapResource(bitmap, bitmapPool);
    }
}
