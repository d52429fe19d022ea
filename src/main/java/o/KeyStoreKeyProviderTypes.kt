package o

import android.content.Context
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

/**
 * The key provider that o.AndroidKeyStoreProvider implements (its keys by store type and alias; o.KeyProvider is
 * another class, a value provider).
 */
interface KeyStoreKeyProvider {
    fun getPrivateKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PrivateKey?

    fun getPublicKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PublicKey?

    fun getSecretKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): SecretKey?

    fun generateKeyPair(context: Context, keyAlias: String, keyAlgorithm: String, providerName: String, validityInYears: Int, serialNamber: BigInteger, keySize: Int, blockModes: String, userAuthenticationRequired: Boolean, invalidatedByBiometricEnrollment: Boolean): KeyPair

    fun generateSecretKey(keyAlias: String, keyAlgorithm: String, keySize: Int, providerName: String, blockModes: String, encryptionPaddings: String, randomizedEncryptionRequired: Boolean, userAuthenticationRequired: Boolean, invalidatedByBiometricEnrollment: Boolean): SecretKey

    fun isInsideSecureHardware(keySupplier: () -> Key, provider: String): Boolean

    /** The store's entry under [alias], or null when the store or the entry cannot be loaded. */
    fun loadEntry(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        try {
            KeyStore.getInstance(keyStoreType).run {
                load(loadParameter)
                getEntry(alias, protectionParameter)
            }
        } catch (e: Exception) {
            null
        }
}
