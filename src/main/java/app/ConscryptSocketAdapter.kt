/*
 * Adapts Conscrypt TLS sockets. It reports the application protocol that ALPN picked, and it turns
 * on session tickets and sets the ALPN protocol names. Its companion factory lets
 * LazySocketAdapter create one only for a socket that Conscrypt recognizes, and only while
 * ConscryptPlatform is supported.
 */
package app

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        // Matches Conscrypt sockets only while Conscrypt is supported.
        val factory: LazySocketAdapter.Factory =
            object : LazySocketAdapter.Factory {
                override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()

                override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                    ConscryptPlatform.isSupported() && Conscrypt.isConscrypt(
                        sslSocket
                    )
            }
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)
    override fun isSupported(): Boolean =
        ConscryptPlatform.isSupported()

    /**
     * Returns null for a socket that is not a Conscrypt socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (Conscrypt.isConscrypt(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // A socket that is not a Conscrypt socket is left unchanged.
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }
}
