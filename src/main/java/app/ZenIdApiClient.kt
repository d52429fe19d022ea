/*
 * Sends two JSON-RPC calls, initializeZenId and acceptDisclaimer, as HTTP POST requests and parses
 * their replies into a ZenIdInitializationResult or a String. Both methods follow the same path.
 * They report the start to the logger and build a JsonRequestBody holding the optional headers,
 * the method name and a params object. They then execute it with the shared client and request
 * builder, reject any status outside 200 to 299, and stream the body through a Jackson parser.
 * Only the top-level fields jsonrpc, result, headers and error are acted on, and the logger is
 * told the call finished, with null on success or with the exception on failure.
 */
package app

import o.ReflectionCache

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import java.util.ArrayList
import kotlin.jvm.internal.DefaultConstructorMarker
import rpc.DataItem

/**
 * The private requestFactory builder is shared by both calls; each call sets it to POST with a
 * fresh body before building its request.
 */
open class ZenIdApiClient : ZenIdApi, JsonValueReader {

    /**
     * HTTP client handed to every ClientHttpCall this class executes.
     */
    private val client: HttpClient

    /**
     * Optional factory asked for the ZenIdInitializationResult instance; when it is null or
     * returns null, the no-argument constructor is used.
     */
    private val registry: ModelFactory?

    private val requestFactory: HttpRequest.Builder
    /**
     * Receives callStarted before each request and callFinished afterwards.
     */
    val logger: CallLogger

    /**
     * Creates the streaming parser that reads each response body.
     */
    val jsonFactory: JsonFactory

    /**
     * When set, these entries are passed to writeHeaders ahead of the method name in every
     * request; null leaves them out.
     */
    var headers: Map<String, String>? = null

    /**
     * Posts the provider name and additional data list, and returns the parsed result; a reply
     * with no result, or a result without a token, fails.
     */
    final override fun initializeZenId(provider: String, params: List<DataItem>): ZenIdInitializationResult {
        logger.callStarted(this, "initializeZenId")
        val contentStream = try {
            // The lambda fixes the field order: headers when present, then method, then a params
            // object holding provider and additionalData.
            val requestBody = JsonRequestBody({ generator: JsonGenerator ->
                headers?.let { writeHeaders(it, generator) }
                generator.writeStringField("method", "initializeZenId")
                generator.writeObjectFieldStart("params")
                generator.writeStringField("provider", provider)
                generator.writeObjectField("additionalData", params)
                generator.writeEndObject()
            }, logger)
            val response = try {
                val httpRequest = requestFactory.method("POST", requestBody).build()
                ClientHttpCall(client, httpRequest, false).execute()
            } catch (e: Exception) {
                // Any failure while building or executing the request becomes RPC error 1002,
                // which the outer catch rethrows unchanged.
                throw JsonRpc.RpcException(1002, "Response error", e)
            }
            val resultObj = response.code
            // Only codes 200 through 299 count as success; for example 204 continues, while 199 or
            // 404 take the error branch.
            if (200 > resultObj || 299 < resultObj) {
                // The body is closed here because it will not be read.
                response.body?.close()
                val statusCode = response.code
                val message = response.message
                val error: Throwable
                try {
                    // The status error is created through a constructor that is looked up once and cached
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    // The value 4 is the default-argument mask of a Kotlin synthetic constructor:
                    // bit 2 is set, so the Throwable parameter takes its default instead of the
                    // null in args[2].
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    // The constructor is cached under a fixed key, so the class lookup runs only
                    // while the cache has no entry for it.
                    var constructor = ReflectionCache.members.get(723714731)
                    if (constructor == null) {
                        constructor = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 2614,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 42) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ReflectionCache.members.put(723714731, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (t: Throwable) {
                    // Reflection wraps an exception thrown by the constructor in its cause, so the
                    // cause is rethrown when present.
                    throw t.cause ?: t
                }
                throw error
            }
            val responseBody = response.body
            // A missing body yields a null stream.
            responseBody?.source()?.inputStream()
        } catch (e: Exception) {
            logger.callFinished(this, "initializeZenId", e)
            // An RpcException is rethrown as it is. Any other exception is wrapped, and inside
            // this branch the as? cast always yields null, so the wrapped code is 1001.
            if (e !is JsonRpc.RpcException) {
                val rpcError = e as? JsonRpc.RpcException
                val code = if (rpcError != null) {
                    JsonRpc.RpcException.call(arrayOf<Any?>(rpcError), 127032341, -127032341,
                        System.identityHashCode(rpcError)) as Int
                } else {
                    1001
                }
                throw JsonRpc.RpcException(code, "General request error", e)
            }
            throw e
        }
        // Parse failures, the missing-token error and the missing-result error are all logged by
        // the catch below and rethrown.
        try {
            val parser = jsonFactory.createParser(contentStream)
            val parsed = parser.use {
                var result: ZenIdInitializationResult? = null
                // Moves onto the reply's opening brace so the loop below reads its field names.
                parser.nextToken()
                // A null token, meaning the stream ended, counts as the closing brace, so the loop
                // stops.
                while ((it.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            val jsonrpc = parser.nextTextValue()
                            // Any version other than the exact text 2.1 aborts with error 1001.
                            if (jsonrpc != "2.1") {
                                throw JsonRpc.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // Enters the result object, whose first field must be data#type; a
                            // result object that begins with token instead fails with 1001.
                            val dataType = parser.nextFieldName()
                            if (dataType != "data#type") {
                                throw JsonRpc.RpcException(1001, "Data type missing")
                            }
                            // The type value is read and discarded.
                            parser.nextTextValue()
                            result = (registry?.create(ZenIdInitializationResult::class) as ZenIdInitializationResult?)
                                ?: ZenIdInitializationResult()
                            // Reads the remaining result fields until the result object closes.
                            while (it.nextToken() != JsonToken.END_OBJECT) {
                                when (it.currentName) {
                                    "token" -> {
                                        parser.nextToken()
                                        // The token takes the text of the value that follows its
                                        // field name.
                                        result?.token = parser.text
                                    }
                                    "additionalData" -> {
                                        // A new list replaces any earlier additionalData, and
                                        // nextToken then moves onto the array's opening bracket.
                                        result?.additionalData = ArrayList<DataItem>()
                                        parser.nextToken()
                                        // Each element is handed to JsonValueReader.Invoker,
                                        // together with this reader and the parser positioned on
                                        // that element, and the returned DataItem is appended.
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            // Each entry is read by the shared value reader
                                            (result?.additionalData as MutableList<DataItem>).add(
                                                JsonValueReader.Invoker.call(arrayOf<Any?>(this, null, parser, true),
                                                    -1187977615, 1187977703,
                                                    System.currentTimeMillis().toInt()) as DataItem)
                                        }
                                    }
                                    else -> {
                                        // Unknown fields are skipped; skipChildren jumps past a
                                        // nested object or array so the next token read is a field
                                        // name.
                                        val currentToken = parser.nextToken()
                                        if (currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }
                            // The token is mandatory; a result without it ends the call with a
                            // RuntimeException, not an RpcException.
                            if (result?.token == null) {
                                throw RuntimeException("Required response field token of type ZenIdInitializationResult is missing")
                            }
                        }
                        "headers" -> readHeaders(parser)
                        "error" -> readError(parser)
                        else -> {
                            val currentToken = parser.nextToken()
                            if (currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is logged only when a result was read; otherwise the NULL error below is
                // thrown and logged by the catch.
                if (result != null) logger.callFinished(this, "initializeZenId", null)
                result
            }
            // A reply without a result field fails with error 1001.
            return parsed ?: throw JsonRpc.RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.callFinished(this, "initializeZenId", e)
            throw e
        }
    }

    /**
     * Posts the given additional data and returns the text of the reply's result value; unlike
     * initializeZenId, it reads no nested result object.
     */
    final override fun acceptDisclaimer(additionalData: List<DataItem>): String {
        logger.callStarted(this, "acceptDisclaimer")
        val contentStream = try {
            val requestBody = JsonRequestBody({ generator: JsonGenerator ->
                headers?.let { writeHeaders(it, generator) }
                generator.writeStringField("method", "acceptDisclaimer")
                generator.writeObjectFieldStart("params")
                generator.writeObjectField("additionalData", additionalData)
                generator.writeEndObject()
            }, logger)
            val response = try {
                val httpRequest = requestFactory.method("POST", requestBody).build()
                ClientHttpCall(client, httpRequest, false).execute()
            } catch (e: Exception) {
                throw JsonRpc.RpcException(1002, "Response error", e)
            }
            val resultObj = response.code
            // Same status rule as above: only 200 through 299 pass.
            if (200 > resultObj || 299 < resultObj) {
                response.body?.close()
                val statusCode = response.code
                val message = response.message
                val error: Throwable
                try {
                    // The status error is created through a constructor that is looked up once and cached
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    // This call uses the same cache key as initializeZenId, so whichever call
                    // first meets a bad status stores the constructor and the other reuses it.
                    var constructor = ReflectionCache.members.get(723714731)
                    if (constructor == null) {
                        constructor = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 2613,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            41 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ReflectionCache.members.put(723714731, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                throw error
            }
            val responseBody = response.body
            responseBody?.source()?.inputStream()
        } catch (e: Exception) {
            logger.callFinished(this, "acceptDisclaimer", e)
            // As above, exceptions that are not RpcException are wrapped with code 1001.
            if (e !is JsonRpc.RpcException) {
                val rpcError = e as? JsonRpc.RpcException
                val code = if (rpcError != null) {
                    JsonRpc.RpcException.call(arrayOf<Any?>(rpcError), 127032341, -127032341,
                        System.identityHashCode(rpcError)) as Int
                } else {
                    1001
                }
                throw JsonRpc.RpcException(code, "General request error", e)
            }
            throw e
        }
        try {
            val parser = jsonFactory.createParser(contentStream)
            val parsed = parser.use {
                var result: String? = null
                parser.nextToken()
                while ((it.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            val jsonrpc = parser.nextTextValue()
                            if (jsonrpc != "2.1") {
                                throw JsonRpc.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // The result is the text of whichever value token follows the field
                            // name.
                            result = parser.text
                        }
                        "headers" -> readHeaders(parser)
                        "error" -> readError(parser)
                        else -> {
                            val currentToken = parser.nextToken()
                            if (currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is logged only when a result was read; a missing result is logged
                // through the catch instead.
                if (result != null) logger.callFinished(this, "acceptDisclaimer", null)
                result
            }
            // A reply without a result field fails with error 1001.
            return parsed ?: throw JsonRpc.RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.callFinished(this, "acceptDisclaimer", e)
            throw e
        }
    }

}
