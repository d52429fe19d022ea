/*
 * Type receiver for a file read through a rewindable descriptor, opening a fresh buffered stream
 * on it for every parser.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TypeFileReader implements ImageTypeReader.TypeReceiver {
    private FileDescriptorRewinder path;
    private ByteArrayPool serializer;

    public TypeFileReader(FileDescriptorRewinder path, ByteArrayPool serializer) {
        this.path = path;
        this.serializer = serializer;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        InputStream stream = null;

        ImageHeaderParser.ImageType type;
        try {
            // The rewind comes before opening, so each parser reads the header from offset zero.
            stream = new PooledBufferedInputStream(new FileInputStream(this.path.rewinder.rewind().getFileDescriptor()), this.serializer);
            type = parser.getType(stream);
        } finally {
            // Only a stream that opened successfully is closed. A close failure is ignored so it
            // cannot replace the detected type or the parser's exception.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    ;
                }
            }

            // rewind the descriptor again for later readers
            this.path.rewinder.rewind();
        }

        return type;
    }
}
