/*
 * Always answers with a direct connection: any non-null URI gets a single NO_PROXY entry, a null
 * URI throws IllegalArgumentException, and connection failures are ignored.
 */
package o

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        return if (uri == null) {
            throw IllegalArgumentException("uri must not be null")
        } else listOf<Proxy>(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        // Do nothing
    }
}
