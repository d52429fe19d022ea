package hr.telleza.android.crypto;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives a provisioned key (PskcReader): the key the server sent is stretched with its MAC algorithm in counter mode
 * (block i = MAC(key, i)); the first bytes are MAC material for the response MAC, the next ones the token's key.
 */
public final class ProvisionedKeyDeriver {
    private static final int MAC_MATERIAL_LENGTH = 32;

    public final Result derive(byte[] key, String algorithm, int length) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 1; out.size() < MAC_MATERIAL_LENGTH + length; i++) {
                byte[] block = mac.doFinal(ByteBuffer.allocate(4).putInt(i).array());
                out.write(block, 0, block.length);
            }
            byte[] bytes = out.toByteArray();
            return new Result(Arrays.copyOf(bytes, MAC_MATERIAL_LENGTH),
                    new SecretKeySpec(bytes, MAC_MATERIAL_LENGTH, length, algorithm));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    public static final class Result {
        private final byte[] macMaterial;
        private final Key key;

        Result(byte[] macMaterial, Key key) {
            this.macMaterial = macMaterial;
            this.key = key;
        }

        public final byte[] getMacMaterial() {
            return macMaterial;
        }

        public final Key getKey() {
            return key;
        }
    }
}
