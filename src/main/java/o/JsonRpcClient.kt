/*
 * Sends JSON-RPC calls over HTTP POST with OkHttp and reads the replies with Jackson's streaming
 * parser. activateWithOTP runs in two phases: it posts a body written by ActivationBodyWriter and
 * checks the HTTP status, then walks the reply token by token to check the version, collect
 * headers and build an ActivationResult or turn an error member into RpcException. Headers from
 * every reply go into one shared map that readHeaders exposes. For streamed calls,
 * openOutputStream must come before openInputStream, which posts whatever was written to the
 * latest output stream. The shared requestFactory builder is locked each time it is set to POST
 * and built.
 */
package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import support.JsonStreamException
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request
import okhttp3.Request.Builder as RequestFactory
import okhttp3.internal.connection.RealCall as HttpCall
import rpc.JsonRequestBody as StreamingRequestBody
import rpc.ModelFactory
import rpc.RequestLogger as ErrorReporter
import rpc.RpcErrors.RpcException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * When serviceLocator is null, results are built with ActivationResult's no-argument constructor.
 */
open class JsonRpcClient(
    var httpClient: HttpClient,
    var serviceLocator: ModelFactory?,
    var requestFactory: RequestFactory,
    var errorReporter: ErrorReporter
) : RpcTransport {
    /**
     * Creates the parser for each reply in activateWithOTP and is visible throughout the module.
     */
    internal val jsonFactory = JsonFactory()
    // Headers received in responses; they are written back into every request body.
    private val responseHeaders = mutableMapOf<String, String>()
    /**
     * Filled by addFooter; a second value for the same key replaces the first.
     */
    val requestFooters = mutableMapOf<String, String>()

    /**
     * Forwards to the implementation inherited from RpcTransport and adds no behaviour.
     */
    override fun rpcStringCall(serviceType: String): String {
        return super.rpcStringCall(serviceType)
    }


    /**
     * Forwards to the implementation inherited from RpcTransport and adds no behaviour.
     */
    override fun rpcVoidCall(serviceType: String, tokenId: String) {
        super.rpcVoidCall(serviceType, tokenId)
    }

    /**
     * Formats in UTC to the minute with a literal Z, so a time of 14:05:30 UTC becomes T14:05Z and
     * the seconds are dropped.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Returns the live map rather than a copy, so the parser in activateWithOTP and any caller
     * write into the same entries.
     */
    override fun readHeaders(): MutableMap<String, String> {
        return responseHeaders
    }

    override fun addFooter(key: String, value: String) {
        requestFooters[key] = value
    }

    // The request that a streamed call writes, sent as the body of a POST when its reply is opened.
    private var streamedRequest = ByteArrayOutputStream()

    /**
     * Each call replaces the buffer, so bytes written to an earlier stream are not sent by the
     * next openInputStream.
     */
    override fun openOutputStream(): OutputStream = ByteArrayOutputStream().also { streamedRequest = it }

    /**
     * Transport failures are wrapped as "Response error", and any status outside 200..299 closes
     * the body and throws. The caller owns the returned stream and must close it.
     */
    override fun openInputStream(): InputStream {
        val body = streamedRequest.toByteArray().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = try {
            HttpCall(httpClient, synchronized(requestFactory) { requestFactory.method("POST", body).build() }, false).execute()
        } catch (e: Exception) {
            throw JsonStreamException("Response error", e)
        }
        if (response.code !in 200..299) {
            response.body?.close()
            throw JsonStreamException("HTTP ${response.code} ${response.message}")
        }
        return response.body?.byteStream() ?: throw JsonStreamException("Response is NULL")
    }

    companion object {

        @JvmStatic
        fun writeJsonRpcHeader(method: String, generator: JsonGenerator) {
            generator.apply {
                writeStartObject()
                writeStringField("jsonrpc", "2.1")
            }
        }

        @JvmStatic
        fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
            // Always the value of the "headers" field just named: {} before the server sent any.
            generator.writeStartObject("headers")

            // Entries are written in the map's insertion order, since mutableMapOf keeps it, each
            // as a string field.
            for (h in headers) {
                generator.writeStringField(h.key, h.value)
            }
            generator.writeEndObject()
        }
    }


    /**
     * Logs the start once, then exactly one end: with the exception from whichever phase failed,
     * or with null when a result was parsed.
     */
    final override fun activateWithOTP(tokenId: String, otp: String, slot: String?): ActivationResult {
        errorReporter.logStart(this, "activateWithOTP")
        val resultStream = try {
            val body = StreamingRequestBody(
                    ActivationBodyWriter(this, tokenId, otp, slot),
                    errorReporter
            )
            // Building inside the lock stops concurrent calls from interleaving changes to the one
            // shared builder.
            fun request(): Request {
                return synchronized(requestFactory) { requestFactory.method("POST", body).build() }
            }

            val response = try {
                HttpCall(httpClient, request(), false).execute()
            } catch (e: Exception) {
                // Transport failures such as connection errors get code 1002.
                throw RpcException(1002, "Response error", e)
            }
            val responseCode = response.code

            // The body is closed before throwing, and the HTTP status becomes the error code: a
            // 404 yields RpcException(404, message).
            if (responseCode !in 200..299) {
                response.body?.close()
                throw RpcException(response.code, response.message)
            }
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            errorReporter.logEnd(this, "activateWithOTP", e)
            // An RpcException passes through unchanged, and any other exception is wrapped with
            // code 1001.
            throw when (e) {
                is RpcException -> e
                else -> RpcException((e as? RpcException)?.code ?: 1001, "General request error", e)
            }
        }

        try {
            val parsed = jsonFactory.createParser(resultStream).use { parser ->
                parser.nextToken()

                var result: ActivationResult? = null
                // Each pass starts on a top-level field name; end of input, read as null, counts
                // as the end of the object, so a truncated reply stops the loop.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            val protocolVer = parser.nextTextValue()
                            // The version must equal exactly what writeJsonRpcHeader writes.
                            if ("2.1" != protocolVer) {
                                throw RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "headers" -> {
                            parser.nextToken()
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                // On the name token the entry briefly holds the key as its value;
                                // the next token overwrites it with the value text. Nothing here
                                // removes entries, so headers build up across calls.
                                readHeaders()[parser.currentName] = parser.text
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // Order matters: "data#type" must be the first field of result, so a
                            // result starting with downloadId fails here.
                            val typeId = parser.nextFieldName()
                            if ("data#type" != typeId) {
                                throw RpcException(1001, "Data type missing")
                            }
                            // The type name is read past and not used.
                            parser.nextTextValue()
                            result = serviceLocator?.create(ActivationResult::class)
                                ?: ActivationResult()
                            // Only downloadId is kept; every other field is skipped, including
                            // nested arrays and objects.
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                if (parser.currentName == "downloadId") {
                                    parser.nextToken()
                                    result.payload = parser.text
                                } else {
                                    when (parser.nextToken()) {
                                        JsonToken.START_ARRAY,
                                        JsonToken.START_OBJECT -> parser.skipChildren()
                                        else -> {}
                                    }
                                }
                            }
                            // A result without downloadId (the model's payload) fails even though
                            // the rest of the result parsed.
                            if (runCatching { result?.payload }.getOrNull() == null) {
                                // This is a plain RuntimeException, not an RpcException; the outer
                                // catch logs it and rethrows it unchanged.
                                throw RuntimeException("Required response field downloadId of type ActivationResult is missing")
                            }
                        }
                        "error" -> {
                            // A missing or non-integer code becomes 1000, so "code":"5" yields
                            // 1000. Throwing here ends parsing even if result was already read.
                            var code: Int? = null
                            var msg : String? = null
                            parser.nextToken()
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "code" -> {
                                        parser.nextToken()
                                        if (parser.currentToken == JsonToken.VALUE_NUMBER_INT) {
                                            code = parser.intValue
                                        }
                                    }
                                    "message" -> msg = parser.nextTextValue()
                                    else -> if (parser.nextToken().isStructStart) parser.skipChildren()
                                }
                            }
                            throw RpcException(code ?: 1000, msg)
                        }
                        else ->
                            when (parser.nextToken()) {
                                // Unknown top-level members are skipped whole.
                                JsonToken.START_ARRAY,
                                JsonToken.START_OBJECT -> parser.skipChildren()
                                else -> {}
                            }
                    }
                }
                if (result != null) errorReporter.logEnd(this, "activateWithOTP", null)
                result
            }
            return parsed ?: throw RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            // Exceptions are rethrown unchanged, so Jackson parse errors reach the caller as their
            // own types.
            errorReporter.logEnd(this, "activateWithOTP", e)
            throw e
        }
    }
}
