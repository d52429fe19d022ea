/*
 * Models an HTTP response as a set of read-only values plus a mutable cacheControl slot, together
 * with a Builder that gathers the same values and validates them in build(). Builder(response)
 * copies an existing response so it can be altered and rebuilt, while setHeaders replaces the
 * header set wholesale. The static header helper looks up one header value by passing the raw
 * name/value list to Headers.Companion.get. close() hands off to the body, and toString prints a
 * one-line summary.
 */
package app

import java.io.Closeable

class Response : Closeable {
    companion object {
        @JvmStatic
        fun header(response: Response, name: kotlin.String): kotlin.String? {
            return Headers.Companion.get(response.headers.namesAndValues, name)
        }
    }

    val request: Request
    internal val protocol: Protocol
    val message: kotlin.String
    val code: Int
    val handshake: Handshake?
    val headers: Headers
    val body: ResponseBody?
    internal val networkResponse: Response?
    internal val cacheResponse: Response?
    val priorResponse: Response?
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    internal val exchange: Exchange?
    var cacheControl: CacheControl? = null

    constructor(
        request: Request,
        protocol: Protocol,
        message: kotlin.String,
        code: Int,
        handshake: Handshake?,
        headers: Headers,
        body: ResponseBody?,
        networkResponse: Response?,
        cacheResponse: Response?,
        priorResponse: Response?,
        sentRequestAtMillis: Long,
        receivedResponseAtMillis: Long,
        exchange: Exchange?,
    ) {
        this.request = request
        this.protocol = protocol
        this.message = message
        this.code = code
        this.handshake = handshake
        this.headers = headers
        this.body = body
        this.networkResponse = networkResponse
        this.cacheResponse = cacheResponse
        this.priorResponse = priorResponse
        this.sentRequestAtMillis = sentRequestAtMillis
        this.receivedResponseAtMillis = receivedResponseAtMillis
        this.exchange = exchange
    }

    /**
     * A response built with a null body cannot be closed: error() throws IllegalStateException
     * with this message instead of returning.
     */
    override fun close() = body?.close() ?: error("response is not eligible for a body and must not be closed")

    /**
     * Yields, for example, Response{protocol=<protocol>, code=404, message=Not Found, url=<request
     * url>}; headers and body are left out.
     */
    override fun toString()
        = "Response{"                                                   +
            "protocol=$protocol, " +
            "code=$code, " +
            "message=$message, " +
            "url=${request.url}" +
            '}'

    class Builder {
        var request: Request? = null
        var protocol: Protocol? = null
        /**
         * -1 marks the code as unset; build() rejects it, so callers must set a code of 0 or more.
         */
        var code = -1
        var message: kotlin.String? = null
        var handshake: Handshake? = null
        var headers: Headers.Builder
        var body: ResponseBody? = null
        var networkResponse: Response? = null
        var cacheResponse: Response? = null
        var priorResponse: Response? = null
        var sentRequestAtMillis = 0L
        var receivedResponseAtMillis = 0L
        var exchange: Exchange? = null

        constructor() {
            this.headers = Headers.Builder()
        }

        constructor(response: Response) {
            request = response.request
            protocol = response.protocol
            code = response.code
            message = response.message
            handshake = response.handshake
            // Copies the entries into a fresh Headers.Builder rather than reusing
            // response.headers, so header edits on this builder go to its own list.
            headers = Headers.Builder().also { it.namesAndValues.addAll(response.headers.namesAndValues) }
            body = response.body
            networkResponse = response.networkResponse
            cacheResponse = response.cacheResponse
            priorResponse = response.priorResponse
            sentRequestAtMillis = response.sentRequestAtMillis
            receivedResponseAtMillis = response.receivedResponseAtMillis
            exchange = response.exchange
        }

        /**
         * Replaces any headers added so far rather than merging with them.
         */
        fun setHeaders(headers: Headers) = apply {
            this.headers = Headers.Builder().also { it.namesAndValues.addAll(headers.namesAndValues) }
        }

        fun build(): Response {
            // With the default code of -1 this throws IllegalStateException "code < 0: -1". A
            // missing request, protocol or message then throws the same way through checkNotNull,
            // but only after the code passes.
            check(code >= 0) { "code < 0: $code" }
            return Response(
                checkNotNull(request) { "request == null" },
                checkNotNull(protocol) { "protocol == null" },
                checkNotNull(message) { "message == null" },
                code,
                handshake,
                headers.build(),
                body,
                networkResponse,
                cacheResponse,
                priorResponse,
                sentRequestAtMillis,
                receivedResponseAtMillis,
                exchange,
            )
        }

        companion object {
            @JvmStatic
            fun checkSupportResponse(name: kotlin.String?, response: Response?) {
                response?.run {
                    require(body == null) { "$name.body != null" }
                    require(networkResponse == null) { "$name.networkResponse != null" }
                    require(cacheResponse == null) { "$name.cacheResponse != null" }
                    require(priorResponse == null) { "$name.priorResponse != null" }
                }
            }
        }
    }
}
