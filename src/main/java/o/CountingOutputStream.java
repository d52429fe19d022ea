/*
 * Discards every byte written and only counts how many there were, so a caller can measure output
 * size without keeping the data.
 */
package o;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
    // Number of bytes written so far
    long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i5 = i + i2;
        // The sum is also checked against zero because int addition can wrap negative, e.g. i = 1
        // and i2 = Integer.MAX_VALUE gives a negative i5.
        if (i5 > bArr.length || i5 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }
}
