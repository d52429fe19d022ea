/*
 * Handles application protocol negotiation on BouncyCastle TLS sockets: configure writes the
 * offered protocol names into the socket's parameters, and getSelectedProtocol reads back the
 * negotiated one. The companion factory hands out a new adapter for each socket it accepts.
 */
package o

import javax.net.ssl.SSLSocket
import o.DeferredSocketAdapter.Factory
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

public class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isAvailable(): Boolean {
        return ProviderCheck.isAvailable()
    }

    override fun matches(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol: String? = (socket as BCSSLSocket).getApplicationProtocol()
        // A null or empty negotiated protocol is reported as null.
        return if (protocol == null || protocol.hashCode() == 0 && protocol == "") null else protocol
    }

    /**
     * The hostname is not used, and sockets that are not BCSSLSocket are left unchanged.
     */
    override fun configure(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    {
        if (socket is BCSSLSocket)
        {
            val parameters: BCSSLParameters = (socket as BCSSLSocket).getParameters()
            parameters.setApplicationProtocols(ProtocolNames.toProtocolNames(protocols).toTypedArray())
            (socket as BCSSLSocket).setParameters(parameters)
        }
    }
    companion object {
        private val adapterFactory: Factory = object : Factory {
            override fun matches(socket: SSLSocket): Boolean {
                // Unlike matches on the adapter, the factory also requires the provider to be
                // available.
                return ProviderCheck.isAvailable() && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }

        fun factory(): Factory = adapterFactory
            }
}
