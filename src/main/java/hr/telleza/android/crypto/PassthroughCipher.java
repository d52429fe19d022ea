package hr.telleza.android.crypto;

import java.util.Arrays;

import common.DataCipher;

/**
 * A DataCipher that leaves data unchanged and ignores the key. It uses a block size of 1, so any
 * length fits.
 */
public final class PassthroughCipher implements DataCipher {
    private static final PassthroughCipher INSTANCE = new PassthroughCipher();

    private PassthroughCipher() {
    }

    public static PassthroughCipher getInstance() {
        return INSTANCE;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] key) {
        // A new array is returned, so callers may wipe the result without touching their input.
        return Arrays.copyOf(data, data.length);
    }

    @Override
    public final int getBlockSize() {
        return 1;
    }

    @Override
    public final void close() {
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] key) {
        return Arrays.copyOf(data, data.length);
    }
}
