/*
 * Input stream wrapper that counts bytes read and throws an IOException at end of stream if fewer
 * than the expected length arrived. Each read method passes its result through updateCount under
 * the instance lock.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PropertyMetadataMergeInfo extends FilterInputStream {
    private final long expectedLength;
    private int count;

    public PropertyMetadataMergeInfo(InputStream inputStream, long length) {
        super(inputStream);
        this.expectedLength = length;
    }

    @Override
    public final int available() throws IOException {
        synchronized (this) {
            // Reports the larger of the bytes still expected and what the wrapped stream offers;
            // with 10 expected, 4 read and 2 available, it returns 6.
            return (int) Math.max(this.expectedLength - (long) this.count, this.in.available());
        }
    }

    @Override
    public final int read() throws IOException {
        int read;
        synchronized (this) {
            read = super.read();
            this.updateCount(read >= 0 ? 1 : -1);
        }

        return read;
    }

    @Override
    public final int read(byte[] bs) throws IOException {
        return this.read(bs, 0, bs.length);
    }

    @Override
    public final int read(byte[] bs, int offset, int length) throws IOException {
        int read;
        synchronized (this) {
            read = this.updateCount(super.read(bs, offset, length));
        }

        return read;
    }

    private int updateCount(int n) throws IOException {
        if (n >= 0) {
            this.count += n;
        } else if (this.expectedLength - (long) this.count > 0L) {
            throw new IOException(
                    (new StringBuilder("Failed to read all expected data, expected: ")).append(this.expectedLength)
                            .append(", but read: ").append(this.count).toString());
        }

        return n;
    }
}
