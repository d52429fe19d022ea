/*
 * Copies the outgoing request and fills in framing, host, connection, gzip, cookie and user agent
 * headers. Caller-set Host, Connection, Accept-Encoding and User-Agent headers are kept, while
 * body framing headers and a non-empty cookie set replace whatever the caller sent. After proceed,
 * cookies from the response go to the store. The response is rebuilt to carry the caller's
 * original request, and it is decompressed only when this interceptor itself asked for gzip.
 */
package support

/**
 * Fills in the default request headers (body headers, host, connection, gzip, cookies from
 * [CookieStore] and user agent), stores the cookies of the response in [CookieStore] and
 * transparently decompresses gzip responses.
 */
class RequestHeaderInterceptor(private val cookieStore: CookieStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userRequest = chain.request()
        val requestBuilder = userRequest.newBuilder()

        val body = userRequest.body
        if (body != null) {
            body.contentType()?.let { contentType ->
                requestBuilder.header("Content-Type", contentType.toString())
            }
            // A length of -1 means unknown, so the body is sent chunked. Content-Length and
            // Transfer-Encoding are kept mutually exclusive.
            body.contentLength().let { contentLength ->
                if (contentLength != -1L) {
                    requestBuilder.header("Content-Length", contentLength.toString())
                    requestBuilder.removeHeader("Transfer-Encoding")
                } else {
                    requestBuilder.header("Transfer-Encoding", "chunked")
                    requestBuilder.removeHeader("Content-Length")
                }
            }
        }

        if (userRequest.header("Host") == null) {
            requestBuilder.header("Host", hostHeader(userRequest.url))
        }

        if (userRequest.header("Connection") == null) {
            requestBuilder.header("Connection", "Keep-Alive")
        }

        // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
        // the transfer stream.
        var transparentGzip = false
        // Gzip is requested only when the caller set neither Accept-Encoding nor Range. Otherwise
        // the response body is passed on as received.
        if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
            transparentGzip = true
            requestBuilder.header("Accept-Encoding", "gzip")
        }

        // When the store has no cookies for this URL, no Cookie header is added and any caller
        // value stays.
        cookieStore.loadCookies(userRequest.url).let { cookies ->
            if (cookies.isNotEmpty()) {
                val sb = StringBuilder()
                // Cookies a=1 and b=2 join into "a=1; b=2".
                for ((i, cookie) in cookies.withIndex()) {
                    if (i > 0) sb.append("; ")
                    sb.append(cookie.name).append('=').append(cookie.value)
                }
                requestBuilder.header("Cookie", sb.toString())
            }
        }

        if (userRequest.header("User-Agent") == null) {
            requestBuilder.header("User-Agent", "okhttp/4.9.1")
        }

        val networkResponse = chain.proceed(requestBuilder.build())

        // Response cookies are stored before the response is rebuilt, based on the original URL.
        HttpHeaders.receiveHeaders(cookieStore, userRequest.url, networkResponse.headers)

        // The returned response reports the caller's request, not the rewritten one sent on the
        // network.
        val responseBuilder = networkResponse.newBuilder()
            .request(userRequest)

        // All three conditions must hold: this interceptor added gzip, the server answered with
        // gzip, and the response has a body.
        if (
            transparentGzip &&
            "gzip".equals(networkResponse.header("Content-Encoding"), ignoreCase = true) &&
            HttpHeaders.hasBody(networkResponse)
        ) {
            networkResponse.body?.let { responseBody ->
                val gzipSource = GzipSource(responseBody.source())
                // Content-Encoding and Content-Length are removed because the body handed on is
                // decompressed and its length is unknown, hence -1 below.
                val strippedHeaders = networkResponse.headers.newBuilder()
                    .removeAll("Content-Encoding")
                    .removeAll("Content-Length")
                    .build()
                responseBuilder.headers(strippedHeaders)
                networkResponse.header("Content-Type").let { contentType ->
                    responseBuilder.body(RealResponseBody(contentType, -1, gzipSource.buffer()))
                }
            }
        }

        return responseBuilder.build()
    }

}
