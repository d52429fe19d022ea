package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Client for JSON-RPC style calls. Each method POSTs an object holding "jsonrpc", "method" and
 * positional "params", then reads the reply object field by field.
 */
open class BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {
    private lateinit var requestConfig: allowUncertainFrontSideScanNativeGet
    private lateinit var requestFactory: allowUnverifiedMrzResultsNativeGet.read
    internal lateinit var callLogger: shouldRecordUncaughtException
    internal lateinit var jsonFactory: JsonFactory
    lateinit var headers: Map<String, String>

    override fun PlaybackStateCompat(items: List<setFullDocumentImageExtensionFactors>): anonymizeCardNumberNativeGet {
        // The call start is logged before the body is built, so a failure while serializing still
        // follows a start entry.
        this.callLogger.read(this, "getUserDetailsPublic")
        val stream: InputStream? = try {
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                // This version must match the one checked in the reply; a reply with any other
                // value is rejected.
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getUserDetailsPublic")
                generator.writeArrayFieldStart("params")
                for (item in items) {
                    generator.writeObject(item)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.callLogger)
            val response: anonymizationModeNativeSet = try {
                val request = this.requestFactory.RemoteActionCompatParcelizer("POST", requestBody).read()
                val call: setCountry = setAnonymizationMode(this.requestConfig, request, false)
                call.read()
            } catch (exception: Exception) {
                // Transport failures are wrapped with code 1002 so the outer catch passes them
                // through unchanged.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", exception)
            }
            val statusCode = response.write_3
            if (statusCode !in 200..299) {
                // The status error is instantiated reflectively; its constructor is cached after the first lookup.
                val statusError = try {
                    // The five values line up, in order, with the five parameter types passed to
                    // getDeclaredConstructor below.
                    val args = arrayOf<Any?>(statusCode, response.MediaDescriptionCompat, null, 4, null)
                    // Both methods use the same cache key, so whichever runs first stores the
                    // constructor for the other.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            2613 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "").toChar(),
                            42 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (exception: Throwable) {
                    // Reflective construction wraps constructor failures, so the underlying cause
                    // is thrown when there is one.
                    throw exception.cause ?: exception
                }
                throw statusError
            }
            val responseBody: anonymizationModeNativeGet? = response.IconCompatParcelizer
            if (responseBody != null) responseBody.IconCompatParcelizer().MediaBrowserCompatItemReceiver() else null
        } catch (error: Exception) {
            // Errors already of this type, such as the 1002 wrap or the status error, are rethrown
            // as they are. Any other exception becomes code 1001, "General request error", with
            // the original as its cause.
            throw (error as? populateThreadsList.RemoteActionCompatParcelizer
                ?: populateThreadsList.RemoteActionCompatParcelizer(
                    if (error is populateThreadsList.RemoteActionCompatParcelizer) {
                        populateThreadsList.RemoteActionCompatParcelizer.write(
                            arrayOf<Any?>(error),
                            127032341,
                            -127032341,
                            System.identityHashCode(error)
                        ) as Int
                    } else 1001,
                    "General request error",
                    error
                ))
        }
        try {
            var accountDetails: anonymizeCardNumberNativeGet? = null
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                1001,
                                "Incorrect protocol version"
                            )
                        }
                        "result" -> accountDetails = MediaBrowserCompatCustomActionResultReceiver(this, parser)
                        "error" -> IconCompatParcelizer(parser)
                        "headers" -> MediaBrowserCompatCustomActionResultReceiver(parser)
                        else -> {
                            // Unknown fields are stepped over. A scalar needs only this one
                            // advance, while an array or object is skipped whole so the next token
                            // is again a field name.
                            val token: JsonToken? = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is logged only after the whole object has been read; a throw inside the
                // loop skips this and reaches the catch below.
                this.callLogger.MediaBrowserCompatCustomActionResultReceiver(
                    this,
                    "getUserDetailsPublic",
                    null as Exception?
                )
            }
            // A reply without a "result" field, or one whose parse yielded null, fails with code
            // 1001.
            return accountDetails ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001,
                "Response is NULL"
            )
        } catch (exception: Exception) {
            // Only failures while parsing reach this log. Errors from building or sending the
            // request leave through the earlier catch without a logged outcome.
            this.callLogger.MediaBrowserCompatCustomActionResultReceiver(
                this,
                "getUserDetailsPublic",
                exception
            )
            throw exception
        }
    }

    /**
     * Same request and parse flow as the call above, but "result" is taken as a single text value.
     */
    override fun addOnConfigurationChangedListener(params: List<setFullDocumentImageExtensionFactors>): String {
        this.callLogger.read(this, "sendOTPCode")
        val stream: InputStream? = try {
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "sendOTPCode")
                generator.writeArrayFieldStart("params")
                for (item in params) {
                    generator.writeObject(item)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.callLogger)
            val response: anonymizationModeNativeSet = try {
                val request = this.requestFactory.RemoteActionCompatParcelizer("POST", requestBody).read()
                val call: setCountry = setAnonymizationMode(this.requestConfig, request, false)
                call.read()
            } catch (exception: Exception) {
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", exception)
            }
            val statusCode = response.write_3
            if (statusCode !in 200..299) {
                // The status error is instantiated reflectively; its constructor is cached after the first lookup.
                val statusError = try {
                    val args = arrayOf<Any?>(statusCode, response.MediaDescriptionCompat, null, 4, null)
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            2612 - android.os.Process.getGidForName(""),
                            TextUtils.getTrimmedLength("").toChar(),
                            41 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                throw statusError
            }
            val responseBody: anonymizationModeNativeGet? = response.IconCompatParcelizer
            if (responseBody != null) responseBody.IconCompatParcelizer().MediaBrowserCompatItemReceiver() else null
        } catch (error: Exception) {
            throw (error as? populateThreadsList.RemoteActionCompatParcelizer
                ?: populateThreadsList.RemoteActionCompatParcelizer(
                    if (error is populateThreadsList.RemoteActionCompatParcelizer) {
                        populateThreadsList.RemoteActionCompatParcelizer.write(
                            arrayOf<Any?>(error),
                            127032341,
                            -127032341,
                            System.identityHashCode(error)
                        ) as Int
                    } else 1001,
                    "General request error",
                    error
                ))
        }
        try {
            var result: String? = null
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                1001,
                                "Incorrect protocol version"
                            )
                        }
                        "result" -> {
                            // Moves from the field name onto its value before reading the text.
                            parser.nextToken()
                            result = parser.text
                        }
                        "error" -> IconCompatParcelizer(parser)
                        "headers" -> MediaBrowserCompatCustomActionResultReceiver(parser)
                        else -> {
                            val token: JsonToken? = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                this.callLogger.MediaBrowserCompatCustomActionResultReceiver(
                    this,
                    "sendOTPCode",
                    null as Exception?
                )
            }
            return result ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001,
                "Response is NULL"
            )
        } catch (exception: Exception) {
            this.callLogger.MediaBrowserCompatCustomActionResultReceiver(
                this,
                "sendOTPCode",
                exception
            )
            throw exception
        }
    }

}
