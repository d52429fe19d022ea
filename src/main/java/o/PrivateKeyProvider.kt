/*
 * Gets a PrivateKey by casting the receiver to SecureStore. Any other receiver throws
 * ClassCastException.
 */
package o

import java.security.PrivateKey
import store.SecureStore

internal class PrivateKeyProvider(private val receiver: Any) : () -> PrivateKey {
    override fun invoke(): PrivateKey = (receiver as SecureStore).MediaBrowserCompatSearchResultReceiver()
}
