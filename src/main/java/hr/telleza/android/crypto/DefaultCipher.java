package hr.telleza.android.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.DataCipher;

/**
 * The cipher o.SecureContainer keeps its bytes with when none is given: AES/GCM under the SHA-256 of the given key
 * (the container's random salt), a fresh 12-byte IV ahead of the ciphertext and its tag; with no key the data is
 * copied unchanged.
 */
public final class DefaultCipher implements DataCipher {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public byte[] encrypt(byte[] data, byte[] extra) {
        if (extra == null || extra.length == 0) {
            return Arrays.copyOf(data, data.length);
        }
        try {
            byte[] out = new byte[12 + data.length + 16];
            RANDOM.nextBytes(out);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(extra), "AES"),
                    new GCMParameterSpec(128, out, 0, 12));
            cipher.doFinal(data, 0, data.length, out, 12);
            return out;
        } catch (GeneralSecurityException e) {
            throw new CryptoException(-100, e);
        }
    }

    @Override
    public byte[] decrypt(byte[] data, byte[] extra) {
        if (extra == null || extra.length == 0) {
            return Arrays.copyOf(data, data.length);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(extra), "AES"),
                    new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(-100, e);
        }
    }

    @Override
    public int getBlockSize() {
        return 1;
    }

    @Override
    public void close() {
    }
}
