package o

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.crypto.Mac
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.sign
import common.ChallengeResult
import okhttp3.OkHttpClient as HttpTransport
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import okhttp3.internal.connection.RealCall as ResponseReader
import rpc.JsonRequestBody as RequestBodyWriter
import rpc.ModelFactory as ObjectFactory
import rpc.RpcErrors.RpcException as JsonRpcException

open class RpcApiClient(
    @JvmField var httpTransport: HttpTransport,
    @JvmField var objectFactory: ObjectFactory?,
    @JvmField var httpBuilder: HttpRequest.Builder,
    @JvmField val tracer: RequestTracer
): RpcApi {
    private val requestHeaders: MutableMap<String, String> = mutableMapOf()

    override fun headers(): MutableMap<String, String> = requestHeaders

    override fun setHeader(key: String, value: String) {
		headers()[key] = value
	}

    override fun getHeader(key: String): String? = headers()[key]

    /**
     * Entries stay in this map across calls and are never removed here, so a footer added by one
     * request is sent again by later requests until the same key is overwritten.
     */
    var footers: MutableMap<String, String> = mutableMapOf()

    override fun addFooter(key: String, value: String) {
        footers[key] = value
    }

    /**
     * Minute precision with a literal Z in UTC, no seconds. SimpleDateFormat is not thread-safe,
     * so concurrent use needs its own copy.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").also { 
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Ends the request: writes the optional footers, a fixed id of 0, closes the root object and
     * closes the generator, so it must be the last write.
     */
    fun writeFooters(generator: JsonGenerator) {
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            generator.writeStartObject("footers")
            footers.forEach { (key, value) ->
            	generator.writeStringField(key, value)
            }
            generator.writeEndObject()
        }
        // The id is always 0 and is not compared with any id in the response.
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()
        generator.close()
    }

    private fun JsonParser.readHeaders() {
        nextToken()
        while (nextToken() != JsonToken.END_OBJECT) {
            nextToken()
            // Values read from a response go into the same map that request headers are written
            // from, so later requests send them back.
            headers().put(currentName, text)
        }
    }

    /**
     * Expects the current token to be the "error" field name; the first nextToken steps into its
     * object. This always throws, so an "error" member ends parsing even if a result was present.
     */
    private fun JsonParser.readError() {
        nextToken()
        var code: Int? = null
        var message: String? = null
        while (nextToken() != JsonToken.END_OBJECT) {
            when (currentName) {
                "code" -> {
                    nextToken()
                    // A non-integer "code" is ignored and the exception falls back to code 1000.
                    if (currentToken == JsonToken.VALUE_NUMBER_INT) {
                        code = intValue
                    }
                }
                "message" -> message = nextTextValue()
                else -> if (nextToken().isStructStart) skipChildren()
            }
        }
        // A missing message is passed as null.
        throw JsonRpcException(code ?: 1000, message)
    }

    companion object {
        /**
         * Opens the root object and writes the version; the method argument is not written here,
         * each caller writes "method" itself.
         */
        @JvmStatic
        fun writeEnvelope(method: String, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("jsonrpc", "2.1")
        }

        @JvmStatic
        fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
            // Always the value of the "headers" field just named: {} before the server sent any.
            generator.writeStartObject("headers")
            headers.forEach { (key, value) ->
            	generator.writeStringField(key, value)
            }
            generator.writeEndObject()
        }

        @JvmStatic
        fun writeImage(image: EncodedImage, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("data#type", image.type)
            generator.writeStringField("keyName", image.keyName)
            generator.writeStringField("secret", image.secret)
            generator.writeEndObject()
        }
    }

    private val jsonFactory = JsonFactory()

    override fun storeHmac(keyId: String, images: List<EncodedImage>) {
        tracer.beginTrace(this, "storeHMAC")
        // The request is built, sent and status-checked inside this try; the body stream it yields
        // is parsed in the second try.
        val stream = try {
            val body = RequestBodyWriter({
				val generator = jsonFactory.createGenerator(it, JsonEncoding.UTF8)
				writeEnvelope("storeHMAC", generator)

				generator.writeFieldName("headers")
				writeHeaders(headers(), generator)

				generator.writeStringField("method", "storeHMAC")

				generator.writeFieldName("params")
				generator.writeStartArray()
				// An empty image list sends an empty array.
				images.forEach { writeImage(it, generator) }
				generator.writeEndArray()

                writeFooters(generator)
            }, tracer)
            val httpResponse = try {
                ResponseReader(
                    httpTransport,
                    synchronized(httpBuilder) { httpBuilder.method("POST", body as RequestBody).build() },
                    false
                ).execute()
            } catch (e: Exception) {
                // Failures while executing the request or reading the response become code 1002;
                // anything else that is not already a JsonRpcException becomes 1001 below.
                throw JsonRpcException(1002, "Response error", e)
            }
            if (httpResponse.code !in (200..299)) {
                val statusCode = httpResponse.code
                val message = httpResponse.message
                httpResponse.body?.close()
                // Any status outside 200..299 ends the call here with the status code and message,
                // before the body is read.
                throw try {
                    // The exception constructor is resolved reflectively and cached by key
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        constructor = (ClassResolver.loadClass(
                            2614 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            41 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getDeclaredConstructor(
                            Integer.TYPE, String::class.java, Throwable::class.java, Integer.TYPE,
                            DefaultConstructorMarker::class.java
                        )
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in a wrapper exception; rethrowing the cause
                    // surfaces the original error. This catch covers only building the exception,
                    // not throwing it.
                    throw e.cause ?: e
                }
            }
            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.endTrace(this, "storeHMAC", e)
            if (e !is JsonRpcException) {
                val rpcException = e as? JsonRpcException
                val code = if (rpcException == null) 1001 else JsonRpcException.callAccessor(
                    arrayOf<Any?>(rpcException), 127032341, -127032341, System.identityHashCode(rpcException)
                ) as Int
                throw JsonRpcException(code, "General request error", e)
            } else {
                // A JsonRpcException, including the one built for a bad status, is rethrown
                // unchanged so its code survives.
                throw e
            }
        }
        try {
            val parser = jsonFactory.createParser(stream)
            parser.use {
                // Consumes the root START_OBJECT; the loop then stops at the matching END_OBJECT.
                parser.nextToken()
				while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "headers" -> parser.readHeaders()
                        "error" -> parser.readError()
                        "jsonrpc" -> {
                            // The version must match exactly the string writeEnvelope sends.
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpcException(1001, "Incorrect protocol version")
                            }
                        }
                        else -> {
                            // Unknown members are skipped: nextToken consumes a scalar value,
                            // skipChildren the whole of an array or object.
                            parser.nextToken().let {
                                if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
                                    parser.skipChildren()
                                }
                            }
                        }
                    }
                }
                // The trace is ended inside use, so success is reported before the parser is
                // closed; any failure is reported by the catch below instead.
                tracer.endTrace(this, "storeHMAC", null)
            }
        } catch (e: Exception) {
            tracer.endTrace(this, "storeHMAC", e)
            throw e
        }
    }

    override fun authenticate(keyId: String, secret: String): AuthenticationResult {
        tracer.beginTrace(this, "authenticate")
        // The request is built, sent and status-checked inside this try; the body stream it yields
        // is parsed in the second try.
        val stream = try {
            val body = RequestBodyWriter({
				val digest = try {
					// The digest factory is resolved reflectively and cached by key
					var method = ClassResolver.methodCache[-734074034]
					if (method == null) {
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						method = (ClassResolver.loadClass(
							2852 - zoomControlsTimeout.sign,
							View.MeasureSpec.getSize(0).toChar(),
							(ViewConfiguration.getDoubleTapTimeout() shr 16) + 60
						) as Class<*>).getMethod(
							"IconCompatParcelizer", RequestTracer::class.java, Traceable::class.java,
							ClassResolver.loadClass(
								3666 - Gravity.getAbsoluteGravity(0, 0),
								View.resolveSize(0, 0).toChar(),
								35 - TextUtils.lastIndexOf("", '0', 0, 0)
							) as Class<*>,
							Integer.TYPE, Any::class.java
						)
						ClassResolver.methodCache[-734074034] = method
					}
					(method as Method).invoke(null, tracer, this, null, 2, null) as MessageDigest
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// The stream starts with hashing off, so the envelope opening written next is not
				// part of the digest.
				val digestOutputStream = DigestingOutputStream(it, digest).also { it.isMacEnabled = false }
				val generator = jsonFactory.createGenerator(digestOutputStream, JsonEncoding.UTF8)
				writeEnvelope("authenticate", generator)

				generator.writeFieldName("headers")
				// Flush before turning hashing on, so the bytes the generator has buffered so far
				// pass through unhashed.
				generator.flush()
				with(digestOutputStream) {
					isMacEnabled = true
					// The "headers" field name was already flushed unhashed, so its quoted form is
					// fed in by hand and the digest starts at the field name.
					processBytes("\"headers\"".toByteArray())
				}
				writeHeaders(headers(), generator)

				generator.writeStringField("method", "authenticate")

				generator.writeFieldName("params")
				generator.writeStartObject()
				generator.writeStringField("keyId", keyId)
				generator.writeStringField("secret", secret)
				generator.writeEndObject()
				// Flush before turning hashing off, so every byte of "params" reaches the digest
				// before it is read.
				generator.flush()

				digestOutputStream.isMacEnabled = false
				// The digest covers everything from "headers" through the end of "params"; the
				// footers written below are outside it, including this "mac" entry.
				addFooter("mac", tracer.hexDigest(digest))

				writeFooters(generator)
            }, tracer)
            val httpResponse = try {
                ResponseReader(
                    httpTransport,
                    synchronized(httpBuilder) { httpBuilder.method("POST", body as RequestBody).build() },
                    false
                ).execute()
            } catch (e: Exception) {
                throw JsonRpcException(1002, "Response error", e)
            }
            if (httpResponse.code !in (200..299)) {
                val statusCode = httpResponse.code
                val message = httpResponse.message
                httpResponse.body?.close()
                throw try {
                    // The exception constructor is resolved reflectively and cached by key
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        constructor = (ClassResolver.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2614,
                            View.MeasureSpec.getMode(0).toChar(),
                            42 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getDeclaredConstructor(
                            Integer.TYPE, String::class.java, Throwable::class.java, Integer.TYPE,
                            DefaultConstructorMarker::class.java
                        )
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.endTrace(this, "authenticate", e)
            if (e !is JsonRpcException) {
                val rpcException = e as? JsonRpcException
                val code = if (rpcException == null) 1001 else JsonRpcException.callAccessor(
                    arrayOf<Any?>(rpcException), 127032341, -127032341, System.identityHashCode(rpcException)
                ) as Int
                throw JsonRpcException(code, "General request error", e)
            } else {
                throw e
            }
        }
        try {
            var result: AuthenticationResult? = null
            val parser = jsonFactory.createParser(stream)
            parser.use {
                parser.nextToken()

				while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "headers" -> parser.readHeaders()
                        "error" -> parser.readError()
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
					        // Steps onto the START_OBJECT of "result"; "data#type" must be its
					        // first field, so a response listing it later is rejected.
					        parser.nextToken()
					        if (parser.nextFieldName() != "data#type") {
					            throw JsonRpcException(1001, "Data type missing")
					        }
					        // The type name is read only to move past it; its value is not
					        // checked.
					        parser.nextTextValue()
                            // With no objectFactory, or one that returns null, a default instance
                            // is used.
                            val instance = objectFactory?.create(AuthenticationResult::class) ?: AuthenticationResult()
                            result = instance
                            instance.let {
                                while (parser.nextToken() != JsonToken.END_OBJECT) {
                                    when (parser.currentName) {
                                        "authId" -> {
                                            parser.nextToken()
                                            it.payload = parser.text
                                        }
                                         else -> {
			                                parser.nextToken().let {
			                                    if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
			                                        parser.skipChildren()
			                                    }
			                                }
                                        }
                                   }
                               }
                               // Throws a plain RuntimeException rather than a JsonRpcException
                               // when authId is absent.
                               if (runCatching { instance.payload }.isFailure) {
                                   throw RuntimeException("Required response field authId of type AuthenticationResult is missing")
                               }
                            }
                        }
                        else -> {
                            parser.nextToken().let {
                                if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
                                    parser.skipChildren()
                                }
                            }
                        }
                    }
                }
                if (result != null) tracer.endTrace(this, "authenticate", null)
            }
            // A well-formed response with no "result" member leaves result null and ends as code
            // 1001.
            return result ?: throw JsonRpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            tracer.endTrace(this, "authenticate", e)
            throw e
        }
    }

    override fun getChallenge(): ChallengeResult {
        tracer.beginTrace(this, "getChallenge")
        // getChallenge is the only call that also marks the trace after beginning it.
        tracer.markTrace(this, "getChallenge")
        val stream = try {
            val body = RequestBodyWriter({
				val mac = try {
					// The MAC factory is resolved reflectively and cached by key
					var method = ClassResolver.methodCache[676477927]
					if (method == null) {
						method = (ClassResolver.loadClass(
							(ViewConfiguration.getScrollDefaultDelay() shr 16) + 2851,
							(android.os.Process.myTid() shr 22).toChar(),
							60 - View.combineMeasuredStates(0, 0)
						) as Class<*>).getMethod(
							"write", RequestTracer::class.java, Traceable::class.java,
							ClassResolver.loadClass(
								3666 - View.MeasureSpec.getMode(0),
								(android.os.Process.myTid() shr 22).toChar(),
								36 - KeyEvent.normalizeMetaState(0)
							) as Class<*>,
							Integer.TYPE, Any::class.java
						)
						ClassResolver.methodCache[676477927] = method
					}
					(method as Method).invoke(null, tracer, this, null, 2, null) as Mac
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// The stream starts with the MAC off, so the envelope opening is not part of it.
				val macOutputStream = MacOutputStream(it, mac).also { it.isMacEnabled = false }
				val generator = jsonFactory.createGenerator(macOutputStream, JsonEncoding.UTF8)
				writeEnvelope("getChallenge", generator)

				generator.writeFieldName("headers")
				// Same bracketing as in authenticate: flush so earlier output stays outside the
				// MAC, then feed the already written quoted field name by hand.
				generator.flush()
				with(macOutputStream) {
					isMacEnabled = true
					processBytes("\"headers\"".toByteArray())
				}
				writeHeaders(headers(), generator)

				generator.writeStringField("method", "getChallenge")

				generator.writeFieldName("params")
				// getChallenge takes no arguments, so "params" is sent as an explicit JSON null.
				generator.writeNull()
				// All of "params" must pass through the MAC before it is switched off and read
				// into the "shmac" footer.
				generator.flush()

				with(macOutputStream) {
					isMacEnabled = false
					addFooter("shmac", tracer.hexMac(mac))
				}

                writeFooters(generator)
            }, tracer)
            val httpResponse = try {
                ResponseReader(
                    httpTransport,
                    synchronized(httpBuilder) { httpBuilder.method("POST", body as RequestBody).build() },
                    false
                ).execute()
            } catch (e: Exception) {
                throw JsonRpcException(1002, "Response error", e)
            }
            if (httpResponse.code !in (200..299)) {
                val statusCode = httpResponse.code
                val message = httpResponse.message
                httpResponse.body?.close()
                throw try {
                    // The exception constructor is resolved reflectively and cached by key
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = PointF.length(0.0f, 0.0f)
                        constructor = (ClassResolver.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2612,
                            (1 - elapsedRealtime.sign).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 42
                        ) as Class<*>).getDeclaredConstructor(
                            Integer.TYPE, String::class.java, Throwable::class.java, Integer.TYPE,
                            DefaultConstructorMarker::class.java
                        )
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.endTrace(this, "getChallenge", e)
            if (e !is JsonRpcException) {
                val rpcException = e as? JsonRpcException
                val code = if (rpcException == null) 1001 else JsonRpcException.callAccessor(
                    arrayOf<Any?>(rpcException), 127032341, -127032341, System.identityHashCode(rpcException)
                ) as Int
                throw JsonRpcException(code, "General request error", e)
            } else {
                throw e
            }
        }
        try {
            var result: ChallengeResult? = null
            val parser = jsonFactory.createParser(stream)
            parser.use {
                parser.nextToken()

				while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "headers" -> parser.readHeaders()
                        "error" -> parser.readError()
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
					        parser.nextToken()
					        if (parser.nextFieldName() != "data#type") {
					            throw JsonRpcException(1001, "Data type missing")
					        }
					        parser.nextTextValue()
                            val instance = objectFactory?.create(ChallengeResult::class) ?: ChallengeResult()
                            result = instance
                            instance.let {
                                while (parser.nextToken() != JsonToken.END_OBJECT) {
                                    when (parser.currentName) {
                                        "challenge" -> {
                                            parser.nextToken()
                                            it.result = parser.text
                                        }
                                         else -> {
			                                parser.nextToken().let {
			                                    if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
			                                        parser.skipChildren()
			                                    }
			                                }
                                        }
                                   }
                               }
                               // Throws a plain RuntimeException rather than a JsonRpcException
                               // when challenge is absent.
                               if (runCatching { instance.result }.isFailure) {
                                   throw RuntimeException("Required response field challenge of type ChallengeResult is missing")
                               }
                            }
                        }
                        else -> {
                            parser.nextToken().let {
                                if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
                                    parser.skipChildren()
                                }
                            }
                        }
                    }
                }
                if (result != null) tracer.endTrace(this, "getChallenge", null)
            }
            // A response with no "result" member ends as code 1001.
            return result ?: throw JsonRpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            tracer.endTrace(this, "getChallenge", e)
            throw e
        }
    }

    override fun validateOtp(tokenId: String, otp: String, slot: String?) {
        tracer.beginTrace(this, "validateOTP")
        val stream = try {
            val body = RequestBodyWriter({
				val generator = jsonFactory.createGenerator(it, JsonEncoding.UTF8)
				writeEnvelope("validateOTP", generator)

				generator.writeFieldName("headers")
				writeHeaders(headers(), generator)

				generator.writeStringField("method", "validateOTP")

				generator.writeFieldName("params")
                generator.writeStartObject()
				generator.writeStringField("tokenId", tokenId)
				generator.writeStringField("otp", otp)
                // A null slot leaves the "slot" field out altogether rather than writing null.
                if (slot != null) {
                    generator.writeStringField("slot", slot)
                }
                generator.writeEndObject()

                writeFooters(generator)
            }, tracer)
            val httpResponse = try {
                ResponseReader(
                    httpTransport,
                    synchronized(httpBuilder) { httpBuilder.method("POST", body as RequestBody).build() },
                    false
                ).execute()
            } catch (e: Exception) {
                throw JsonRpcException(1002, "Response error", e)
            }
            if (httpResponse.code !in (200..299)) {
                val statusCode = httpResponse.code
                val message = httpResponse.message
                httpResponse.body?.close()
                throw try {
                    // The exception constructor is resolved reflectively and cached by key
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        constructor = (ClassResolver.loadClass(
                            2613 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 42
                        ) as Class<*>).getDeclaredConstructor(
                            Integer.TYPE, String::class.java, Throwable::class.java, Integer.TYPE,
                            DefaultConstructorMarker::class.java
                        )
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.endTrace(this, "validateOTP", e)
            if (e !is JsonRpcException) {
                val rpcException = e as? JsonRpcException
                val code = if (rpcException == null) 1001 else JsonRpcException.callAccessor(
                    arrayOf<Any?>(rpcException), 127032341, -127032341, System.identityHashCode(rpcException)
                ) as Int
                throw JsonRpcException(code, "General request error", e)
            } else {
                throw e
            }
        }
        // validateOTP returns nothing, so a response without "result" is accepted and only errors
        // or a version mismatch end the call.
        try {
            val parser = jsonFactory.createParser(stream)
            parser.use {
                parser.nextToken()

				while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "headers" -> parser.readHeaders()
                        "error" -> parser.readError()
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw JsonRpcException(1001, "Incorrect protocol version")
                            }
                        }
                        else -> {
                            parser.nextToken().let {
                                if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
                                    parser.skipChildren()
                                }
                            }
                        }
                    }
                }
                tracer.endTrace(this, "validateOTP", null)
            }
        } catch (e: Exception) {
            tracer.endTrace(this, "validateOTP", e)
            throw e
        }
    }

}
