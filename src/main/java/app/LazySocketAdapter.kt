/*
 * Puts off choosing a SocketAdapter until a socket arrives. The first socket the factory matches
 * creates the delegate, and every later call uses that delegate. isSupported is always true, and
 * matchesSocket asks the factory directly without creating anything.
 */
package app

import javax.net.ssl.SSLSocket

class LazySocketAdapter(socketAdapterFactory: Factory) : SocketAdapter {
    private var delegate: SocketAdapter? = null
    private val factory: Factory = socketAdapterFactory
    override fun isSupported(): Boolean = true
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        delegateFor(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(sslSocket)
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        delegateFor(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    // Creates the delegate once, for the first socket the factory accepts.
    private fun delegateFor(sslSocket: SSLSocket): SocketAdapter? =
        synchronized(this) {
            // Once the delegate is set it is never replaced. If create returns null, the next call
            // tries again. Until then, calls return null or do nothing.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.create(sslSocket)
            }
            this.delegate
        }

    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter?
    }
}
