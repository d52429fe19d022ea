/*
 * Reads keys from a keystore, generates new keys, and checks whether a key is held in secure
 * hardware. The three getters all call loadEntry and differ only in which entry type they cast to.
 * A missing entry or an entry of another type gives null. The two generators each build a
 * KeyGenParameterSpec for encrypt and decrypt use and pass it to a generator from the named
 * provider. The hardware check reads KeyInfo through the matching key factory and returns false on
 * any failure.
 */
package o

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.security.auth.x500.X500Principal
import o.KeyStoreKeyProvider as KeyProvider

/**
 * [KeyProvider] for Android's [KeyStore] implementation.
 */
internal object AndroidKeyStoreProvider : KeyProvider {

    override fun getPrivateKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PrivateKey? {
        // The entry is loaded with null load and protection arguments, and the as? cast turns a
        // secret-key entry into null.
        val keyStoreEntry = loadEntry(keyStoreType, alias, null, null) as? KeyStore.PrivateKeyEntry
        return keyStoreEntry?.privateKey
    }

    /**
     * Returns the public key of the certificate of the loaded [KeyStore.PrivateKeyEntry].
     */
    override fun getPublicKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PublicKey? {
        val keyStoreEntry = loadEntry(keyStoreType, alias, null, null) as? KeyStore.PrivateKeyEntry
        // Gives null when there is no private-key entry or when the entry has no certificate.
        return keyStoreEntry?.certificate?.publicKey
    }

    override fun getSecretKey(keyStoreType: String, alias: String, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): SecretKey? {
        // A private-key entry fails the cast here, so this returns null.
        val keyStoreEntry = loadEntry(keyStoreType, alias, null, null) as? KeyStore.SecretKeyEntry
        return keyStoreEntry?.secretKey
    }

    override fun generateKeyPair(context: Context, keyAlias: String, keyAlgorithm: String, providerName: String, validityInYears: Int, serialNamber: BigInteger, keySize: Int, blockModes: String, userAuthenticationRequired: Boolean, invalidatedByBiometricEnrollment: Boolean): KeyPair {
        val start = Calendar.getInstance()
        // Calendar.time gives a Date snapshot, so the start is fixed before add moves the
        // calendar. For example, validityInYears = 2 makes the end fall at the same moment two
        // years later.
        val startDate = start.time
        start.add(Calendar.YEAR, validityInYears)
        val endDate = start.time

        // The certificate subject combines the alias with the app's package name, and the padding
        // is always PKCS1Padding.
        val builder = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
                .setCertificateSubject(
                        X500Principal("CN=$keyAlias, OU=${context.packageName}"))
                .setCertificateSerialNumber(serialNamber)
                .setKeyValidityStart(startDate)
                .setKeyValidityEnd(endDate)
                .setEncryptionPaddings(*arrayOf("PKCS1Padding"))
                .setUserAuthenticationRequired(userAuthenticationRequired)
        // A zero or negative size skips the setter, so the provider's default size applies.
        if (keySize > 0) {
            builder.setKeySize(keySize)
        }
        if (blockModes.isNotEmpty()) {
            // Only one block mode can be passed here, and an empty string sets none.
            builder.setBlockModes(*arrayOf(blockModes))
        }
        builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)

        val keySpec = builder.build()
        val generator = KeyPairGenerator.getInstance(keyAlgorithm, providerName)
        generator.initialize(keySpec)
        return generator.generateKeyPair()
    }

    /**
     * Unlike generateKeyPair, this always sets the size, block mode and padding from the
     * arguments, with no checks on them.
     */
    override fun generateSecretKey(keyAlias: String, keyAlgorithm: String, keySize: Int, providerName: String, blockModes: String, encryptionPaddings: String, randomizedEncryptionRequired: Boolean, userAuthenticationRequired: Boolean, invalidatedByBiometricEnrollment: Boolean): SecretKey {
        val generator = KeyGenerator.getInstance(keyAlgorithm, providerName)

        val builder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(keySize).setBlockModes(blockModes)
                .setEncryptionPaddings(encryptionPaddings)
                .setRandomizedEncryptionRequired(randomizedEncryptionRequired)
                .setUserAuthenticationRequired(userAuthenticationRequired)
        builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)

        generator.init(builder.build())
        return generator.generateKey()
    }

    @Suppress("NewApi")
    override fun isInsideSecureHardware(keySupplier: () -> Key, provider: String) = try {
        val factory: Any
        // The supplier is called inside the try, so an exception it throws also gives false.
        val key = keySupplier.invoke()

        val keyInfo = if (key is SecretKey) {
            factory = SecretKeyFactory.getInstance(key.algorithm, provider)
            // SecretKeyFactory.getKeySpec returns a plain KeySpec and needs this cast, while
            // KeyFactory's version is generic and returns KeyInfo directly.
            factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
        } else {
            factory = KeyFactory.getInstance(key.algorithm, provider)
            factory.getKeySpec(key, KeyInfo::class.java)
        }
        keyInfo.isInsideSecureHardware
    } catch (e: Exception) {
        false
    }
}
