package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import core.KeyEntry;
import common.SecureString;

public interface KeyStorage {

    /**
     * Save both public and private key under one alias.
     * @param alias Alias of the key pair.
     * @param publicKey Public key.
     * @param privateKey Private key.
     */
    void storeKey(String alias, SecureString publicKey, SecureString privateKey);

    /**
     * Save both public and private key under one alias in an encrypted form.
     * @param alias Alias of the key pair.
     * @param publicKey Public key.
     * @param privateKey Private key.
     * @param cipher Cipher that will perform the encryption.
     */
    void storeKeyEncrypted(String alias, SecureString publicKey, SecureString privateKey, Cipher cipher);

    /**
     * Remove a key from secure storage.
     * @param alias Alias of the key pair.
     */
    void removeKey(String alias);

    /**
     * Get KeyStore entry
     * @param alias Key alias
     * @return KeyStoreEntry to manipulate with the key
     */
    KeyEntry getEntry(String alias);

    /**
     * Determine if the key with particular alias exists.
     * @param alias Alias which identifies the key.
     * @return Boolean value with the information if key exists.
     */
    boolean hasKey(String alias);

    /**
     * Determine if the key with particular alias is enabled
     * @param alias Alias which identifies the key.
     * @return Boolean value with the information if key is enabled.
     */
    boolean isKeyEnabled(String alias);

    /**
     * Wrap (encrypt) a key.
     * @param keyAlias Alias of a key that should be used as a wrapping key.
     * @param keyToWrap The key that will be wrapped.
     * @return Wrapped key.
     */
    SecureString wrapKey(String keyAlias, SecureString keyToWrap);

    /**
     * Unwrap (decrypt) a key that has been wrapped.
     * @param keyAlias Alias of a key that should be used as a unwrapping key.
     * @param cipher Cipher that should be used for unwrapping.
     * @return Unwrapped key.
     */
    SecureString unwrapKey(String keyAlias, Cipher cipher);

}
