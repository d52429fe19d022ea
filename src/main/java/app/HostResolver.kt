/*
 * Resolves a hostname to all of its addresses through a replaceable interface; the shared default
 * asks the platform resolver for every address.
 */
package app

import java.net.InetAddress
import java.net.UnknownHostException

interface HostResolver {
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmField
        val system: HostResolver = SystemResolver()
    }
}

private class SystemResolver : HostResolver {
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // A NullPointerException from the platform call becomes an UnknownHostException, so
            // callers handle only that one type, and the original is kept as its cause.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }
}
