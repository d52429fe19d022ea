/*
 * Supplies TLS socket handling for Android API 29 and later by keeping a priority list of socket
 * adapters and handing each SSL socket to the first adapter that claims it. Both TLS extension
 * setup and selected-protocol lookup go through that same first-match search. Cleartext permission
 * comes from the platform NetworkSecurityPolicy, and chain cleaning prefers the platform cleaner
 * before the superclass one.
 */
package common

import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class Api29SecurityPlatform : SecurityPlatform() {

    companion object {
        @JvmField
        var supported: Boolean = SecurityPlatform.isAndroid() && (Build.VERSION.SDK_INT >= 29)

        @JvmStatic
        fun isSupported(): Boolean = supported
    }

    /**
     * Order sets priority: the platform adapter, when supported, is tried before the three
     * deferred adapters; nulls and adapters reporting unavailable are dropped once, at
     * construction.
     */
    private val socketAdapters = listOf<TlsSocketAdapter?>(
        if (PlatformSocketAdapter.isPlatformSupported()) PlatformSocketAdapter() else null,
        DeferredTlsSocketAdapter(DefaultProviderSocketAdapter.factory()),
        DeferredTlsSocketAdapter(AlternateProviderSocketAdapter.factory()),
        DeferredTlsSocketAdapter(ExtraProviderSocketAdapter.factory())
    ).filterNotNull().filter { it.isAvailable() }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        host: String?,
        chain: List<TlsProtocol>
    ) {
        // When no adapter matches the socket, nothing is configured and the call returns silently.
        socketAdapters.firstOrNull { it.matchesSocket(socket) }?.applyTlsExtensions(
            socket,
            host,
            chain
        )
    }


    /**
     * Yields null when no adapter matches the socket or the matching adapter reports no protocol.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        socketAdapters.firstOrNull { it.matchesSocket(socket) }?.selectedProtocol(socket)

    /**
     * @return true if the application is permitted to use clear text traffic for [hostname]
     */
    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)


    override fun createChainCleaner(trustManager: X509TrustManager): ChainCleaner? {
        return PlatformChainCleaner.createOrNull(trustManager)
            ?: super.createChainCleaner(trustManager)
    }
}
