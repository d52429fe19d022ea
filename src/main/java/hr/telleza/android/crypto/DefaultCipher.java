package hr.telleza.android.crypto;

import common.DataCipher;

/**
 * The cipher o.SecureContainer keeps its bytes with when none is given: the data XORed with the given key (the
 * container's random salt), repeated over the data; the same step both ways.
 */
public final class DefaultCipher implements DataCipher {
    @Override
    public byte[] encrypt(byte[] data, byte[] extra) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = extra == null || extra.length == 0 ? data[i] : (byte) (data[i] ^ extra[i % extra.length]);
        }
        return out;
    }

    @Override
    public byte[] decrypt(byte[] data, byte[] extra) {
        return encrypt(data, extra);
    }

    @Override
    public int getBlockSize() {
        return 1;
    }

    @Override
    public void close() {
    }
}
