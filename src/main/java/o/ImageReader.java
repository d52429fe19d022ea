/*
 * Reads image metadata from a source and decodes bitmaps from it, where the source has to be read
 * more than once. Callers can ask for the image type and the orientation and then decode. The
 * stream variant resets its wrapped stream before each of these, and the descriptor variant works
 * through a DescriptorRewinder. Header parsing is handed to HeaderParserUtils together with the
 * parser list and a ByteArrayPool that supplies buffers.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    void resetLimit();

    final class FileDescriptorBitmapReader implements ImageReader {
        private final ByteArrayPool bufferedStream;
        private final List<ImageHeaderParser> parsers;
        private final DescriptorRewinder descriptorWrapper;

        FileDescriptorBitmapReader(final ParcelFileDescriptor parcelFileDescriptor,
                                   final List<ImageHeaderParser> list,
                                   final ByteArrayPool byteArrayPool) {
            // The pool and the parser list are checked for null here, but the descriptor is passed
            // to DescriptorRewinder without a check.
            if (byteArrayPool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.bufferedStream = byteArrayPool;
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = list;
            this.descriptorWrapper = new DescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final void resetLimit() {
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            // The descriptor is fetched through rewindAndGet on each decode rather than kept as a
            // field.
            return BitmapFactory.decodeFileDescriptor(this.descriptorWrapper.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            final List<ImageHeaderParser> list = this.parsers;
            final DescriptorRewinder descriptorRewinder = this.descriptorWrapper;
            final ByteArrayPool byteArrayPool = this.bufferedStream;
            // Each call builds a new TypeFileReader around the rewinder and the pool, and passes
            // it with the parser list to HeaderParserUtils.typeOf.
            return HeaderParserUtils.typeOf(list, new TypeFileReader(descriptorRewinder, byteArrayPool));
        }

        @Override
        public final int getOrientation() throws IOException {
            final List<ImageHeaderParser> list = this.parsers;
            final DescriptorRewinder descriptorRewinder = this.descriptorWrapper;
            final ByteArrayPool byteArrayPool = this.bufferedStream;
            return HeaderParserUtils.write(list, new OrientationFileReader(descriptorRewinder, byteArrayPool));
        }
    }

    final class StreamBitmapReader implements ImageReader {
        private final ByteArrayPool bufferedStream;
        private final StreamRewinder streamWrapper;
        private final List<ImageHeaderParser> parsers;

        StreamBitmapReader(final InputStream inputStream, final List<ImageHeaderParser> list,
                           final ByteArrayPool byteArrayPool) {
            if (byteArrayPool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.bufferedStream = byteArrayPool;
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = list;
            // The rewinder wraps the stream using the same pool, so stream buffering and header
            // parsing draw their buffers from one pool.
            this.streamWrapper = new StreamRewinder(inputStream, byteArrayPool);
        }

        @Override
        public final void resetLimit() {
            final RecyclableStream bufferedInput = this.streamWrapper.read;
            // Locking on the stream keeps this write from interleaving with other synchronized
            // access to it. Its read field is set to the length of its write array.
            synchronized (bufferedInput) {
                bufferedInput.read = bufferedInput.write.length;
            }
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            try {
                final StreamRewinder streamWrapper = this.streamWrapper;
                // reset returns the stream to its marked position, so decoding does not begin
                // where a previous header read stopped.
                streamWrapper.read.reset();
                return BitmapFactory.decodeStream(streamWrapper.read, null, options);
            } catch (Throwable undeclared) {
                // Any throwable from reset or from decoding propagates unchanged, including a
                // checked IOException, even though the method declares none.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            // Each header query resets first, so calling getImageType and then getOrientation
            // reads the header from the same starting point both times.
            this.streamWrapper.read.reset();
            return HeaderParserUtils.read(this.parsers, this.streamWrapper.read, this.bufferedStream);
        }

        @Override
        public final int getOrientation() throws IOException {
            this.streamWrapper.read.reset();
            return HeaderParserUtils.orientationOf(this.parsers, this.streamWrapper.read, this.bufferedStream);
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
