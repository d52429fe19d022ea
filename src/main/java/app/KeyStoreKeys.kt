/*
 * Looks up keys in the Android Keystore by alias and creates them on first use, so callers get a
 * usable key whether or not one already existed. Both asymmetric getters use one pair generator.
 * Asking for the public key of a new alias creates the whole pair, and a later private-key request
 * then finds it stored. Every lookup-then-create runs while holding the KeyStoreManager
 * singleton's lock, so two threads asking for a new alias cannot both generate a key.
 */
package app

import android.content.Context
import android.security.keystore.KeyProperties

import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.SecretKey

object KeyStoreKeys {

    @JvmStatic
    fun getPrivateKey(
        alias: String,
        context: Context
    ): PrivateKey {
        // Uses the defaults: no StrongBox and no user authentication.
        return getPrivateKey(
            alias,
            context,
            -1,
            "",
            useStrongBox = false,
            userAuthRequired = false
        )
    }

    // Returns the stored key, generating a new key pair under the alias when none exists yet
    @JvmStatic
    fun getPrivateKey(
        alias: String,
        context: Context,
        purpose: Int,
        description: String,
        useStrongBox: Boolean,
        userAuthRequired: Boolean
    ): PrivateKey = synchronized(KeyStoreManager.getInstance()) {
        val manager = KeyStoreManager.getInstance()
        // purpose, description and the two flags are used only on a miss. An existing key keeps
        // the settings it was created with.
        manager.getPrivateKey(alias, "AndroidKeyStore", null, null) ?:
        KeyStoreManager.KeyPairs.generateKeyPair(
            manager,
            context,
            alias,
            purpose,
            description,
            useStrongBox,
            userAuthRequired
        ).private
    }

    @JvmStatic
    fun getPublicKey(
        alias: String,
        context: Context
    ): PublicKey {
        // Uses the same defaults as the short private-key getter, so either getter can create the
        // shared pair.
        return getPublicKey(
            alias,
            context,
            -1,
            "",
            useStrongBox = false,
            userAuthRequired = false
        )
    }

    @JvmStatic
    fun getPublicKey(
        alias: String,
        context: Context,
        purpose: Int,
        description: String,
        useStrongBox: Boolean,
        userAuthRequired: Boolean
    ): PublicKey = synchronized(KeyStoreManager.getInstance()) {
        val manager = KeyStoreManager.getInstance()
        // Returns only the public half of a newly generated pair. The private half stays stored
        // under the same alias.
        manager.getPublicKey(alias, "AndroidKeyStore", null, null) ?:
        KeyStoreManager.KeyPairs.generateKeyPair(
            manager,
            context,
            alias,
            purpose,
            description,
            useStrongBox,
            userAuthRequired
        ).public
    }

    @JvmStatic
    fun getSecretKey(alias: String) : SecretKey? {
        // Uses neither StrongBox nor invalidation on biometric enrollment.
        return getSecretKey(alias, false, false)
    }

    @JvmStatic
    fun getSecretKey(alias: String, hardware: Boolean, authRequired: Boolean) : SecretKey? = synchronized(KeyStoreManager.getInstance()) {
        val manager = KeyStoreManager.getInstance()
        // On a miss this creates a 128-bit AES key for CTR mode with no padding. hardware selects
        // StrongBox and authRequired sets invalidation on biometric enrollment, while user
        // authentication itself is never required.
        manager.getSecretKey(alias, "AndroidKeyStore", null, null) ?:
        manager.generateSecretKey(
            alias,
            KeyProperties.KEY_ALGORITHM_AES,
            128,
            "AndroidKeyStore",
            KeyProperties.BLOCK_MODE_CTR,
            KeyProperties.ENCRYPTION_PADDING_NONE,
            authenticationRequired = false,
            inStrongBox = hardware,
            invalidatedByBiometricEnrollment = authRequired
        )
    }


}
