/*
 * Implements two JSON-RPC 2.1 calls over POST, each following the same path: report the start,
 * stream a request carrying the method name and its items as positional params, send it through
 * transport, and reject any status outside 200..299 with an error type resolved by reflection. A
 * successful body is then parsed token by token with Jackson. The top-level jsonrpc value must be
 * "2.1", error and headers fields go to the ResponseReader helpers, and the result object fills a
 * typed result taken from resultCache or newly created. Failures after callStarted reach
 * callFinished with the exception, and a parsed result reaches it with null.
 */
package support

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.allowUncertainFrontSideScanNativeGet
import o.allowUnverifiedMrzResultsNativeGet
import o.anonymizationModeNativeSet
import o.setAnonymizationMode

// JSON-RPC client: posts each call and parses the result object of the reply.
open class ApiClient : Api, ResponseReader {
    /**
     * Sends checkOTPCode with the items as positional params and reads the reply's result object.
     * errorReporter sees callStarted first and then callFinished once the call ends. Send and read
     * failures surface as RpcException code 1002, and other request failures as code 1001.
     */
    final override fun checkOTPCode(factors: List<DataItem>): CheckOTPResult {
        // Reported before any work; it sits outside every try, so if it throws, the exception
        // escapes with no callFinished report.
        errorReporter.callStarted(this, "checkOTPCode")

        // Declared outside the first try so the parse phase below can read it; only the send phase
        // assigns it.
        val body: InputStream?
        try {
            // For two items a and b the writer emits
            // {"jsonrpc":"2.1","method":"checkOTPCode","params":[a,b]}; an empty list gives
            // "params":[]. Each item goes through writeObject, so its JSON form depends on the
            // generator's codec.
            val request = JsonRequestBody({ generator: JsonGenerator ->
                // Writes the JSON-RPC call with its parameters.
                generator.writeStartObject()
                // The version written here is the one the parser requires in the reply's jsonrpc
                // field.
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "checkOTPCode")
                generator.writeArrayFieldStart("params")
                for (factor in factors) {
                    generator.writeObject(factor)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, errorReporter)
            val response: anonymizationModeNativeSet
            // Any exception from sending the POST or reading its reply, including an unset
            // baseConfig or transport, becomes RpcException 1002 with the original as cause; the
            // outer catch passes it on unchanged.
            try {
                response =
                    setAnonymizationMode(
                        baseConfig,
                        transport.RemoteActionCompatParcelizer("POST", request).read(),
                        false,
                    ).read()
            } catch (e: Exception) {
                throw RpcErrors.RpcException(1002, "Response error", e)
            }

            // Any status outside 200..299, such as 404 or 302, closes the reply body first and
            // then throws, so no body is parsed.
            if (response.write_3 !in 200..299) {
                response.IconCompatParcelizer?.close()
                // The error type is resolved by reflection and cached by its key.
                val error: Throwable
                try {
                    // The constructor is looked up once and cached under a fixed key, and later
                    // failures reuse it. Its parameter list follows Kotlin's default-argument
                    // constructor form: the mask 4 marks the third argument, the cause, as
                    // defaulted, so the null passed for it is ignored, while the status code and
                    // response.MediaDescriptionCompat fill the first two arguments.
                    var constructor = ClassResolver.cache.get(723714731)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolve(2613, '\u0000', 42) as Class<*>)
                            .getDeclaredConstructor(
                                Int::class.java,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.java,
                                DefaultConstructorMarker::class.java,
                            )
                        ClassResolver.cache.put(723714731, constructor)
                    }
                    error = (constructor as Constructor<*>)
                        .newInstance(response.write_3, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    // newInstance wraps an exception thrown by the constructor in
                    // InvocationTargetException, so its cause is rethrown when present; a lookup
                    // failure with no cause is rethrown itself.
                    throw e.cause ?: e
                }
                // The built error goes to the outer catch: an RpcException is rethrown as is, and
                // anything else is wrapped as code 1001.
                throw error
            }

            // Null when the response has no body object, since each step of the chain is
            // null-safe.
            body = response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
        } catch (e: Exception) {
            // Every send-phase failure is reported here once before it is rethrown.
            errorReporter.callFinished(this, "checkOTPCode", e)
            // An RpcException, such as the 1002 from the send, is rethrown unchanged; any other
            // exception is wrapped as RpcException 1001 with the original as cause.
            val rpcError =
                if (e is RpcErrors.RpcException) {
                    e
                } else {
                    val code = (e as? RpcErrors.RpcException)?.let {
                        RpcErrors.RpcException.dispatch(arrayOf<Any?>(it), 127032341, -127032341, System.identityHashCode(it)) as Int
                    } ?: 1001
                    throw RpcErrors.RpcException(code, "General request error", e)
                }

            throw rpcError
        }

        // The parse phase has its own catch, so callFinished still runs for parse errors, the
        // protocol checks and the missing-result case below.
        try {
            val parsed = jsonFactory.createParser(body).use {
                var result: CheckOTPResult? = null

                // Consumes the reply's opening START_OBJECT so the loop starts at the first field
                // name.
                it.nextToken()

                // At end of input nextToken returns null, which is treated like END_OBJECT, so a
                // truncated reply ends the loop.
                while ((it.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    // Top-level fields may come in any order; only "result" sets the value
                    // returned.
                    when (it.currentName) {
                        "error" -> readError(it)
                        "headers" -> readHeaders(it)
                        "jsonrpc" -> if (it.nextTextValue() != "2.1") {
                            // nextTextValue yields null for a non-string value, so that also fails
                            // this check.
                            throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                        }

                        "result" -> {
                            // Moves onto the result object's START_OBJECT. Its first field must be
                            // "data#type", whose value nextTextValue reads and discards.
                            it.nextToken()

                            if (it.nextFieldName() != "data#type") {
                                throw RpcErrors.RpcException(1001, "Data type missing")
                            }

                            it.nextTextValue()

                            // A cached instance is reused when resultCache supplies one; otherwise
                            // a new one is made. A second "result" field would replace this
                            // object.
                            result =
                                (resultCache?.obtain(CheckOTPResult::class) as CheckOTPResult?)
                                    ?: CheckOTPResult()

                            // Field order inside result is free. Each branch leaves the parser on
                            // the last token of its value, so the next nextToken reaches the next
                            // field name or the closing END_OBJECT.
                            while (it.nextToken() != JsonToken.END_OBJECT) {
                                // Unknown fields are skipped: the value token is read once, and an
                                // array or object is skipped whole. For "x":{"a":1}, nextToken
                                // gives START_OBJECT, the first test fails, the currentToken test
                                // succeeds and skipChildren moves to the matching END_OBJECT; a
                                // scalar needs no further step.
                                when (it.currentName) {
                                    "additionalData" -> {
                                        // Replaces any list already on the result, then steps onto
                                        // START_ARRAY. Each element is read by the dispatcher,
                                        // given this reader and the parser on the element's first
                                        // token, until END_ARRAY.
                                        result!!.additionalData = ArrayList()
                                        it.nextToken()

                                        while (it.nextToken() != JsonToken.END_ARRAY) {
                                            (result!!.additionalData as MutableList<DataItem>)
                                                .add(
                                                    ResponseReader.dispatcher.dispatch(
                                                        arrayOf(this, null, it, true),
                                                        -1187977615,
                                                        1187977703,
                                                        System.currentTimeMillis().toInt(),
                                                    ) as DataItem,
                                                )
                                        }
                                    }

                                    "attemptsLeft" -> {
                                        it.nextToken()
                                        result!!.attemptsLeft = it.intValue
                                    }

                                    "checkSuccessful" -> {
                                        it.nextToken()
                                        result!!.checkSuccessful = it.booleanValue
                                    }

                                    "sessionId" -> {
                                        it.nextToken()
                                        result!!.sessionId = it.text
                                    }

                                    "userId" -> {
                                        it.nextToken()
                                        result!!.userId = it.text
                                    }

                                    else -> if (it.nextToken() == JsonToken.START_ARRAY || it.currentToken == JsonToken.START_OBJECT) it.skipChildren()
                                }
                            }

                            // If reading checkSuccessful throws IllegalStateException, the reply
                            // is treated as lacking that required field, and a RuntimeException
                            // names it; the catch at the end still reports it to callFinished.
                            try {
                                result!!.checkSuccessful
                            } catch (e: IllegalStateException) {
                                throw RuntimeException("Required response field checkSuccessful of type CheckOTPResult is missing")
                            }
                        }

                        else -> if (it.nextToken() == JsonToken.START_ARRAY || it.currentToken == JsonToken.START_OBJECT) it.skipChildren()
                    }
                }

                // Success is reported only when a result object was parsed; with none, the throw
                // below is reported by the catch instead.
                if (result != null) errorReporter.callFinished(this, "checkOTPCode", null)
                result
            }
            // A reply without a "result" field ends here as RpcException 1001.
            return parsed ?: throw RpcErrors.RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            // Parse-phase failures are reported and rethrown unchanged, without the 1001 wrapping
            // used in the send phase.
            errorReporter.callFinished(this, "checkOTPCode", e)
            throw e
        }
    }

    /**
     * Runs the same send, status check and parse sequence as checkOTPCode under the method name
     * changeUserData. Inside result, only the data list is read and every other field is skipped;
     * data is required.
     */
    final override fun changeUserData(factors: List<DataItem>): ChangeUserDataResult {
        errorReporter.callStarted(this, "changeUserData")

        val body: InputStream?
        try {
            val request = JsonRequestBody({ generator: JsonGenerator ->
                // Writes the JSON-RPC call with its parameters.
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "changeUserData")
                generator.writeArrayFieldStart("params")
                for (factor in factors) {
                    generator.writeObject(factor)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, errorReporter)
            val response: anonymizationModeNativeSet
            try {
                response =
                    setAnonymizationMode(
                        baseConfig,
                        transport.RemoteActionCompatParcelizer("POST", request).read(),
                        false,
                    ).read()
            } catch (e: Exception) {
                throw RpcErrors.RpcException(1002, "Response error", e)
            }

            if (response.write_3 !in 200..299) {
                response.IconCompatParcelizer?.close()
                // The error type is resolved by reflection and cached by its key.
                val error: Throwable
                try {
                    var constructor = ClassResolver.cache.get(723714731)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolve(2613, '\u0000', 42) as Class<*>)
                            .getDeclaredConstructor(
                                Int::class.java,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.java,
                                DefaultConstructorMarker::class.java,
                            )
                        ClassResolver.cache.put(723714731, constructor)
                    }
                    error = (constructor as Constructor<*>)
                        .newInstance(response.write_3, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }

            body = response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
        } catch (e: Exception) {
            errorReporter.callFinished(this, "changeUserData", e)
            val rpcError =
                if (e is RpcErrors.RpcException) {
                    e
                } else {
                    val code = (e as? RpcErrors.RpcException)?.let {
                        RpcErrors.RpcException.dispatch(arrayOf<Any?>(it), 127032341, -127032341, System.identityHashCode(it)) as Int
                    } ?: 1001
                    throw RpcErrors.RpcException(code, "General request error", e)
                }

            throw rpcError
        }

        try {
            val parsed = jsonFactory.createParser(body).use {
                var result: ChangeUserDataResult? = null

                it.nextToken()

                while ((it.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "error" -> readError(it)
                        "headers" -> readHeaders(it)
                        "jsonrpc" -> if (it.nextTextValue() != "2.1") {
                            throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                        }

                        "result" -> {
                            it.nextToken()

                            if (it.nextFieldName() != "data#type") {
                                throw RpcErrors.RpcException(1001, "Data type missing")
                            }

                            it.nextTextValue()

                            result =
                                (resultCache?.obtain(ChangeUserDataResult::class) as ChangeUserDataResult?)
                                    ?: ChangeUserDataResult()

                            while (it.nextToken() != JsonToken.END_OBJECT) {
                                when (it.currentName) {
                                    "data" -> {
                                        // Each "data" field starts a new list, so if the field
                                        // repeats, only its last array is kept.
                                        result!!.data = ArrayList()
                                        it.nextToken()

                                        while (it.nextToken() != JsonToken.END_ARRAY) {
                                            (result!!.data as MutableList<DataItem>)
                                                .add(
                                                    ResponseReader.dispatcher.dispatch(
                                                        arrayOf(this, null, it, true),
                                                        -1187977615,
                                                        1187977703,
                                                        System.currentTimeMillis().toInt(),
                                                    ) as DataItem,
                                                )
                                        }
                                    }

                                    else -> if (it.nextToken() == JsonToken.START_ARRAY || it.currentToken == JsonToken.START_OBJECT) it.skipChildren()
                                }
                            }

                            // Kotlin raises UninitializedPropertyAccessException when a lateinit
                            // property is read before assignment; here that marks a reply without
                            // data. An empty array still counts as present.
                            try {
                                result!!.data
                            } catch (e: UninitializedPropertyAccessException) {
                                throw RuntimeException("Required response field data of type ChangeUserDataResult is missing")
                            }
                        }

                        else -> if (it.nextToken() == JsonToken.START_ARRAY || it.currentToken == JsonToken.START_OBJECT) it.skipChildren()
                    }
                }

                if (result != null) errorReporter.callFinished(this, "changeUserData", null)
                result
            }
            return parsed ?: throw RpcErrors.RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            errorReporter.callFinished(this, "changeUserData", e)
            throw e
        }
    }

    /**
     * Passed, with the raw transport reply, into setAnonymizationMode during the send. It is
     * lateinit, so it must be set before a call, or the send phase fails with 1002.
     */
    private lateinit var baseConfig: allowUncertainFrontSideScanNativeGet

    /**
     * Creates the parser for every reply body; if it is unset, the parse phase fails and
     * callFinished reports it.
     */
    internal lateinit var jsonFactory: JsonFactory

    /**
     * Sends each POST; if it is unset, the call fails as 1002.
     */
    private lateinit var transport: allowUnverifiedMrzResultsNativeGet.read

    /**
     * Receives callStarted and callFinished for both calls. It is read before any try, so an unset
     * reporter throws straight to the caller.
     */
    internal lateinit var errorReporter: ErrorReporter

    /**
     * Optional source of result objects; null means each call creates a fresh result.
     */
    private var resultCache: ResultCache? = null

    var headers: Map<String, String>? = null

}
