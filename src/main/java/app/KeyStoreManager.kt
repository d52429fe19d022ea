package app

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * The key store as app.KeyStoreKeys uses it: entries read through [KeyProvider.instance], secret keys that may be
 * invalidated by a new biometric enrollment, and RSA signing pairs made for a purpose and a description.
 */
class KeyStoreManager private constructor(private val keys: KeyProvider) {
    fun getPrivateKey(alias: String?, type: String?, load: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): PrivateKey? =
        keys.getPrivateKey(alias, type, load, protection)

    fun getPublicKey(alias: String?, type: String?, load: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): PublicKey? =
        keys.getPublicKey(alias, type, load, protection)

    fun getSecretKey(alias: String?, type: String?, load: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): SecretKey? =
        keys.getSecretKey(alias, type, load, protection)

    fun generateSecretKey(
        alias: String, algorithm: String, keySize: Int, provider: String, blockMode: String, padding: String,
        authenticationRequired: Boolean, inStrongBox: Boolean, invalidatedByBiometricEnrollment: Boolean
    ): SecretKey {
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setKeySize(keySize)
            .setBlockModes(blockMode)
            .setEncryptionPaddings(padding)
            .setUserAuthenticationRequired(authenticationRequired)
            .setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        if (inStrongBox && Build.VERSION.SDK_INT >= 28) spec.setIsStrongBoxBacked(true)
        return KeyGenerator.getInstance(algorithm, provider).apply { init(spec.build()) }.generateKey()
    }

    object KeyPairs {
        /** An RSA pair under [alias]; purpose -1 is sign and verify, a description names the certificate's subject. */
        @JvmStatic
        fun generateKeyPair(
            manager: KeyStoreManager, context: Context, alias: String, purpose: Int, description: String,
            useStrongBox: Boolean, userAuthRequired: Boolean
        ): KeyPair {
            val end = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }
            val spec = KeyGenParameterSpec.Builder(alias, if (purpose == -1) KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY else purpose)
                .setCertificateSerialNumber(BigInteger.ONE)
                .setCertificateNotAfter(end.time)
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(userAuthRequired)
            if (description.isNotEmpty()) spec.setCertificateSubject(X500Principal("CN=$description"))
            if (useStrongBox && Build.VERSION.SDK_INT >= 28) spec.setIsStrongBoxBacked(true)
            return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                .apply { initialize(spec.build()) }.generateKeyPair()
        }
    }

    companion object {
        private val shared by lazy { KeyStoreManager(KeyProvider.instance) }

        @JvmStatic
        fun getInstance(): KeyStoreManager = shared
    }
}
