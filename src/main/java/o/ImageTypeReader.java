/*
 * Finds an image's type or orientation by asking a list of parsers in order until one gives a
 * definite answer. The public read and getOrientation entry points first make sure the stream
 * supports mark and reset, and wrap it in a pooled buffer when it does not. They then mark the
 * stream and hand the loop a receiver that resets the stream after each parser. The two loop
 * methods are shared with other receivers that read from buffers or file descriptors.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageTypeReader {

    public static ImageHeaderParser.ImageType read(final List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
        // A null stream short-circuits to UNKNOWN, and no parser is consulted.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Parsers consume bytes, so without mark support the stream could not be rewound for the
        // next parser.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        // lets every parser read up to 5 MiB before the stream is reset
        is.mark(5242880);
        // Effectively-final copy so the anonymous receiver can capture the possibly wrapped
        // stream.
        final InputStream markedStream = is;
        return getType(parsers, new TypeReceiver() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                // Resetting in finally returns the stream to the mark even when a parser throws,
                // so the exception still leaves the stream rewound.
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientation(final List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
        // -1 is the same "unknown" orientation the loop returns when no parser answers.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        // lets every parser read up to 5 MiB before the stream is reset
        is.mark(5242880);
        final InputStream markedStream = is;
        return findOrientation(parsers, new OrientationReceiver() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * The first non-UNKNOWN answer wins. For example, with parsers [A, B, C], where A says UNKNOWN
     * and B says JPEG, the result is JPEG and C is never asked. An empty list yields UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
                                                      TypeReceiver receiver) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result = receiver.getType(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same first-answer rule as getType, with -1 meaning no answer; an empty list gives -1.
     */
    public static int findOrientation(List<ImageHeaderParser> parsers,
                                      OrientationReceiver orientationReceiver) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = orientationReceiver.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Strategy for asking one parser; each implementation decides how the image source is
     * presented and restored.
     */
    interface OrientationReceiver {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    interface TypeReceiver {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

}
