package hr.telleza.android.crypto;

import java.security.SecureRandom;

import common.DataCipher;

/**
 * The cipher that keeps app.SecureChars' bytes unreadable in memory: a pad drawn at random once per process,
 * XORed over the data (the same step both ways). instance() hands out the one instance.
 */
public final class MemoryPadCipher implements DataCipher {
    private static final MemoryPadCipher INSTANCE = new MemoryPadCipher();
    private final byte[] pad = new byte[64];

    private MemoryPadCipher() {
        new SecureRandom().nextBytes(pad);
    }

    public static MemoryPadCipher instance() {
        return INSTANCE;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] extra) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ pad[i % pad.length]);
        }
        return out;
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] extra) {
        return encrypt(data, extra);
    }

    @Override
    public final int getBlockSize() {
        return 1;
    }

    @Override
    public final void close() {
    }
}
