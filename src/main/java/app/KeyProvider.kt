/*
 * Declares key store operations for secret keys, key pairs and stored entries, and picks one
 * implementation by platform level. The shorter generateKeyPair fills in RSA, the Android key
 * store provider, a validity of 10 and serial number 1, then delegates to the full overload.
 * Stored entries are read through getEntry, which loads the named key store type and turns any
 * failure into null.
 */
package app

import android.content.Context
import android.os.Build
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

interface KeyProvider {
    fun generateSecretKey(
        alias: String?,
        algorithm: String?,
        keySize: Int,
        provider: String?,
        blockMode: String?,
        padding: String?,
        userAuthenticationRequired: Boolean,
        randomizedEncryptionRequired: Boolean,
        strongBoxBacked: Boolean
    ): SecretKey?

    fun checkKey(keySupplier: () -> Key, alias: String?): Boolean

    fun generateKeyPair(
        context: Context?,
        alias: String?,
        algorithm: String?,
        provider: String?,
        validity: Int,
        serialNumber: BigInteger,
        keySize: Int,
        digest: String?,
        userAuthenticationRequired: Boolean,
        strongBoxBacked: Boolean
    ): KeyPair?

    // RSA key pair in the Android key store with serial number 1.
    fun generateKeyPair(
        context: Context?,
        alias: String?,
        keySize: Int,
        digest: String?,
        userAuthenticationRequired: Boolean,
        strongBoxBacked: Boolean
    ): KeyPair? {
        val serialNumber = BigInteger.ONE
        return generateKeyPair(
            context, alias, "RSA", "AndroidKeyStore", 10, serialNumber, keySize, digest,
            userAuthenticationRequired, strongBoxBacked
        )
    }

    fun getPrivateKey(
        alias: String?,
        type: String?,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey?

    fun getPublicKey(
        alias: String?,
        type: String?,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey?

    fun getSecretKey(
        alias: String?,
        type: String?,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey?

    companion object {
        // Implementation chosen by platform level on first use.
        val instance: KeyProvider by lazy {
            // Level 28 and above gets Api28KeyProvider, while 27 or lower gets LegacyKeyProvider;
            // the lazy delegate runs this check once, so later calls reuse the same object.
            if (Build.VERSION.SDK_INT < 28) LegacyKeyProvider else Api28KeyProvider
        }

        fun getEntry(
            alias: String?,
            type: String?,
            loadParameter: KeyStore.LoadStoreParameter?,
            protectionParameter: KeyStore.ProtectionParameter?
        ): KeyStore.Entry? {
            // Delegates straight to loadEntry, so callers get null instead of an exception when
            // loading fails.
            return loadEntry(alias, type, loadParameter, protectionParameter)
        }

        // Returns null when the key store or the entry cannot be loaded.
        private fun loadEntry(
            alias: String?,
            type: String?,
            loadParameter: KeyStore.LoadStoreParameter?,
            protectionParameter: KeyStore.ProtectionParameter?
        ): KeyStore.Entry? {
            // Any exception from getInstance, load or getEntry, such as an unknown store type,
            // ends in null; since getEntry also returns null for an absent alias, null cannot tell
            // a missing alias from a failed load.
            val entry: KeyStore.Entry? = try {
                val keyStore = KeyStore.getInstance(type)
                // The store has to be loaded before getEntry is called, because an unloaded
                // KeyStore throws.
                keyStore.load(loadParameter)
                keyStore.getEntry(alias, protectionParameter)
            } catch (e: Exception) {
                null
            }
            return entry
        }
    }
}
