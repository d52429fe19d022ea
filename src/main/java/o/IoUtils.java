/*
 * Static helpers for stream copying, byte-prefix checks, hex formatting and int-to-long array
 * widening, plus thin wrappers over android.system.Os descriptor calls. The Os wrappers pass any
 * Throwable on unchecked through sneakyThrow, so callers get exceptions such as ErrnoException
 * without declaring them. Each copy method uses its own 8192-byte buffer, and the caller keeps
 * ownership of the streams.
 */
package o;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    /**
     * Reads until read returns -1 and returns the total number of bytes written.
     */
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        int i2 = 0;
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                return i2;
            }
            i2 += read;
            outputStream.write(bArr, 0, read);
        }
    }

    /**
     * Copies exactly i bytes in chunks of at most 8192, so i = 10000 reads 8192 and then 1808. Any
     * read that returns fewer bytes than asked, including -1 at end of stream, throws; zero or
     * negative i copies nothing.
     */
    static void copyExactly(InputStream inputStream, OutputStream outputStream, int i) throws IOException {
        int i2 = 8192;
        byte[] bArr = new byte[i2];
        while (i > 0) {
            int min = Math.min(i, i2);
            int read = inputStream.read(bArr, 0, min);
            if (read != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            i -= read;
            outputStream.write(bArr, 0, read);
        }
    }

    /**
     * An int[] is widened into a new long[]. A long[] is returned as the same array, and any other
     * type or null gives null.
     */
    static long[] toLongArray(Object obj) {
        if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i += 1) {
                jArr[i] = iArr[i];
            }
            return jArr;
        } else if (obj instanceof long[]) {
            return (long[]) obj;
        } else {
            return null;
        }
    }

    /**
     * A null prefix gives false, an empty prefix gives true, and a prefix longer than bArr gives
     * false before any byte is compared.
     */
    static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null) {
            return false;
        }
        if (bArr.length < bArr2.length) {
            return false;
        }
        int i = 0;
        while (i < bArr2.length) {
            if (bArr[i] == bArr2[i]) {
                i += 1;
            } else {
                return false;
            }
        }
        return true;
    }

    static String toHexString(byte[] bArr) {
        int length = bArr.length;
        StringBuilder stringBuilder = new StringBuilder(8);
        int i = 0;
        while (i < bArr.length) {
            // For a Byte, %x adds 256 to negative values, so {0x0a, (byte) 0xff} yields "0aff" and
            // an empty array yields "".
            stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(bArr[i])}));
            i += 1;
        }
        return stringBuilder.toString();
    }

    static class RetrieverHelper {
        static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    public static class OsHelper {
        /**
         * Os.dup returns a new descriptor that must be released separately, for example with close
         * below.
         */
        static FileDescriptor dup(FileDescriptor fileDescriptor) {
            try {
                return Os.dup(fileDescriptor);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Moves the offset by j relative to whence i and returns the resulting absolute position.
         */
        public static long lseek(FileDescriptor fileDescriptor, long j, int i) {
            try {
                return Os.lseek(fileDescriptor, j, i);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static void close(FileDescriptor fileDescriptor) {
            try {
                Os.close(fileDescriptor);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at run time, so the original Throwable propagates unchanged; the
            // RuntimeException return type lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
