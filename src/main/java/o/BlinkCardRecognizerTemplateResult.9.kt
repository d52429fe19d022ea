/*
 * Sends JSON-RPC calls over HTTP POST and turns the JSON replies into a string or a result object.
 * Each call logs its start and builds a body holding protocol version "2.1", the method name, the
 * shared headers map and the caller's DataItem list as params. It sends that body through the
 * shared request builder and client, and maps transport failures to RpcException codes 1002 or
 * 1001. A status outside 200..299 raises an exception built reflectively from the status code and
 * message. Replies are streamed with Jackson: unknown fields are skipped, the protocol version is
 * checked, and a missing result becomes RpcException 1001.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.sign
import rpc.DataItem

open class BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, RpcResponseParser {

    /**
     * Client that each HttpCall runs on; one instance serves every request this class makes.
     */
    private val httpClient: HttpClient
    /**
     * When null, or when it has nothing to give, result objects are built with their no-argument
     * constructors instead.
     */
    private val serviceLocator: ServiceLocator?
    private val requestBuilder: HttpRequest.Builder
    /**
     * Told of each call's start and of its end, with the error on failure or null on success.
     */
    internal val logger: CallLogger
    /**
     * Makes the streaming parser that reads every response body.
     */
    internal val factory: JsonFactory
    /**
     * Written into every request body by writeHeaders, so it must be assigned before the first
     * call or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var headers: Map<String, String>

    /**
     * Returns the plain text of the reply's "result" value; the reply must be a JSON object.
     */
    final override fun notifyTokenMigration(
        additionalFields: List<DataItem>
    ): String {
        logger.onCallStarted(this, "notifyTokenMigration")
        // Only this call also reports onCallTraced; checkActivationFlowType does not.
        logger.onCallTraced(this, "notifyTokenMigration")

        val stream: InputStream? = try {
            val body = JsonRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "notifyTokenMigration")
                // The headers go between the method name and "params", inside the same top-level
                // object.
                writeHeaders(headers, generator)
                generator.writeObjectField("params", additionalFields)
                generator.writeEndObject()
            }, logger)
            val response = try {
                requestBuilder.method("POST", body).build().let {
                    HttpCall(httpClient, it, false) as Call
                }.execute()
            } catch (e: Exception) {
                // Any failure while executing the request, such as an I/O error, becomes code 1002
                // and keeps the original as its cause.
                throw JsonRpc.RpcException(1002, "Response error", e)
            }
            // For example, a 404 closes the body and then throws an exception built from 404 and
            // the status message, so no reply parsing happens.
            if (response.code !in 200..299) {
                response.body?.close()
                // The exception class is resolved and constructed reflectively
                val exception: Throwable
                try {
                    // Arguments follow the five-parameter constructor looked up below: status
                    // code, message, null Throwable, int 4, and a null DefaultConstructorMarker.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    // The constructor is looked up once and stored under a fixed key, so later
                    // errors skip the reflective lookup.
                    var constructor: Any? = ReflectionCache.cache[723714731]
                    if (constructor == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        constructor = (ReflectionCache.loadClass(
                            2612 - TextUtils.lastIndexOf("", '0'),
                            (zoomControlsTimeout.sign - 1).toChar(),
                            View.resolveSize(0, 0) + 42
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.java, String::class.java, Throwable::class.java,
                            Int::class.java, DefaultConstructorMarker::class.java
                        )
                        ReflectionCache.cache[723714731] = constructor
                    }
                    exception = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // A failure inside newInstance arrives wrapped, so the cause is thrown instead
                    // when there is one.
                    throw e.cause ?: e
                }
                throw exception
            }
            // The body is returned as a stream and read below; a response with no body gives a
            // null stream.
            response.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            // Reached both by transport failures and by the status exception thrown above, which
            // is logged here before it leaves the method.
            logger.onCallFinished(this, "notifyTokenMigration", e)
            // An RpcException passes through unchanged; any other Exception is wrapped as code
            // 1001 "General request error" with the original as cause.
            throw if (e is JsonRpc.RpcException) e else JsonRpc.RpcException(
                (e as? JsonRpc.RpcException)?.let {
                    JsonRpc.RpcException.dispatch(arrayOf(it), 127032341, -127032341, System.identityHashCode(it)) as Int
                } ?: 1001,
                "General request error",
                e
            )
        }

        try {
            val result = factory.createParser(stream).use { parser ->
                parser.nextToken()
                var result: String? = null

                // A null token, meaning input ended early, counts as END_OBJECT so the loop cannot
                // run past the data.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "error" -> parseError(parser)
                        "jsonrpc" -> {
                            // nextTextValue moves onto the value, so any version other than "2.1",
                            // or a value that is not a string, is rejected.
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpc.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // Moves from the field name to its value before reading the text.
                            parser.nextToken()
                            result = parser.text
                        }
                        "headers" -> parseHeaders(parser)
                        else -> {
                            // Moves onto the value of an unknown field; a nested array or object
                            // is skipped whole so the loop resumes at the next field.
                            parser.nextToken()
                            if (parser.currentToken == JsonToken.START_ARRAY || parser.currentToken == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                // Success is logged only once a result has been seen; without one, the exception
                // below is logged through the catch instead.
                if (result != null) logger.onCallFinished(this, "notifyTokenMigration", null)

                result
            }
            if (result == null) {
                throw JsonRpc.RpcException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            logger.onCallFinished(this, "notifyTokenMigration", e)
            throw e
        }
    }

    /**
     * Sends the same request as notifyTokenMigration but reads "result" as an object with a
     * required flowType.
     */
    final override fun checkActivationFlowType(
        additionalFields: List<DataItem>
    ): BlinkCardUtils {
        logger.onCallStarted(this, "checkActivationFlowType")

        val stream: InputStream? = try {
            val body = JsonRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "checkActivationFlowType")
                writeHeaders(headers, generator)
                generator.writeObjectField("params", additionalFields)
                generator.writeEndObject()
            }, logger)
            val response = try {
                requestBuilder.method("POST", body).build().let {
                    HttpCall(httpClient, it, false) as Call
                }.execute()
            } catch (e: Exception) {
                throw JsonRpc.RpcException(1002, "Response error", e)
            }
            if (response.code !in 200..299) {
                response.body?.close()
                // The exception class is resolved and constructed reflectively
                val exception: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor: Any? = ReflectionCache.cache[723714731]
                    if (constructor == null) {
                        constructor = (ReflectionCache.loadClass(
                            Color.red(0) + 2613,
                            Color.green(0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 43
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.java, String::class.java, Throwable::class.java,
                            Int::class.java, DefaultConstructorMarker::class.java
                        )
                        ReflectionCache.cache[723714731] = constructor
                    }
                    exception = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw exception
            }
            response.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            logger.onCallFinished(this, "checkActivationFlowType", e)
            throw if (e is JsonRpc.RpcException) e else JsonRpc.RpcException(
                (e as? JsonRpc.RpcException)?.let {
                    JsonRpc.RpcException.dispatch(arrayOf(it), 127032341, -127032341, System.identityHashCode(it)) as Int
                } ?: 1001,
                "General request error",
                e
            )
        }

        try {
            val rpcResult = factory.createParser(stream).use { parser ->
                parser.nextToken()
                var rpcResult: BlinkCardUtils? = null

                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "error" -> parseError(parser)
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpc.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // Only the opening brace is consumed here; the fields are read one by
                            // one below.
                            parser.nextToken() //START_OBJECT

                            // The result object must list "data#type" as its first field; its
                            // value is read past and not used.
                            if (parser.nextFieldName() != "data#type") {
                                throw JsonRpc.RpcException(1001, "Data type missing")
                            }
                            parser.nextTextValue()

                            // The object comes from the service locator when it can supply one,
                            // otherwise it is built fresh.
                            val activationFlowType = serviceLocator?.resolve(BlinkCardUtils::class) as BlinkCardUtils?
                                ?: BlinkCardUtils()
                            // Assigned before validation, but a missing flowType throws below, so
                            // an incomplete object is never returned.
                            rpcResult = activationFlowType

                            // Reads fields up to the result object's own closing brace, taking
                            // flowType and skipping the rest, nested containers included.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                if (parser.currentName == "flowType") {
                                    parser.nextToken()
                                    activationFlowType.flowType = parser.text
                                } else {
                                    parser.nextToken()
                                    if (parser.currentToken == JsonToken.START_ARRAY || parser.currentToken == JsonToken.START_OBJECT) {
                                        parser.skipChildren()
                                    }
                                }
                            }

                            if (activationFlowType.flowType == null) {
                                // This RuntimeException is not wrapped: the catch below logs it
                                // and rethrows it as it is.
                                throw RuntimeException("Required response field flowType of type ActivationFlowTypeData is missing")
                            }
                        }
                        "headers" -> parseHeaders(parser)
                        else -> {
                            parser.nextToken()
                            if (parser.currentToken == JsonToken.START_ARRAY || parser.currentToken == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                if (rpcResult != null) logger.onCallFinished(this, "checkActivationFlowType", null)

                rpcResult
            }
            if (rpcResult == null) {
                throw JsonRpc.RpcException(1001, "Response is NULL")
            }
            return rpcResult
        } catch (e: Exception) {
            logger.onCallFinished(this, "checkActivationFlowType", e)
            throw e
        }
    }

    /**
     * Builds an Issuer from a typed object that must start with "data#type"; the name argument is
     * not read.
     */
    @Throws(JsonRpc.RpcException::class)
    private fun parseIssuer(
        name: String?,
        parser: JsonParser,
        triggerTokenParsing: Boolean
    ): Issuer {
        // When triggerTokenParsing is true the caller has already moved onto the START_OBJECT;
        // otherwise this step does it.
        if (!triggerTokenParsing) parser.nextToken()

        if (parser.nextFieldName() != "data#type") throw JsonRpc.RpcException(1001, "Data type missing")

        parser.nextTextValue()

        // The Issuer is taken from the service locator when it can supply one, otherwise built
        // fresh.
        val result = serviceLocator?.resolve(Issuer::class) as Issuer? ?: Issuer()

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "activationCode" -> {
                    parser.nextToken()
                    result.activationCode = parser.text
                }
                "serviceType" -> {
                    parser.nextToken()
                    result.serviceType = parser.text
                }
                "userId" -> {
                    parser.nextToken()
                    result.userId = parser.text
                }
                "additionalData" -> {
                    // Each "additionalData" field starts a new list, so if the key appears twice
                    // only the last array is kept.
                    result.additionalData = ArrayList()
                    // Moves onto START_ARRAY; each nextToken in the loop then lands on the start
                    // of the next element or on END_ARRAY.
                    parser.nextToken()

                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        (result.additionalData as MutableList<DataItem>).add(
                            RpcResponseParser.Dispatcher.dispatch(
                                arrayOf(this, null, parser, true),
                                -1187977615,
                                1187977703,
                                System.currentTimeMillis().toInt()
                            ) as DataItem
                        )
                    }
                }
                else -> {
                    // Unknown keys are stepped over, nested containers included, so the loop
                    // resumes at the next field name.
                    parser.nextToken()
                    if (parser.currentToken == JsonToken.START_ARRAY || parser.currentToken == JsonToken.START_OBJECT) {
                        parser.skipChildren()
                    }
                }
            }
        }

        // The required fields are checked in order serviceType, userId, activationCode, and only
        // the first one missing is reported.
        return result.also {
            if (it.serviceType == null) throw RuntimeException("Required response field serviceType of type ServiceActivationInfo is missing")
            if (it.userId == null) throw RuntimeException("Required response field userId of type ServiceActivationInfo is missing")
            if (it.activationCode == null) throw RuntimeException("Required response field activationCode of type ServiceActivationInfo is missing")
        }
    }

}
