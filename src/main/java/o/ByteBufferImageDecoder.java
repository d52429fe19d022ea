/*
 * Decodes images held in a ByteBuffer: handles accepts any ByteBuffer, with the cast failing for
 * other types, and decode wraps the buffer in an ImageDecoder.Source for SourceImageDecoder to
 * decode at the given size and options.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements DataDecoder {
    private final SourceImageDecoder decoder = new SourceImageDecoder();

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
        return this.decoder.decodeSource(source, width, height, options);
    }
}
