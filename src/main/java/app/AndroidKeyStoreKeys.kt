package app

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** KeyProvider below API 28: keys in the Android key store, never in a StrongBox. */
object LegacyKeyProvider : KeyProvider by AndroidKeyStoreKeys(strongBoxSupported = false)

/** KeyProvider from API 28: keys in the Android key store, in the StrongBox where asked. */
object Api28KeyProvider : KeyProvider by AndroidKeyStoreKeys(strongBoxSupported = true)

/**
 * The keys of [KeyProvider] made and read in the Android key store: secret keys for encryption, RSA key pairs
 * for signing with a certificate of the given serial valid for [validity] years, entries read by alias.
 */
class AndroidKeyStoreKeys(private val strongBoxSupported: Boolean) : KeyProvider {
    override fun generateSecretKey(
        alias: String?, algorithm: String?, keySize: Int, provider: String?, blockMode: String?, padding: String?,
        userAuthenticationRequired: Boolean, randomizedEncryptionRequired: Boolean, strongBoxBacked: Boolean
    ): SecretKey? {
        val spec = KeyGenParameterSpec.Builder(alias!!, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setKeySize(keySize)
            .setBlockModes(blockMode)
            .setEncryptionPaddings(padding)
            .setUserAuthenticationRequired(userAuthenticationRequired)
            .setRandomizedEncryptionRequired(randomizedEncryptionRequired)
        if (strongBoxSupported && strongBoxBacked && Build.VERSION.SDK_INT >= 28) spec.setIsStrongBoxBacked(true)
        val generator = KeyGenerator.getInstance(algorithm, provider)
        generator.init(spec.build())
        return generator.generateKey()
    }

    /** Whether the key can be had; one the key store refuses is deleted under its alias. */
    override fun checkKey(keySupplier: () -> Key, alias: String?): Boolean = try {
        keySupplier()
        true
    } catch (e: Exception) {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(alias)
        false
    }

    override fun generateKeyPair(
        context: Context?, alias: String?, algorithm: String?, provider: String?, validity: Int, serialNumber: BigInteger,
        keySize: Int, digest: String?, userAuthenticationRequired: Boolean, strongBoxBacked: Boolean
    ): KeyPair? {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, validity) }
        val spec = KeyGenParameterSpec.Builder(alias!!, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setCertificateSerialNumber(serialNumber)
            .setCertificateNotBefore(start.time)
            .setCertificateNotAfter(end.time)
            .setKeySize(keySize)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(userAuthenticationRequired)
        if (digest != null) spec.setDigests(digest)
        if (strongBoxSupported && strongBoxBacked && Build.VERSION.SDK_INT >= 28) spec.setIsStrongBoxBacked(true)
        val generator = KeyPairGenerator.getInstance(algorithm, provider)
        generator.initialize(spec.build())
        return generator.generateKeyPair()
    }

    override fun getPrivateKey(
        alias: String?, type: String?, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey? = (KeyProvider.getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.PrivateKeyEntry)?.privateKey

    override fun getPublicKey(
        alias: String?, type: String?, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey? = (KeyProvider.getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.PrivateKeyEntry)?.certificate?.publicKey

    override fun getSecretKey(
        alias: String?, type: String?, loadParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey? = (KeyProvider.getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.SecretKeyEntry)?.secretKey
}
