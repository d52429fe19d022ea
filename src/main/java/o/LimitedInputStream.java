/*
 * Wraps an input stream so that, after mark(n), at most n more bytes can be read or skipped until
 * reset(). Each read and skip lowers the remaining count, and clampToRemaining shrinks each
 * request to fit it. Once the count reaches zero, reads report end of stream and skip returns
 * zero.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no limit is set
    private int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        // The limit becomes the mark's read-ahead. For example, mark(10) followed by reading 4
        // bytes leaves 6.
        this.remaining = i;
    }

    @Override
    public final int read() throws IOException {
        if (clampToRemaining((long) 1) == -1) {
            return -1;
        }
        int read = super.read();
        if (this.remaining != Integer.MIN_VALUE) {
            this.remaining = this.remaining - 1;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        i2 = (int) clampToRemaining((long) i2);
        if (i2 == -1) {
            return -1;
        }
        int read = super.read(bArr, i, i2);
        // Only a real byte count is subtracted. A -1 for end of stream leaves the limit unchanged.
        if (this.remaining == Integer.MIN_VALUE || ((long) read) == -1) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // Clears the limit, so reading goes on freely past the earlier mark window.
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        j = clampToRemaining(j);
        if (j == -1) {
            return 0;
        }
        long skip = super.skip(j);
        boolean z = false;
        if (this.remaining == Integer.MIN_VALUE || skip == -1) {
            z = true;
        }
        if (!z) {
            this.remaining -= (int) skip;
        }
        return skip;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more bytes than the limit still allows.
        return this.remaining == Integer.MIN_VALUE ? super.available() : Math.min(this.remaining, super.available());
    }

    private long clampToRemaining(long j) {
        int i = this.remaining;
        // When no bytes are left, it returns -1, which read and skip treat as end of stream.
        if (i == 0) {
            return -1;
        }
        // With 6 remaining, a request for 8 becomes 6. With no limit set, the request passes
        // through unchanged.
        return i != Integer.MIN_VALUE ? Math.min((long) i, j) : j;
    }
}
