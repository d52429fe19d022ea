package o

import android.content.Context
import app.KeyProvider
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

/**
 * The key store's operations as o.KeyStoreProxy offers them: secret keys and RSA key pairs made, a key checked,
 * and keys read by alias (read: the public key of an alias' certificate, write: its secret key).
 */
interface KeyStoreOperations {
    fun generateSecretKey(p0: String, p1: String, p2: Int, p3: String, p4: String, p5: String, p6: Boolean, p7: Boolean, p8: Boolean): SecretKey?

    fun read(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): PublicKey?

    fun write(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): SecretKey?

    fun checkKey(p0: Function0<Key>, p1: String): Boolean

    fun getPrivateKey(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): PrivateKey?

    fun generateKeyPair(p0: Context, p1: String, p2: String, p3: String, p4: Int, p5: BigInteger, p6: Int, p7: String, p8: Boolean, p9: Boolean): KeyPair?
}

/** Key generation and checks that o.KeyStoreProxy hands on: the app's key provider for this platform level. */
object DefaultKeyOperations {
    fun generateSecretKey(p0: String, p1: String, p2: Int, p3: String, p4: String, p5: String, p6: Boolean, p7: Boolean, p8: Boolean): SecretKey? =
        KeyProvider.instance.generateSecretKey(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    fun checkKey(p0: Function0<Key>, p1: String): Boolean = KeyProvider.instance.checkKey(p0, p1)

    fun generateKeyPair(p0: Context, p1: String, p2: String, p3: String, p4: Int, p5: BigInteger, p6: Int, p7: String, p8: Boolean, p9: Boolean): KeyPair? =
        KeyProvider.instance.generateKeyPair(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
}
