package o

import java.security.PrivateKey

internal class PrivateKeyProvider(private val receiver: Any) : () -> PrivateKey {
    override fun invoke(): PrivateKey = (receiver as SecureStore).MediaBrowserCompatSearchResultReceiver()
}
