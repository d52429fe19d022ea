/*
 * Type receiver that hands the same ByteBuffer to each parser it is asked about.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TypeBufferReader implements ImageTypeReader.TypeReceiver {
    private ByteBuffer buffer;

    public TypeBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        // No position reset happens here, so any rewind between parsers is left to the parser.
        return parser.getType(this.buffer);
    }
}
