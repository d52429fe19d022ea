/*
 * Serves key operations. Key generation and key checks pass straight through to
 * DefaultKeyOperations. The three lookup methods instead open the named key store themselves and
 * fetch an entry by alias.
 */
package o

import android.content.Context
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import javax.crypto.SecretKey

object KeyStoreProxy : KeyStoreOperations {
    override fun generateSecretKey(p0: String, p1: String, p2: Int, p3: String, p4: String, p5: String, p6: Boolean, p7: Boolean, p8: Boolean): SecretKey? {
        return delegate.generateSecretKey(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    }

    /**
     * Loads the store with a null parameter and returns the public key of the certificate under
     * alias p0, or null when no certificate exists. p2 and p3 are not used here.
     */
    override fun read(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): PublicKey? {
        val keyStore = KeyStore.getInstance(p1)
        keyStore.load(null)
        val cert: Certificate? = keyStore.getCertificate(p0)
        return cert?.publicKey
    }

    /**
     * Fetches the entry under alias p0 with no password. An entry of another key type makes the
     * cast throw ClassCastException.
     */
    override fun write(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): SecretKey? {
        val keyStore = KeyStore.getInstance(p1)
        keyStore.load(null)
        return keyStore.getKey(p0, null) as SecretKey?
    }

    override fun checkKey(p0: Function0<Key>, p1: String): Boolean {
        return delegate.checkKey(p0, p1)
    }

    override fun getPrivateKey(p0: String, p1: String, p2: KeyStore.LoadStoreParameter?, p3: KeyStore.ProtectionParameter?): PrivateKey? {
        val keyStore = KeyStore.getInstance(p1)
        keyStore.load(null)
        return keyStore.getKey(p0, null) as PrivateKey?
    }

    override fun generateKeyPair(p0: Context, p1: String, p2: String, p3: String, p4: Int, p5: BigInteger, p6: Int, p7: String, p8: Boolean, p9: Boolean): KeyPair? {
        return delegate.generateKeyPair(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    }

    private val delegate = DefaultKeyOperations
}
