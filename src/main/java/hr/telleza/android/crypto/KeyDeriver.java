package hr.telleza.android.crypto;

import common.SecretBytes;
import common.SecureString;

/**
 * API for deriving encryption key from password
 */
public interface KeyDeriver {

    /**
     * Derive encryption key from password
     *
     * @param password Password to derive key from
     * @return Derived key
     */
    SecretBytes deriveKey(SecureString password);
}
