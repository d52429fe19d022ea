/*
 * Sends JSON-RPC calls over HTTP POST and parses their JSON replies with Jackson. Each call method
 * logs its start through errorReporter and streams a request object built in three steps:
 * startRequest, then its own method and params fields, then write(generator), which appends the
 * shared footers map and closes the object. A 2xx reply is read field by field: the protocol tag
 * must equal "2.1", readError turns an error object into a thrown RpcException, and readHeaders
 * merges a headers object into responseHeaders. Both successes and caught failures are passed to
 * errorReporter.reportResult before the method returns or rethrows.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import kotlin.jvm.internal.DefaultConstructorMarker
import okhttp3.OkHttpClient as RequestConfig
import okhttp3.Request as HttpClientFactory
import okhttp3.internal.connection.RealCall as HttpExchange
import o.RpcClientBase as RpcClient
import rpc.JsonRequestBody as CallbackRequest
import rpc.RequestLogger as ErrorReporter
import rpc.RpcErrors.RpcException
import support.Transport

/**
 * Holds the HTTP, Jackson and logging collaborators for the calls. responseHeaders collects
 * headers from replies, and footers supplies extra entries for each outgoing request, so both maps
 * outlive single calls and are shared by all calls on one instance.
 */
open class RpcClientImpl(
    final override val requestConfig: RequestConfig,
    final override val transport: Transport,
    final override val httpFactory: HttpClientFactory.Builder,
    final override val errorReporter: ErrorReporter,
    final override val jsonFactory: JsonFactory,
    override val responseHeaders: MutableMap<String, String>,
    @JvmField var footers: MutableMap<String, String>,
    final override val dateFormat: SimpleDateFormat
) : RpcClient, JsonRpcProtocol {

    /**
     * Forwards this client and the pair to a static method named RemoteActionCompatParcelizer,
     * which is looked up by reflection on the class that ReflectionCache.resolveClass returns.
     */
    override fun write(name: String, value: String) {
        try {
            val args = arrayOf<Any?>(this, name, value)
            // The target method is resolved reflectively once and then cached
            var method = ReflectionCache.members[132287112]
            // The lookup runs only when key 132287112 has no cached entry; once it succeeds, the
            // cached Method is reused and later calls skip both resolveClass and getMethod.
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i = 2585 - packedPositionForChild.compareTo(0L)
                val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.resolveClass(i, c, zoomControlsTimeout.compareTo(0L) + 26) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", ApiClient::class.java, String::class.java,
                        String::class.java)
                ReflectionCache.members[132287112] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception; a failure that has no
            // cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    /**
     * A repeated key replaces the earlier value, and the entry goes out with every later request
     * from this instance.
     */
    override fun read(key: String, value: String) {
        footers[key] = value
    }

    /**
     * Opens the top-level request object; the id field is written later, by write(generator), as
     * the constant 0.
     */
    final override fun startRequest(id: String, generator: JsonGenerator) {
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
    }

    /**
     * Must be the last writer of a request, because it closes the object opened by startRequest
     * and then the generator, so nothing can be written after it.
     */
    final override fun write(generator: JsonGenerator) {
        // An empty footers map adds no footers field at all, rather than an empty object.
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            generator.writeStartObject("footers")
            for ((key, value) in footers) {
                generator.writeStringField(key, value)
            }
            generator.writeEndObject()
        }

        // Every request carries id 0, whatever its method.
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()

        // Closing flushes the generator's buffer into the output stream handed in by
        // CallbackRequest.
        generator.close()
    }

    final override fun writeHeaders(headers: MutableMap<String, String>, generator: JsonGenerator) {
        // An empty map writes nothing, so the headers field is left out entirely.
        if(headers.isNotEmpty()) {
            generator.writeFieldName("headers")
            generator.writeStartObject("headers")
            for((key, value) in headers) {
                generator.writeStringField(key, value)
            }
            generator.writeEndObject()
        }
    }

    /**
     * Expects the parser to sit on the headers field name. The first nextToken moves onto the
     * object start, and each loop pass then advances one token and stores the current token text
     * under the current field name. For "a":"b", the pass on the name stores a→a, the pass on the
     * value overwrites it with b, and the loop stops at the closing brace.
     */
    final override fun readHeaders(jp: JsonParser) {
        fun parseHeader(name: String, headers: MutableMap<String, String>) {
            headers[name] = jp.text
        }

        jp.nextToken()
        while(jp.nextToken() != JsonToken.END_OBJECT) {
            parseHeader(jp.currentName, responseHeaders)
        }
    }

    /**
     * Always ends by throwing, so the caller's parse loop never continues past an error field.
     */
    @Throws(RpcException::class)
    final override fun readError(jp: JsonParser) {
        var code: Int? = null
        var message: String? = null

        jp.nextToken()
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            when (jp.currentName) {
                "code" -> {
                    jp.nextToken()
                    // A code that is not an integer token is ignored, and the fallback code is
                    // used instead.
                    if (jp.currentToken == JsonToken.VALUE_NUMBER_INT) {
                        code = jp.intValue
                    }
                }

                "message" -> {
                    message = jp.nextTextValue()
                }

                else -> skipValue(jp)
            }
        }

        // For {"code":-32600} the result is RpcException(-32600, null); for {} it is
        // RpcException(1000, null).
        throw RpcException(code ?: 1000, message)
    }

    /**
     * Consumes a scalar value with the single nextToken. An array or object is skipped whole by
     * skipChildren, which leaves the parser on its closing token, so the caller's next nextToken
     * reads the following field.
     */
    final override fun skipValue(jp: JsonParser) {
        val token = jp.nextToken()
        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
            jp.skipChildren()
        }
    }

    /**
     * Calls the remote establish method with the two strings as positional params and returns the
     * reply's result field as text.
     */
    final override fun establish(firstParam: String, secondParam: String): String {
        val methodName = "establish"

        errorReporter.read(this, methodName)
        val inputStream = try {
            // The lambda writes the body only when the request is sent, producing
            // {"jsonrpc":"2.1","method":"establish","params":[first,second], then the footers if
            // any, then "id":0}.
            val requestCallback = CallbackRequest(
                { output: OutputStream ->
                    val generator = jsonFactory.createGenerator(output)
                    startRequest(methodName, generator)
                    generator.writeStringField("method", methodName)
                    generator.writeArrayFieldStart("params")
                    generator.writeString(firstParam)
                    generator.writeString(secondParam)
                    generator.writeEndArray()
                    write(generator)
                },
                errorReporter
            )
            // Any exception while building or executing the call becomes RpcException 1002, with
            // the original as its cause.
            val response = try {
                val httpResponse = httpFactory.method("POST", requestCallback).read()

                HttpExchange(requestConfig, httpResponse, false).read()
            } catch (e: Exception) {
                throw RpcException(1002, "Response error", e)
            }

            // Only a 2xx status yields the body stream for parsing; a reply with no body gives a
            // null stream here.
            when (response.statusCode) {
                in 200..299 -> {
                    response.responseBody?.source()?.inputStream()
                }
                else -> {
                    // Nothing else reads the body of a failed reply, so it is closed before the
                    // error is thrown.
                    response.responseBody?.close()
                    // The status error is built through a reflectively resolved, cached constructor
                    val error = try {
                        // Arguments are the status code, the body, no cause, mask 4 and a null
                        // marker. The mask sets bit 2, so the third (Throwable) parameter takes
                        // its default value, as Kotlin's default-argument constructors do.
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = response.body
                        args[0] = response.statusCode
                        // The constructor is resolved once and cached under key 723714731, which
                        // getChallengeOnlyForToken shares.
                        var constructor = ReflectionCache.members[723714731]
                        if (constructor == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            constructor = (ReflectionCache.resolveClass(
                                scrollFriction.compareTo(0.0f) + 2612,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                KeyEvent.normalizeMetaState(0) + 42
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.java, String::class.java, Throwable::class.java, Int::class.java,
                                DefaultConstructorMarker::class.java
                            )
                            ReflectionCache.members[723714731] = constructor
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw error
                }
            }
        } catch (e: Exception) {
            // An RpcException passes through unchanged, so a 1002 from above keeps its code; any
            // other Exception becomes RpcException 1001 "General request error", with the original
            // as its cause.
            val finalException = when (e) {
                is RpcException -> e
                else -> {
                    val rpcException = e as? RpcException
                    RpcException(
                        if (rpcException != null) {
                            RpcException.write(arrayOf<Any?>(rpcException), 127032341, -127032341,
                                System.identityHashCode(rpcException)) as Int
                        } else 1001,
                        "General request error",
                        e
                    )
                }
            }

            // The failure is reported before it is rethrown, so the reporter sees the same
            // exception the caller receives.
            errorReporter.reportResult(this, methodName, finalException)
            throw finalException
        }

        var result: String? = null
        try {
            jsonFactory.createParser(inputStream).use { jp ->

                jp.nextToken()
                // A null token, meaning end of input, is treated like the closing brace, so a
                // truncated reply ends the loop instead of spinning on null.
                while ((jp.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (jp.currentName) {
                        "jsonrpc" -> {
                            // A different tag such as "2.0", or a non-string value, fails with
                            // 1001; a reply with no jsonrpc field at all is accepted.
                            if (jp.nextTextValue() != "2.1") {
                                throw RpcException(1001, "Incorrect protocol version")
                            }
                        }

                        "error" -> {
                            // readError always throws, so an error field ends parsing even when a
                            // result was already read.
                            readError(jp)
                        }

                        "headers" -> {
                            readHeaders(jp)
                        }

                        "result" -> {
                            // Moves onto the value; for a string, text gives its content, and for
                            // a number, its digits.
                            jp.nextToken()
                            result = jp.text
                        }

                        else -> {
                            val token = jp.nextToken()

                            if (
                                token == JsonToken.START_ARRAY
                                || token == JsonToken.START_OBJECT
                            ) {
                                jp.skipChildren()
                            }
                        }
                    }
                }
                // A reply with no result field, or an empty body, fails here with 1001.
                if (result == null) throw RpcException(1001, "Response is NULL")
                errorReporter.reportResult(this, methodName, null)
            }

            return result ?: throw RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            // Parse failures, including the ones thrown above and by readError, are reported once
            // here and rethrown unchanged.
            errorReporter.reportResult(this, methodName, e)
            throw e
        }
    }

    /**
     * Sends a call without a params field and returns nothing. Success means a 2xx reply whose
     * protocol tag matches and which has no error field.
     */
    final override fun getChallengeOnlyForToken() {
        val methodName = "getChallengeOnlyForToken"

        errorReporter.read(this, methodName)
        val inputStream = try {
            // The body is {"jsonrpc":"2.1","method":"getChallengeOnlyForToken", then the footers
            // if any, then "id":0}.
            val requestCallback = CallbackRequest(
                { output: OutputStream ->
                    val generator = jsonFactory.createGenerator(output)
                    startRequest(methodName, generator)
                    generator.writeStringField("method", methodName)
                    write(generator)
                },
                errorReporter
            )
            val response = try {
                val httpResponse = httpFactory.method("POST", requestCallback).read()

                HttpExchange(requestConfig, httpResponse, false).read()
            } catch (e: Exception) {
                throw RpcException(1002, "Response error", e)
            }

            when (response.statusCode) {
                in 200..299 -> {
                    response.responseBody?.source()?.inputStream()
                }
                else -> {
                    response.responseBody?.close()
                    // The status error is built through a reflectively resolved, cached constructor
                    val error = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = response.body
                        args[0] = response.statusCode
                        // Uses the same cache key as establish, so whichever call fails first
                        // resolves the constructor for both.
                        var constructor = ReflectionCache.members[723714731]
                        if (constructor == null) {
                            val i = View.resolveSizeAndState(0, 0, 0) + 2613
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            constructor = (ReflectionCache.resolveClass(
                                i,
                                (scrollFriction.compareTo(0.0f) - 1).toChar(),
                                View.MeasureSpec.getSize(0) + 42
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.java, String::class.java, Throwable::class.java, Int::class.java,
                                DefaultConstructorMarker::class.java
                            )
                            ReflectionCache.members[723714731] = constructor
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw error
                }
            }
        } catch (e: Exception) {
            // Wraps exceptions the same way as establish: an RpcException keeps its code, and any
            // other Exception becomes 1001.
            val finalException = when (e) {
                is RpcException -> e
                else -> {
                    val rpcException = e as? RpcException
                    RpcException(
                        if (rpcException != null) {
                            RpcException.write(arrayOf<Any?>(rpcException), 127032341, -127032341,
                                System.identityHashCode(rpcException)) as Int
                        } else 1001,
                        "General request error",
                        e
                    )
                }
            }

            errorReporter.reportResult(this, methodName, finalException)
            throw finalException
        }

        // Unlike establish, an empty body or a reply without a result succeeds here, because no
        // parsed field is required.
        return try {
            jsonFactory.createParser(inputStream).use { jp ->

                jp.nextToken()
                while ((jp.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (jp.currentName) {
                        "jsonrpc" -> {
                            if (jp.nextTextValue() != "2.1") {
                                throw RpcException(1001, "Incorrect protocol version")
                            }
                        }

                        "error" -> {
                            readError(jp)
                        }

                        "headers" -> {
                            readHeaders(jp)
                        }

                        else -> {
                            // A result field falls into this branch and is discarded.
                            val token = jp.nextToken()

                            if (
                                token == JsonToken.START_ARRAY
                                || token == JsonToken.START_OBJECT
                            ) {
                                jp.skipChildren()
                            }
                        }
                    }
                }
                // Success is reported only after the whole object has been read without an error.
                errorReporter.reportResult(this, methodName, null)
            }
        } catch (e: Exception) {
            errorReporter.reportResult(this, methodName, e)
            throw e
        }
    }

}
