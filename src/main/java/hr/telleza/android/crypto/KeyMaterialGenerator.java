package hr.telleza.android.crypto;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * The key material of a DSKPP client hello (PskcWriter): a random key (its Base64 text, the hello's EncryptionKey), a
 * random secret (the salt its authentication MAC takes), and, where the server's cipher is known, the key's bytes up to
 * the cipher's size, for the cipher to encrypt into the hello's ClientInfo.
 */
public final class KeyMaterialGenerator {
    private final Cipher cipher;
    private final Integer keySize;

    public KeyMaterialGenerator(Cipher cipher, Integer keySize) {
        this.cipher = cipher;
        this.keySize = keySize;
    }

    public final Result generate(byte[] seed) {
        SecureRandom random = new SecureRandom();
        if (seed != null) {
            random.setSeed(seed);
        }
        byte[] key = new byte[16];
        random.nextBytes(key);
        byte[] secret = new byte[16];
        random.nextBytes(secret);
        byte[] data = cipher == null || keySize == null ? null : Arrays.copyOf(key, Math.min(key.length, keySize));
        return new Result(Base64.encodeToString(key, Base64.NO_WRAP), secret, data);
    }

    public static final class Result {
        private final String key;
        private final byte[] secret;
        private final byte[] data;

        Result(String key, byte[] secret, byte[] data) {
            this.key = key;
            this.secret = secret;
            this.data = data;
        }

        public final String getKey() {
            return key;
        }

        public final byte[] getSecret() {
            return secret;
        }

        public final byte[] getData() {
            return data;
        }
    }
}
