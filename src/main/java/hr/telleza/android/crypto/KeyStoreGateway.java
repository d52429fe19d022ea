package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import common.CodedException;

/**
 * {@link KeyStoreGateway} abstracts the underlying key store implementation.
 */
public interface KeyStoreGateway {
    /**
     * Determines if key store is supported on this device
     *
     * @return {@code true} if supported, {@code false} otherwise
     */
    boolean isSupported() throws CodedException;

    /**
     * Determines if security key identified by {@code alias} exists in the key store
     *
     * @param alias Security key identifier
     * @return {@code true} if security key exists, {@code false} otherwise
     */
    boolean hasKey(String alias) throws CodedException;

    /**
     * Creates security key in the key store
     *
     * @param alias              Security key identifier
     * @param userAuthenticated  Whether the key is to be user authenticated or not
     * @param securityLevel      Security level {@link SecurityLevel} that should be implemented by key store
     * @return {@code true} if key created successfully, {@code false} otherwise
     */
    boolean createKey(String alias, boolean userAuthenticated, SecurityLevel securityLevel);

    /**
     * Creates encrypt cipher for security key from the key store
     *
     * @param alias Security key identifier
     * @return Encrypt crypto cipher
     */
    Cipher getEncryptCipher(String alias);

    /**
     * Determines if security keys are protected on hardware secure element
     *
     * @return {@code true} if security keys protected on secure element, {@code false} otherwise
     */
    boolean isHardwareBacked() throws CodedException;

    /**
     * Creates decrypt cipher for security key from the key store
     *
     * @param alias Security key identifier
     * @return Decrypt crypto cipher
     */
    Cipher getDecryptCipher(String alias);
}
