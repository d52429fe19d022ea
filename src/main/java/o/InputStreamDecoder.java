/*
 * Decodes an InputStream with the platform ImageDecoder. The stream is turned into a ByteBuffer by
 * ByteBufferUtils.fromStream and wrapped as an ImageDecoder.Source. That source is passed, with
 * the target size and options, to a SourceBitmapDecoder.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDecoder implements SourceDecoder {
    private final SourceBitmapDecoder decoder;

    public InputStreamDecoder() {
        decoder = new SourceBitmapDecoder();
    }

    @Override
    public final DecodedResource write(Object object, int n, int n2, DecodeOptions options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream)object));
        return decoder.decode(source, n, n2, options);
    }

    @Override
    public final boolean read(Object object, DecodeOptions options) {
        final InputStream inputStream = (InputStream)object;
        // Returns true for any InputStream, while an argument of another type throws
        // ClassCastException at the cast above.
        return true;
    }
}
