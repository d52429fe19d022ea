package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// JSON-RPC calls that upload a digitalization image and reset the security pin, together with
// the parsing of their responses.
open class BlinkCardRecognizerTemplateResult(
    private val requestFactory: allowUncertainFrontSideScanNativeGet,
    private val serviceLocator: buildSingleThreadExecutorService?,
    private val transport: allowUnverifiedMrzResultsNativeGet.read,
    internal val eventLogger: shouldRecordUncaughtException,
    internal val jsonFactory: JsonFactory,
    @JvmField var extraHeaders: Map<String, String>? = null
) : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {

    /**
     * Uploads the given documents as "uploadDigitalizationImage" and parses the JSON-RPC reply. It
     * returns the parsed result, or throws when the reply lacks a result or a required field.
     */
    final override fun addOnMultiWindowModeChangedListener(documents: List<out setFullDocumentImageExtensionFactors>): isValidIban {
        val method = "uploadDigitalizationImage"
        // Logs the call start before any work. The nested catch below logs the end only for
        // failures that happen while parsing.
        eventLogger.read(this as populateThreadData, method)
        val responseStream = try {
            // The request envelope is the method, the optional extra headers, then
            // params.additionalData with one entry per document, in list order.
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                IconCompatParcelizer(method, generator)
                extraHeaders?.let { IconCompatParcelizer(it, generator) }
                generator.writeObjectFieldStart("params")
                generator.writeArrayFieldStart("additionalData")
                for (document in documents) {
                    generator.writeObject(document)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                // Two closes are needed here: the first ends "params" and the second ends the root
                // object.
                generator.writeEndObject()
            }, eventLogger)
            val response = try {
                val request = transport.RemoteActionCompatParcelizer("POST", requestBody).read()
                (setAnonymizationMode(requestFactory, request, false) as setCountry).read()
            } catch (e: Exception) {
                // Any failure while building or sending the request becomes code 1002. The outer
                // catch passes it on unchanged.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", e)
            }
            val responseCode = response.statusCode
            // Only a 2xx status yields a body stream. Any other status is turned into an exception
            // that carries the status code.
            if (responseCode in 200..299) {
                response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
            } else {
                // The HTTP error exception is created through a cached reflective constructor lookup.
                val httpError = try {
                    // The constructor is resolved once and cached under this key, so later HTTP
                    // errors skip the reflective lookup.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2613,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            42 - Color.blue(0)) as Class<*>)
                            .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                Int::class.java, DefaultConstructorMarker::class.java)
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(
                        response.statusCode, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (t: Throwable) {
                    // A reflective newInstance wraps failures from the constructor itself, so the
                    // cause is rethrown when present.
                    throw t.cause ?: t
                }
                throw httpError
            }
        } catch (e: Exception) {
            // Exceptions already of this request-error type keep their own code. Any other
            // exception is wrapped as "General request error".
            throw if (e !is populateThreadsList.RemoteActionCompatParcelizer) {
                val parcelizer = e as? populateThreadsList.RemoteActionCompatParcelizer
                val code = if (parcelizer != null) {
                    populateThreadsList.RemoteActionCompatParcelizer.write(arrayOf<Any?>(parcelizer),
                        127032341, -127032341, System.identityHashCode(parcelizer)) as Int
                } else {
                    1001
                }
                populateThreadsList.RemoteActionCompatParcelizer(code, "General request error", e)
            } else {
                e
            }
        }
        var responseValue: isValidIban? = null
        try {
            // The use block closes the parser on both normal exit and exception.
            jsonFactory.createParser(responseStream).use { parser ->
                parser.nextToken()
                // The first nextToken has consumed the root START_OBJECT, so this loop walks the
                // top-level fields until the root closes.
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // A missing, non-text or different version string is rejected with
                            // code 1001.
                            if (parser.nextTextValue() != "2.1") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001, "Incorrect protocol version")
                            }
                        }
                        "error" -> {
                            IconCompatParcelizer(parser)
                        }
                        "headers" -> {
                            MediaBrowserCompatCustomActionResultReceiver(parser)
                        }
                        "result" -> {
                            // "data#type" must be the first field inside the result. Placed
                            // anywhere else, it is reported as missing.
                            parser.nextToken()
                            val typeField = parser.nextFieldName()
                            if (typeField != "data#type") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001,
                                    "Data type missing")
                            }
                            // The type value is consumed but not compared against any expected
                            // name.
                            parser.nextTextValue()
                            // An instance from the service locator is used when one is provided;
                            // otherwise a default instance is created.
                            responseValue = serviceLocator?.read(isValidIban::class) as isValidIban?
                                ?: isValidIban()
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "sessionId" -> {
                                        parser.nextToken()
                                        responseValue!!.MediaMetadataCompat = parser.text
                                    }
                                    "additionalUploadRequired" -> {
                                        parser.nextToken()
                                        responseValue!!.IconCompatParcelizer = parser.booleanValue
                                    }
                                    "uploadSuccessful" -> {
                                        parser.nextToken()
                                        responseValue!!.MediaBrowserCompatMediaItem.setValue(responseValue!!,
                                            isValidIban.read[0], parser.booleanValue)
                                    }
                                    "additionalData" -> {
                                        // A repeated "additionalData" key replaces the earlier
                                        // list instead of appending to it.
                                        responseValue!!.MediaBrowserCompatCustomActionResultReceiver = ArrayList()

                                        // This moves onto START_ARRAY, and the loop then reads one
                                        // element per iteration. An empty array leaves an empty
                                        // list.
                                        parser.nextToken()
                                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                            (responseValue!!.MediaBrowserCompatCustomActionResultReceiver as MutableList<setFullDocumentImageExtensionFactors>).add(
                                                anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, true),
                                                    -1187977615, 1187977703,
                                                    System.currentTimeMillis().toInt()) as setFullDocumentImageExtensionFactors)
                                        }
                                    }
                                    "error" -> {
                                        // A nested error follows the same rule: "data#type" must
                                        // be its first field.
                                        parser.nextToken()
                                        val errorTypeField = parser.nextFieldName()
                                        if (errorTypeField != "data#type") {
                                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                                1001,
                                                "Data type missing")
                                        }
                                        parser.nextTextValue()
                                        val imageUploadError = serviceLocator?.read(isValidCardNumberNative::class) as isValidCardNumberNative?
                                            ?: isValidCardNumberNative()
                                        while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                            when (parser.currentName) {
                                                "source" -> {
                                                    parser.nextToken()
                                                    imageUploadError.MediaBrowserCompatCustomActionResultReceiver = parser.text
                                                }
                                                "additionalData" -> {
                                                    imageUploadError.IconCompatParcelizer = ArrayList()

                                                    parser.nextToken()
                                                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                                        (imageUploadError.IconCompatParcelizer as MutableList<setFullDocumentImageExtensionFactors>).add(
                                                            anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, true),
                                                                -1187977615, 1187977703,
                                                                System.currentTimeMillis().toInt()) as setFullDocumentImageExtensionFactors)
                                                    }
                                                }
                                                else -> {
                                                    // Unknown fields are skipped. Containers are skipped
                                                    // whole, and scalars are already consumed by
                                                    // nextToken.
                                                    when (parser.nextToken()) {
                                                        JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                                        else -> null
                                                    }
                                                }
                                            }
                                        }
                                        // "source" is the only required field of the nested error.
                                        // Its absence raises a plain RuntimeException, not a
                                        // code-bearing request error.
                                        if (imageUploadError.MediaBrowserCompatCustomActionResultReceiver == null) {
                                            throw RuntimeException(
                                                "Required response field source of type ImageUploadError is missing")
                                        }
                                        // The nested error is stored on the result rather than
                                        // thrown, so callers must inspect it themselves.
                                        responseValue!!.RemoteActionCompatParcelizer = imageUploadError
                                    }
                                    else -> {
                                        when (parser.nextToken()) {
                                            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                            else -> null
                                        }
                                    }
                                }
                            }
                            // The value is read only to prove "uploadSuccessful" was set. An
                            // IllegalStateException from this read is reported as that field
                            // missing.
                            try {
                                responseValue!!.MediaBrowserCompatMediaItem.getValue(responseValue!!,
                                    isValidIban.read[0]) as Boolean?
                            } catch (ex: IllegalStateException) {
                                throw RuntimeException(
                                    "Required response field uploadSuccessful of type ImageUploadResult is missing")
                            }
                        }
                        else -> {
                            // Top-level fields other than the known four are skipped the same way,
                            // so extra fields never fail the parse.
                            when (parser.nextToken()) {
                                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                else -> null
                            }
                        }
                    }
                }
                // Success is logged only after the whole root object has been read.
                eventLogger.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, null)
            }
            // A reply without a "result" field ends with code 1001 even when parsing succeeded.
            return responseValue ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001, "Response is NULL", null)
        } catch (e: Exception) {
            // Parse failures are logged with their exception and then rethrown unchanged.
            eventLogger.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            throw e
        }
    }

    /**
     * Sends "resetSecurityPin" with the same envelope as the upload call. The result is taken as a
     * single value read as text.
     */
    final override fun addOnContextAvailableListener(documents: List<out setFullDocumentImageExtensionFactors>): String {
        val method = "resetSecurityPin"
        eventLogger.read(this as populateThreadData, method)
        val responseStream = try {
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                IconCompatParcelizer(method, generator)
                extraHeaders?.let { IconCompatParcelizer(it, generator) }
                generator.writeObjectFieldStart("params")
                generator.writeArrayFieldStart("additionalData")
                for (document in documents) {
                    generator.writeObject(document)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                generator.writeEndObject()
            }, eventLogger)
            val response = try {
                val request = transport.RemoteActionCompatParcelizer("POST", requestBody).read()
                (setAnonymizationMode(requestFactory, request, false) as setCountry).read()
            } catch (e: Exception) {
                // Transport failures map to code 1002, as in the upload call.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", e)
            }
            val responseCode = response.statusCode
            if (responseCode in 200..299) {
                response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
            } else {
                // The HTTP error exception is created through a cached reflective constructor lookup.
                val httpError = try {
                    // This shares the cache key with the upload call, so whichever call hits an
                    // HTTP error first fills the cache.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            TextUtils.indexOf("", "", 0, 0) + 2613,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            Color.blue(0) + 42) as Class<*>)
                            .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                Int::class.java, DefaultConstructorMarker::class.java)
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(
                        response.statusCode, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (t: Throwable) {
                    // The constructor's own failure is unwrapped from the reflective wrapper.
                    throw t.cause ?: t
                }
                throw httpError
            }
        } catch (e: Exception) {
            // Exceptions that already carry a request-error code pass through; all others are
            // wrapped.
            throw if (e !is populateThreadsList.RemoteActionCompatParcelizer) {
                val parcelizer = e as? populateThreadsList.RemoteActionCompatParcelizer
                val code = if (parcelizer != null) {
                    populateThreadsList.RemoteActionCompatParcelizer.write(arrayOf<Any?>(parcelizer),
                        127032341, -127032341, System.identityHashCode(parcelizer)) as Int
                } else {
                    1001
                }
                populateThreadsList.RemoteActionCompatParcelizer(code, "General request error", e)
            } else {
                e
            }
        }
        var responseValue: String? = null
        try {
            jsonFactory.createParser(responseStream).use { parser ->
                parser.nextToken()
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // The protocol version must be exactly "2.1".
                            if (parser.nextTextValue() != "2.1") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001, "Incorrect protocol version")
                            }
                        }
                        "error" -> {
                            IconCompatParcelizer(parser)
                        }
                        "headers" -> {
                            MediaBrowserCompatCustomActionResultReceiver(parser)
                        }
                        "result" -> {
                            // This steps onto the result value and keeps its text. A missing
                            // result leaves the value null, which fails with "Response is NULL"
                            // below.
                            parser.nextToken()
                            responseValue = parser.text
                        }
                        else -> {
                            // Unknown top-level fields are skipped, including whole objects and
                            // arrays.
                            when (parser.nextToken()) {
                                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                else -> null
                            }
                        }
                    }
                }
                eventLogger.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, null)
            }
            return responseValue ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001, "Response is NULL", null)
        } catch (e: Exception) {
            // Logs the parse failure before rethrowing. Request-stage failures leave this method
            // before reaching this block, so they get no end log.
            eventLogger.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            throw e
        }
    }

}
