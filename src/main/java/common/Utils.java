package common;

import java.util.Collection;

/**
 * Null and emptiness tests of the key provisioning code, and its key material generator.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** The key material generator of a client hello, for the server's cipher and its size (PskcWriter). */
    public static hr.telleza.android.crypto.KeyMaterialGenerator createGenerator(javax.crypto.Cipher cipher, Integer keySize) {
        return new hr.telleza.android.crypto.KeyMaterialGenerator(cipher, keySize);
    }

    public static boolean isNotEmpty(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
