/*
 * GZIP codec for the compression base class: it wraps output and input streams in the JDK gzip
 * streams and rethrows their checked IOException unchecked.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec extends CompressionCodecBase {
    public GzipCodec() {
        super("GZIP");
    }

    @Override
    protected final OutputStream compress(OutputStream outputStream) {
        try {
            return new GZIPOutputStream(outputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected final InputStream decompress(InputStream inputStream) {
        try {
            // GZIPInputStream reads the gzip header during construction, so input that is empty or
            // not gzip fails here, not on the first read.
            return new GZIPInputStream(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes undeclared; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
