/*
 * Chooses the proxies to try for a connection target and tracks progress through them. The
 * constructor resolves the proxy list once. An explicit proxy wins, and a URI without a host gets
 * a direct connection. Otherwise the selector's answer is used, falling back to direct when it
 * returns null or an empty list. hasNext() reports whether any proxy is untried or any deferred
 * route remains.
 */
package o

import java.net.InetSocketAddress
import java.net.Proxy

class ProxyRouteSelector(
    internal val recognizer: EudlRecognizer1,
    internal val classifierCallback: RouteStore,
    internal val country: CallContext,
    internal val utils: EudlUtils
) {

    internal var nextProxyIndex = 0
    internal var socketAddresses: List<InetSocketAddress> = emptyList()
    internal var proxies: List<Proxy> = emptyList()
    internal val pending: MutableList<Route> = mutableListOf()

    init {
        val address = this.recognizer.url
        val proxy = this.recognizer.proxy
        // Call Proxy Select Enter
        EudlUtils.proxySelectStart(country, address)
        // Proxy selection logic...
        val selectedProxies: List<Proxy> = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = address.uri()
            // A URI without a host skips the selector and yields a single NO_PROXY entry.
            if (uri.host == null) {
                ListFactory.write(listOf(Proxy.NO_PROXY).toTypedArray())
            } else {
                val proxiesFromSelector: List<Proxy>? = recognizerOf(this).proxySelector.select(uri)
                if (proxiesFromSelector != null && proxiesFromSelector.isNotEmpty()) {
                    ListFactory.copyOf(proxiesFromSelector)
                } else {
                    ListFactory.write(listOf(Proxy.NO_PROXY).toTypedArray())
                }
            }
        }
        // Call Proxy Select Exit
        proxies = selectedProxies
        nextProxyIndex = 0
        EudlUtils.proxySelectEnd(country, address, selectedProxies)
    }

    fun hasNext(): Boolean {
        // True while the index has not reached the end of proxies or pending still holds routes.
        // For example, 2 proxies with index 2 and an empty pending list give false.
        return nextProxyIndex < proxies.size || !pending.isEmpty()
    }

    companion object {

        fun recognizerOf(field: ProxyRouteSelector): EudlRecognizer1 {
            return field.recognizer
        }

        fun hostOf(socketAddress: InetSocketAddress): String {
            val address = socketAddress.address
            // Prefers the resolved IP literal and falls back to the host name when the address is
            // unresolved.
            return if (address != null) address.hostAddress else socketAddress.hostName
        }
    }


    class ProxyIterator(val items: List<Route>) {

        var index = 0

        /**
         * Returns items in list order, advancing index, and throws NoSuchElementException once all
         * items are consumed.
         */
        operator fun next(): Route {
            if (index < items.size) {
                return items[index++]
            } else {
                throw NoSuchElementException()
            }
        }

    }

}
