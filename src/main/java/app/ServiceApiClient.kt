/*
 * Sends JSON-RPC 2.1 POST calls for two service-activation methods and reads each streamed reply
 * with a Jackson parser. Both methods follow the same steps: they trace the start of the call,
 * write the request envelope, run it through NetworkCallImpl, and turn a non-2xx status into a
 * Throwable built by a reflectively loaded constructor kept in ReflectionCache. They then walk the
 * top-level fields of the reply object. Request-phase failures are wrapped in
 * ApiError.RequestException, while parse-phase failures are rethrown unchanged. Every exit reports
 * to tracer.onCallEnd, with the exception on failure or null on success.
 */
package app

import o.ReflectionCache

import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// JSON-RPC client for the service activation calls.
public open class ServiceApiClient(
    private val client: NetworkClient,
    private val resolver: InstanceProvider?,
    private val requestFactory: NetworkRequest.Builder,
    internal val tracer: CallTracer,
    internal val jsonFactory: JsonFactory
) : ServiceApi, ApiEndpoint {

    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var headers: Map<String, String>

    /**
     * Returns a ServiceActivationCodeResult whose data list is filled from the "data" array inside
     * "result". A reply with no result, or a result with no data, ends in an exception.
     */
    override fun getServiceActivationCodePublic(items: List<RequestItem>): ServiceActivationCodeResult {
        tracer.onCallStart(this, "getServiceActivationCodePublic")
        val stream = try {
            // The lambda writes the envelope in this order: jsonrpc, method, then a params array
            // holding each item through writeObject, in list order.
            val body = JsonRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getServiceActivationCodePublic")
                generator.writeArrayFieldStart("params")
                items.forEach { generator.writeObject(it) }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)
            // Any failure while building or executing the request becomes code 1002, with the
            // original exception kept as the cause.
            val response = try {
                val request = requestFactory.method("POST", body).build()
                NetworkCallImpl(client, request, false).execute()
            } catch (ex: Exception) {
                throw ApiError.RequestException(1002, "Response error", ex)
            }
            // Only 200 to 299 pass. A 404, for example, closes the body and throws the built
            // error.
            if (response.code !in 200..299) {
                val code = response.code
                val message = response.message
                response.body?.close()
                // The HTTP error is built through a cached reflective constructor.
                val error: Throwable
                try {
                    // The arguments match getDeclaredConstructor's parameter types by position:
                    // Int code, String message, null Throwable, Int 4, and a null
                    // DefaultConstructorMarker.
                    val args = arrayOf<Any?>(code, message, null, 4, null)
                    // The first non-2xx reply loads the class and stores its constructor under
                    // this key, and later ones reuse the stored constructor.
                    var constructor = ReflectionCache.cache[723714731]
                    if (constructor == null) {
                        constructor = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2613,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                42 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                        )
                        ReflectionCache.cache[723714731] = constructor
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (ex: Throwable) {
                    // newInstance wraps an exception thrown by the constructor, so its cause is
                    // rethrown when present. Non-Exception throwables are not caught by the catch
                    // further down.
                    throw ex.cause ?: ex
                }
                throw error
            }
            // The stream is null when the response has no body.
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            tracer.onCallEnd(this, "getServiceActivationCodePublic", ex)
            // A RequestException passes through unchanged. In the else branch the value is never a
            // RequestException, so the cast gives null and the wrapper always carries code 1001.
            throw when (ex) {
                is ApiError.RequestException -> ex
                else -> {
                    val failure = ex as? ApiError.RequestException
                    ApiError.RequestException(
                            if (failure != null) ApiError.RequestException.dispatch(arrayOf<Any?>(failure), 127032341,
                                    -127032341, System.identityHashCode(failure)) as Int else 1001,
                            "General request error",
                            ex
                    )
                }
            }
        }
        // Stays null unless a "result" field is parsed completely.
        var result: ServiceActivationCodeResult? = null
        try {
            // use closes the parser on every exit. The first nextToken consumes the opening
            // START_OBJECT, so each loop turn begins on a top-level field name.
            jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // A null token at end of input counts as END_OBJECT, so truncated input ends the
                // loop instead of spinning.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    var isValid = false
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // nextTextValue moves onto the value and returns its text, or null if
                            // the value is not a string, so a missing or different version throws.
                            if (parser.nextTextValue() == "2.1") {
                                isValid = true
                            } else {
                                throw ApiError.RequestException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // Moves onto the result's START_OBJECT. Its first field must be
                            // "data#type", whose value is read at the next step and discarded.
                            parser.nextToken()
                            if (parser.nextFieldName() != "data#type") {
                                throw ApiError.RequestException(1001, "Data type missing")
                            }
                            parser.nextTextValue()
                            // Uses the resolver's instance when there is one and it returns
                            // non-null, otherwise the no-argument constructor.
                            result = resolver?.resolve(ServiceActivationCodeResult::class) as ServiceActivationCodeResult?
                                    ?: ServiceActivationCodeResult()
                            // Walks the remaining fields of the result object. The loop stops at
                            // that object's END_OBJECT, leaving the outer loop on the correct
                            // level.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "data" -> {
                                        result.data = ArrayList()
                                        // Steps onto START_ARRAY. Each later START_OBJECT is
                                        // passed to readServiceActivationCode until END_ARRAY.
                                        parser.nextToken()
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            (result.data as MutableList<ServiceActivationCode>)
                                                    .add(readServiceActivationCode(null, parser, true))
                                        }
                                    }
                                    else -> {
                                        // Unknown result fields are skipped: move to the value,
                                        // then skipChildren jumps past any nested object or array.
                                        parser.nextToken()
                                        parser.skipChildren()
                                    }
                                }
                            }
                            // data is required. A result holding only "data#type" fails here.
                            if (result.data == null) {
                                throw RuntimeException("Required response field data of type ServiceActivationCodeResult is missing")
                            }
                            isValid = true
                        }
                        "error" -> {
                            // readError and readHeaders get the parser on the field name. The loop
                            // needs them to leave it at the end of that field's value so that the
                            // next nextToken lands on the following field name.
                            readError(parser)
                            isValid = true
                        }
                        "headers" -> {
                            readHeaders(parser)
                            isValid = true
                        }
                    }
                    // Skips the value of a field that is not handled.
                    if (!isValid) {
                        // skipChildren does nothing for a scalar and jumps to the matching end
                        // token for an object or array.
                        parser.nextToken()
                        parser.skipChildren()
                    }
                }
                // Success is traced only when a result was read, while the parser is still open.
                if (result != null) tracer.onCallEnd(this, "getServiceActivationCodePublic", null)
            }
            // A reply such as {"jsonrpc":"2.1"}, or one whose error field readError returns from
            // normally, leaves result null and ends here.
            if (result == null) {
                throw ApiError.RequestException(1001, "Response is NULL")
            }
            return result!!
        } catch (ex: Exception) {
            // Parse-phase exceptions are traced and rethrown as they are, without wrapping.
            tracer.onCallEnd(this, "getServiceActivationCodePublic", ex)
            throw ex
        }
    }

    /**
     * Same flow as the public variant, but it also calls onCallRequest right after onCallStart.
     * The result object itself is read as one ServiceActivationCode, with no data#type check.
     */
    override fun getServiceActivationCode(items: List<RequestItem>): ServiceActivationCode {
        tracer.onCallStart(this, "getServiceActivationCode")
        tracer.onCallRequest(this, "getServiceActivationCode")
        val stream = try {
            val body = JsonRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getServiceActivationCode")
                generator.writeArrayFieldStart("params")
                items.forEach { generator.writeObject(it) }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)
            val response = try {
                val request = requestFactory.method("POST", body).build()
                NetworkCallImpl(client, request, false).execute()
            } catch (ex: Exception) {
                throw ApiError.RequestException(1002, "Response error", ex)
            }
            if (response.code !in 200..299) {
                val code = response.code
                val message = response.message
                response.body?.close()
                // The HTTP error is built through a cached reflective constructor.
                val error: Throwable
                try {
                    val args = arrayOf<Any?>(code, message, null, 4, null)
                    var constructor = ReflectionCache.cache[723714731]
                    if (constructor == null) {
                        // Both methods share cache key 723714731, so whichever method first gets a
                        // non-2xx reply stores the constructor and the other reuses it.
                        val classId = 2613 - TextUtils.indexOf("", "", 0)
                        val length = PointF.length(0.0f, 0.0f)
                        constructor = (ReflectionCache.loadClass(
                                classId,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 42
                        ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                        )
                        ReflectionCache.cache[723714731] = constructor
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                throw error
            }
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            // As in the public variant, only RequestException escapes unchanged, and every other
            // exception is wrapped with code 1001 and the original as cause.
            tracer.onCallEnd(this, "getServiceActivationCode", ex)
            throw when (ex) {
                is ApiError.RequestException -> ex
                else -> {
                    val failure = ex as? ApiError.RequestException
                    ApiError.RequestException(
                            if (failure != null) ApiError.RequestException.dispatch(arrayOf<Any?>(failure), 127032341,
                                    -127032341, System.identityHashCode(failure)) as Int else 1001,
                            "General request error",
                            ex
                    )
                }
            }
        }
        var issuer: ServiceActivationCode? = null
        try {
            jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    var isValid = false
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() == "2.1") {
                                isValid = true
                            } else {
                                throw ApiError.RequestException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // readServiceActivationCode gets the parser on the "result" field
                            // name, not on a START_OBJECT as in the list case, and its third
                            // argument is false instead of true.
                            issuer = readServiceActivationCode(null, parser, false)
                            isValid = true
                        }
                        "error" -> {
                            readError(parser)
                            isValid = true
                        }
                        "headers" -> {
                            readHeaders(parser)
                            isValid = true
                        }
                    }
                    // Skips the value of a field that is not handled.
                    if (!isValid) {
                        parser.nextToken()
                        parser.skipChildren()
                    }
                }
                // Success is traced only when a result was parsed, before the parser closes.
                if (issuer != null) tracer.onCallEnd(this, "getServiceActivationCode", null)
            }
            // Also reached when the reply carries only jsonrpc, error or headers and readError
            // returns normally.
            if (issuer == null) {
                throw ApiError.RequestException(1001, "Response is NULL")
            }
            return issuer!!
        } catch (ex: Exception) {
            // Exceptions from parsing, including the version and null-result checks, are traced
            // and rethrown unchanged.
            tracer.onCallEnd(this, "getServiceActivationCode", ex)
            throw ex
        }
    }
}
