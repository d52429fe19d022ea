/*
 * InputStream wrapper recycled through a static queue: obtain reuses a pooled instance or creates
 * one, then points it at the given stream. Every call is delegated to the wrapped stream, but read
 * and skip catch IOException, record it in the exception field and return -1 or 0 as if the stream
 * had ended. Callers must check that field to tell a failure from a real end of stream.
 */
package support;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

public final class PooledInputStream extends InputStream {
    /**
     * Shared across callers, so polling is done while holding the queue's own lock.
     */
    public static final Queue<PooledInputStream> sPool = Util.createQueue(0);
    public IOException exception;
    public InputStream stream;

    public static PooledInputStream obtain(InputStream inputStream) {
        PooledInputStream pooledInputStream;
        Queue queue = sPool;
        synchronized (queue) {
            pooledInputStream = (PooledInputStream) queue.poll();
        }
        if (pooledInputStream == null) {
            pooledInputStream = new PooledInputStream();
        }
        pooledInputStream.stream = inputStream;
        return pooledInputStream;
    }

    PooledInputStream() {
    }

    public final int available() throws IOException {
        return this.stream.available();
    }

    public final void close() throws IOException {
        this.stream.close();
    }

    public final void mark(int i) {
        this.stream.mark(i);
    }

    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    public final int read(byte[] bArr) {
        try {
            return this.stream.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public final int read(byte[] bArr, int i, int i2) {
        try {
            return this.stream.read(bArr, i, i2);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public final void reset() throws IOException {
        synchronized (this) {
            this.stream.reset();
        }
    }

    /**
     * A failed skip reports 0 bytes skipped rather than -1.
     */
    public final long skip(long j) {
        try {
            return this.stream.skip(j);
        } catch (IOException e) {
            this.exception = e;
            return 0;
        }
    }

    public final int read() {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }
}
