/*
 * Builds the first line of an HTTP/1.1 request: method, target and version. It uses the absolute
 * URL as the target only for plain HTTP sent through an HTTP proxy, and path plus query otherwise.
 */
package app

import java.net.Proxy

object RequestLineBuilder {

    @JvmStatic
    fun buildRequestLine(request: HttpRequest, proxyType: Proxy.Type): String {
        val sb = StringBuilder()
        sb.append(request.method)
        sb.append(' ')

        if (!request.url.isHttps && proxyType == Proxy.Type.HTTP) {
            sb.append(request.url)
        } else {
            sb.append(pathWithQuery(request.url))
        }

        sb.append(" HTTP/1.1")
        return sb.toString()
    }

    @JvmStatic
    fun pathWithQuery(target: RequestUrl): String {
        val path = target.encodedPath()
        val query = target.encodedQuery()
        // For path /a and query b=1 this gives /a?b=1; a null query leaves just /a.
        return if (query != null) "$path?$query" else path
    }
}
