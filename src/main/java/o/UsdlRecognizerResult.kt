/*
 * Declares the contract that a JSON-RPC client object must meet, and, in Requests, twelve blocking
 * remote calls built on top of it. Each call takes an implementation of UsdlRecognizerResult and
 * uses its jsonFactory, httpClient and requestBuilder to POST a version "2.1" envelope whose
 * params start with an id. It then walks the reply object and hands its "result" value to one of
 * the interface's typed read methods. The implementation's tracer brackets every call with onStart
 * and onFinish. Request-phase failures become RequestException, while parse-phase failures are
 * reported and rethrown unchanged. The implementation must also be a populateThreadData, because
 * every call casts it to one.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import kotlin.jvm.internal.DefaultConstructorMarker
import okhttp3.Call as setCountry
import okhttp3.OkHttpClient as allowUncertainFrontSideScanNativeGet
import okhttp3.Request as allowUnverifiedMrzResultsNativeGet
import okhttp3.Response as anonymizationModeNativeSet
import okhttp3.internal.connection.RealCall as setAnonymizationMode
import o.populateThreadsList.RemoteActionCompatParcelizer as RequestException

/**
 * Contract for the object that Requests drives. It supplies the HTTP client, request builder, JSON
 * factory and tracer, writes request parameters, and reads each typed reply value. The readers
 * taking (path, parser, strict) return nullable values. Every call in Requests passes a null path
 * and strict = false. The field loop there relies on each reader consuming the whole value it is
 * given, so that the next token is the following field name or the closing brace.
 */
interface UsdlRecognizerResult : UsdlRecognizer1
{
    // This is the reader signature shared by most members here: a path, a parser positioned at the
    // value, and a strict flag. Of this family, Requests calls readSexNativeGet,
    // readAnonymizationSettingsNativeSet, readStreetNativeGet and readSetSignResult.
    fun readExtractCvvNativeSet (path: String?, parser: JsonParser, strict: Boolean): extractCvvNativeSet?
    @Throws(RequestException::class)
    fun readEncodeFullDocumentImageNativeSet (path: String?, parser: JsonParser, strict: Boolean): encodeFullDocumentImageNativeSet?
    fun readExtractIbanNativeSet (path: String?, parser: JsonParser, strict: Boolean): extractIbanNativeSet?
    @Throws(RequestException::class)
    fun readExtractExpiryDateNativeSet (path: String?, parser: JsonParser, strict: Boolean): extractExpiryDateNativeSet?
    @Throws(RequestException::class)
    fun readDateOfExpiryNativeGet (path: String?, parser: JsonParser, strict: Boolean): dateOfExpiryNativeGet?
    @Throws(RequestException::class)
    fun readError (parser: JsonParser)
    // Every call in Requests uses this to write the id into the freshly opened params array.
    // Whatever it emits becomes the first entry of params, ahead of any paging numbers or
    // elements.
    fun writeString (value: String, generator: JsonGenerator)
    fun writeHeaders (headers: Map<String, String>, generator: JsonGenerator)
    @Throws(RequestException::class)
    fun readExtractExpiryDateNativeGet (path: String?, parser: JsonParser, strict: Boolean): extractExpiryDateNativeGet?
    fun readExtractOwnerNativeGet (path: String?, parser: JsonParser, strict: Boolean): extractOwnerNativeGet?
    fun readDateOfBirthNativeGet (path: String?, parser: JsonParser, strict: Boolean): dateOfBirthNativeGet?
    fun readHeaders (parser: JsonParser)
    // Requests fetches the client again on every call and pairs it with the request in a new
    // RealCall. Whatever timeouts or interceptors this client carries therefore govern each remote
    // call.
    fun httpClient (): allowUncertainFrontSideScanNativeGet
    fun readEndorsementsNativeGet (path: String?, parser: JsonParser, strict: Boolean): endorsementsNativeGet?
    fun jsonFactory (): JsonFactory
    fun readDocumentNumberNativeGet (path: String?, parser: JsonParser, strict: Boolean): documentNumberNativeGet?
    fun readSetReturnFullDocumentImage (parser: JsonParser): setReturnFullDocumentImage?
    fun readFirstNameNativeGet (path: String?, parser: JsonParser, strict: Boolean): firstNameNativeGet?
    fun skipField (parser: JsonParser)
    @Throws(RequestException::class)
    fun readMiddleNameNativeGet (path: String?, parser: JsonParser, strict: Boolean): middleNameNativeGet?
    fun dateFormat (): SimpleDateFormat
    fun readDataIsUncertainNativeGet (path: String?, parser: JsonParser, strict: Boolean): dataIsUncertainNativeGet?
    fun readShouldAllowBlurFilter (parser: JsonParser): shouldAllowBlurFilter?
    fun requestBuilder (): allowUnverifiedMrzResultsNativeGet.Builder
    fun readDynamicElementsNativeGet (path: String?, parser: JsonParser, strict: Boolean): dynamicElementsNativeGet?
    @Throws(RequestException::class)
    fun readNameSuffixNativeGet (path: String?, parser: JsonParser, strict: Boolean): nameSuffixNativeGet?
    fun readElementNativeGet (path: String?, parser: JsonParser, strict: Boolean): elementNativeGet?
    fun readLastNameNativeGet (path: String?, parser: JsonParser, strict: Boolean): lastNameNativeGet?
    fun readFullDocumentImageDpiNativeGet (path: String?, parser: JsonParser, strict: Boolean): fullDocumentImageDpiNativeGet?
    fun readJurisdictionNativeGet (path: String?, parser: JsonParser, strict: Boolean): jurisdictionNativeGet?
    fun readStreetNativeGet (path: String?, parser: JsonParser, strict: Boolean): streetNativeGet?
    fun readPostalCodeNativeGet (path: String?, parser: JsonParser, strict: Boolean): postalCodeNativeGet?
    fun readFullNameNativeGet (path: String?, parser: JsonParser, strict: Boolean): fullNameNativeGet?
    fun readDateOfIssueNativeGet (path: String?, parser: JsonParser, strict: Boolean): dateOfIssueNativeGet?
    fun readGetFullDocumentImageExtensionFactors (parser: JsonParser): getFullDocumentImageExtensionFactors?
    fun tracer (): shouldRecordUncaughtException
    // Called once per list element, in list order. All of these calls append to the same open
    // params array, after the id and, in getListElements, after offset and limit.
    fun writeElement (element: setFullDocumentImageExtensionFactors, generator: JsonGenerator)
    // Reads the "result" value for the four getScreenManager calls. A null return from it makes
    // those calls fail with "Response is NULL".
    fun readSexNativeGet (path: String?, parser: JsonParser, strict: Boolean): sexNativeGet?
    fun readGetAge (path: String?, parser: JsonParser, strict: Boolean): getAge?
    fun readGetDateOfExpiry (path: String?, parser: JsonParser, strict: Boolean): getDateOfExpiry?
    fun readGetDocumentNumber (path: String?, parser: JsonParser, strict: Boolean): getDocumentNumber?
    fun readGetCity (path: String?, parser: JsonParser, strict: Boolean): getCity?
    fun readGetAgeLimitStatus (path: String?, parser: JsonParser, strict: Boolean): getAgeLimitStatus?
    @Throws(RequestException::class)
    fun readGetDateOfIssue (path: String?, parser: JsonParser, strict: Boolean): getDateOfIssue?
    fun readGetEndorsements (path: String?, parser: JsonParser, strict: Boolean): getEndorsements?
    fun readGetFirstName (path: String?, parser: JsonParser, strict: Boolean): getFirstName?
    fun readFullDocumentImageExtensionFactorsNativeGet (path: String?, parser: JsonParser, strict: Boolean): fullDocumentImageExtensionFactorsNativeGet?
    fun readGetAnonymizationSettings (path: String?, parser: JsonParser, strict: Boolean): getAnonymizationSettings?
    fun readReturnFullDocumentImageNativeSet (path: String?, parser: JsonParser, strict: Boolean): returnFullDocumentImageNativeSet?
    fun readGetLastName (path: String?, parser: JsonParser, strict: Boolean): getLastName?
    fun readPaddingEdgeNativeGet (path: String?, parser: JsonParser, strict: Boolean): paddingEdgeNativeGet?
    fun readGetJurisdiction (path: String?, parser: JsonParser, strict: Boolean): getJurisdiction?
    fun readGetOptionalElements (path: String?, parser: JsonParser, strict: Boolean): getOptionalElements?
    @Throws(RequestException::class)
    fun readGetNameSuffix (path: String?, parser: JsonParser, strict: Boolean): getNameSuffix?
    fun readSignResultNativeGet (path: String?, parser: JsonParser, strict: Boolean): signResultNativeGet?
    @Throws(RequestException::class)
    fun readFullDocumentImageExtensionFactorsNativeSet (path: String?, parser: JsonParser, strict: Boolean): fullDocumentImageExtensionFactorsNativeSet?
    fun readGetVehicleClass (path: String?, parser: JsonParser, strict: Boolean): getVehicleClass?
    fun readGetPostalCode (path: String?, parser: JsonParser, strict: Boolean): getPostalCode?
    fun readSetAnonymizationSettings (path: String?, parser: JsonParser, strict: Boolean): setAnonymizationSettings?
    fun readGetMiddleName (path: String?, parser: JsonParser, strict: Boolean): getMiddleName?
    fun readGetCombinedResult (path: String?, parser: JsonParser, strict: Boolean): getCombinedResult?
    @Throws(JsonParseException::class, RequestException::class)
    fun readGetSex (path: String?, parser: JsonParser, strict: Boolean): getSex?
    fun readSignResultNativeSet (path: String?, parser: JsonParser, strict: Boolean): signResultNativeSet?
    fun readGetFullDocumentImageDpi (path: String?, parser: JsonParser, strict: Boolean): getFullDocumentImageDpi?
    @Throws(JsonParseException::class, RequestException::class)
    fun readGetRawStringData (path: String?, parser: JsonParser, strict: Boolean): getRawStringData?
    fun readReturnFullDocumentImageNativeGet (path: String?, parser: JsonParser, strict: Boolean): returnFullDocumentImageNativeGet?
    fun readGetDateOfBirth (path: String?, parser: JsonParser, strict: Boolean): getDateOfBirth?
    fun readGetRestrictions (path: String?, parser: JsonParser, strict: Boolean): getRestrictions?
    fun readSetAllowBlurFilter (path: String?, parser: JsonParser, strict: Boolean): setAllowBlurFilter?
    fun readGetStreet (path: String?, parser: JsonParser, strict: Boolean): getStreet?
    fun readUsdlRecognizerTemplateResult (path: String?, parser: JsonParser, strict: Boolean): UsdlRecognizerTemplateResult?
    fun readUsdlRecognizerTemplate (path: String?, parser: JsonParser, strict: Boolean): UsdlRecognizerTemplate?
    @Throws(JsonParseException::class, RequestException::class)
    fun readUsdlRecognizerResult1 (path: String?, parser: JsonParser, strict: Boolean): UsdlRecognizerResult1?
    fun readVinRecognizer (path: String?, parser: JsonParser, strict: Boolean): VinRecognizer?
    @Throws(RequestException::class)
    fun readSetEncodeFullDocumentImage (path: String?, parser: JsonParser, strict: Boolean): setEncodeFullDocumentImage?
    fun readVinRecognizerResult (path: String?, parser: JsonParser, strict: Boolean): VinRecognizerResult?
    fun readVinRecognizer1 (path: String?, parser: JsonParser, strict: Boolean): VinRecognizer1?
    fun readSetFullDocumentImageDpi (path: String?, parser: JsonParser, strict: Boolean): setFullDocumentImageDpi?
    fun readSetExtractCvv (path: String?, parser: JsonParser, strict: Boolean): setExtractCvv?
    fun readSetExtractIban (path: String?, parser: JsonParser, strict: Boolean): setExtractIban?
    fun readGetPaddingEdge (path: String?, parser: JsonParser, strict: Boolean): getPaddingEdge?
    fun readVinRecognizerResult1 (path: String?, parser: JsonParser, strict: Boolean): VinRecognizerResult1?
    fun readSetExtractOwner (path: String?, parser: JsonParser, strict: Boolean): setExtractOwner?
    fun readGetCardNumberPrefixAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): getCardNumberPrefixAnonymizationMode?
    fun readVinRecognizerTemplateResult (path: String?, parser: JsonParser, strict: Boolean): VinRecognizerTemplateResult?
    fun readSetPaddingEdge (path: String?, parser: JsonParser, strict: Boolean): setPaddingEdge?
    fun readVinRecognizerTemplate (path: String?, parser: JsonParser, strict: Boolean): VinRecognizerTemplate?
    @Throws(JsonParseException::class, RequestException::class)
    fun readBlinkCardAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): BlinkCardAnonymizationMode?
    fun readSetSignResult (path: String?, parser: JsonParser, strict: Boolean): setSignResult?
    fun readSetFullDocumentImageExtensionFactors (path: String?, parser: JsonParser, strict: Boolean): setFullDocumentImageExtensionFactors?
    fun readBlinkCardAnonymizationSettings (path: String?, parser: JsonParser, strict: Boolean): BlinkCardAnonymizationSettings?
    fun readSetExtractExpiryDate (path: String?, parser: JsonParser, strict: Boolean): setExtractExpiryDate?
    fun readGetIbanAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): getIbanAnonymizationMode?
    fun readGetCvvAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): getCvvAnonymizationMode?
    fun readGetCardNumberAnonymizationSettings (path: String?, parser: JsonParser, strict: Boolean): getCardNumberAnonymizationSettings?
    fun readSetCardNumberAnonymizationSettings (path: String?, parser: JsonParser, strict: Boolean): setCardNumberAnonymizationSettings?
    fun readShouldExtractExpiryDate (path: String?, parser: JsonParser, strict: Boolean): shouldExtractExpiryDate?
    @Throws(RequestException::class)
    fun readShouldEncodeFullDocumentImage (path: String?, parser: JsonParser, strict: Boolean): shouldEncodeFullDocumentImage?
    fun readShouldExtractIban (path: String?, parser: JsonParser, strict: Boolean): shouldExtractIban?
    fun readShouldExtractOwner (path: String?, parser: JsonParser, strict: Boolean): shouldExtractOwner?
    fun readShouldExtractCvv (path: String?, parser: JsonParser, strict: Boolean): shouldExtractCvv?
    @Throws(JsonParseException::class, RequestException::class)
    fun readCardNumberNativeGet (path: String?, parser: JsonParser, strict: Boolean): cardNumberNativeGet?
    fun readShouldReturnFullDocumentImage (path: String?, parser: JsonParser, strict: Boolean): shouldReturnFullDocumentImage?
    fun readSetIbanAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): setIbanAnonymizationMode?
    fun readBlinkCardRecognizerResult (path: String?, parser: JsonParser, strict: Boolean): BlinkCardRecognizerResult?
    fun readBlinkCardRecognizer1 (path: String?, parser: JsonParser, strict: Boolean): BlinkCardRecognizer1?
    fun readSetCvvAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): setCvvAnonymizationMode?
    fun readPaddingEdgeNativeSet (path: String?, parser: JsonParser, strict: Boolean): paddingEdgeNativeSet?
    fun readRestrictionsNativeGet (parser: JsonParser): restrictionsNativeGet?
    fun readSetEnableCompactParser (path: String?, parser: JsonParser, strict: Boolean): setEnableCompactParser?
    fun readGetOwnerAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): getOwnerAnonymizationMode?
    @Throws(RequestException::class)
    fun readSetCardNumberPrefixAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): setCardNumberPrefixAnonymizationMode?
    fun readAllowBlurFilterNativeGet (path: String?, parser: JsonParser, strict: Boolean): allowBlurFilterNativeGet?
    fun readAllowBlurFilterNativeSet (path: String?, parser: JsonParser, strict: Boolean): allowBlurFilterNativeSet?
    fun readAnonymizationSettingsNativeSet (path: String?, parser: JsonParser, strict: Boolean): anonymizationSettingsNativeSet?
    fun readBlinkCardProcessingStatus (path: String?, parser: JsonParser, strict: Boolean): BlinkCardProcessingStatus?
    fun readBlinkCardRecognizer (path: String?, parser: JsonParser, strict: Boolean): BlinkCardRecognizer?
    fun readSetOwnerAnonymizationMode (path: String?, parser: JsonParser, strict: Boolean): setOwnerAnonymizationMode?
    fun readAnonymizationSettingsNativeGet (path: String?, parser: JsonParser, strict: Boolean): anonymizationSettingsNativeGet?
    fun readExtractIbanNativeGet (path: String?, parser: JsonParser, strict: Boolean): extractIbanNativeGet?
    @Throws(RequestException::class)
    fun readExtractOwnerNativeSet (path: String?, parser: JsonParser, strict: Boolean): extractOwnerNativeSet?
    fun readShouldSignResult (path: String?, parser: JsonParser, strict: Boolean): shouldSignResult?
    fun readDigitalSignatureNativeGet (path: String?, parser: JsonParser, strict: Boolean): digitalSignatureNativeGet?
    fun readCardNumberPrefixNativeGet (path: String?, parser: JsonParser, strict: Boolean): cardNumberPrefixNativeGet?
    @Throws(RequestException::class)
    fun readDigitalSignatureVersionNativeGet (path: String?, parser: JsonParser, strict: Boolean): digitalSignatureVersionNativeGet?
    @Throws(RequestException::class)
    fun readCardNumberValidNativeGet (path: String?, parser: JsonParser, strict: Boolean): cardNumberValidNativeGet?
    fun readCvvNativeGet (path: String?, parser: JsonParser, strict: Boolean): cvvNativeGet?
    fun readExtractCvvNativeGet (path: String?, parser: JsonParser, strict: Boolean): extractCvvNativeGet?
    fun readEncodeFullDocumentImageNativeGet (path: String?, parser: JsonParser, strict: Boolean): encodeFullDocumentImageNativeGet?
    fun readFirstSideFullDocumentImageNativeGet (path: String?, parser: JsonParser, strict: Boolean): firstSideFullDocumentImageNativeGet?
    fun readEncodedSecondSideFullDocumentImageNativeGet (path: String?, parser: JsonParser, strict: Boolean): encodedSecondSideFullDocumentImageNativeGet?
    fun executorService (): buildSingleThreadExecutorService
    fun readCityNativeGet (path: String?, parser: JsonParser, strict: Boolean): cityNativeGet?
    fun readFullDocumentImageDpiNativeSet (parser: JsonParser): fullDocumentImageDpiNativeSet?
    fun writeMeta (generator: JsonGenerator)

    companion object

    // Holds the remote calls. Every function here follows one order: trace the start, build and
    // POST the body, turn a non-2xx reply into a throwable, then parse the reply object field by
    // field and trace the finish. The functions differ in the method name sent, in whether
    // onRestrictedCall is reported, in which reader handles "result", and in whether a missing
    // result is an error.
    object Requests
    {
        // Blocking call: the HTTP exchange and the parse both run on the calling thread. On
        // Android's main thread, execute would fail with NetworkOnMainThreadException, which
        // reaches the caller as RequestException 1002. The call returns the value read from
        // "result" and throws when the reply has none. Before any exception leaves, the tracer
        // receives it through onFinish.
        @JvmStatic fun getScreenManager (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
        {
            val tracer = result.tracer()
            // The cast sits outside both try blocks. An implementation that is not a
            // populateThreadData fails here with ClassCastException before onStart, so the tracer
            // records nothing for that call.
            val data = result as populateThreadData
            // onStart comes before any work. This way each onFinish below, from the request catch,
            // the parse or the parse catch, follows a matching start.
            tracer.onStart (data, "getScreenManager")
            // Raised right after onStart and before the body is built, so the restricted call is
            // recorded even when the request then fails. The Protected and Public calls in this
            // object do not raise it.
            result.tracer().onRestrictedCall (data, "getScreenManager")

            // stream ends up null when a successful reply carries no body. Any failure inside this
            // block is converted by its catch into a RequestException and reported before it is
            // rethrown.
            val stream: InputStream? =
                try
                {
                    // fetchTrueFid turns the writer lambda and the tracer into the request body.
                    // The lambda's writes define the whole envelope: an object with the protocol
                    // tag, the method name and a params array.
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        // The tag written here must agree with the one the reply check below
                        // demands. Both use "2.1", so changing one without the other makes every
                        // reply fail with "Incorrect protocol version".
                        generator.writeStringField ("jsonrpc", "2.1")
                        generator.writeStringField ("method", "getScreenManager")
                        // params is positional. It holds the id first, then one entry per element
                        // in list order. With elements null or empty, it holds only what
                        // writeString emits for the id.
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    // Any failure while preparing or executing the call, such as a refused
                    // connection or a timeout, becomes RequestException 1002 "Response error" with
                    // the original as cause. The outer catch passes it on unchanged because it is
                    // already a RequestException.
                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            // Only the HTTP method and the body are set here. The POST therefore
                            // relies on requestBuilder for its destination and headers.
                            val request = result.requestBuilder().method ("POST", body).build()
                            // setAnonymizationMode is OkHttp's RealCall, built straight from the
                            // client and request, and false is its forWebSocket flag. setCountry
                            // is okhttp3.Call, so execute blocks until the response headers have
                            // arrived.
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Statuses 200 through 299 count as success. For example, 404 or 500 takes
                    // this branch. A 204 with an empty body passes it, but the parser then meets
                    // the end of input at once and the call fails with "Response is NULL".
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        // The body is closed before the throw because it will never be read. Left
                        // open, it would keep OkHttp from releasing the connection.
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                // The slots line up with the constructor fetched below: the status
                                // code, the reason phrase, a null cause, the Int 4 and a null
                                // marker. The last two are the slots that Kotlin's synthetic
                                // default-argument constructors take.
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                // setChipIcon.constructorCache holds the resolved Constructor
                                // under a key. Every call in Requests uses the same key 723714731,
                                // so the first non-2xx reply in any of them pays for the lookup
                                // and later ones reuse it.
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    val first = MotionEvent.axisFromString ("") + 2614
                                    val second = ExpandableListView.getPackedPositionType (0L).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees (0)
                                    // On a cache miss, the class comes from setChipIcon.loadClass
                                    // with the three computed arguments, and its (Int, String,
                                    // Throwable, Int, DefaultConstructorMarker) constructor is
                                    // fetched. A class lacking that exact constructor makes
                                    // getDeclaredConstructor throw NoSuchMethodException. That
                                    // exception has no cause, so it is rethrown as is and becomes
                                    // code 1001 in the outer catch.
                                    constructor = (setChipIcon.loadClass (first, second, 42 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    // The constructor is stored only after the lookup succeeds. A
                                    // failed lookup therefore leaves the slot empty, and the next
                                    // error reply tries again.
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        // Reflection wraps an exception from the constructor in
                        // InvocationTargetException. The catch above rethrows its cause instead,
                        // so callers see the constructor's own exception. Whatever is thrown here
                        // goes to the outer catch: a RequestException passes through, and any
                        // other Exception is wrapped as code 1001.
                        throw error
                    }

                    // On success, the reply body is handed on as a stream without first being
                    // buffered into memory. When the reply has no body, the stream is null.
                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A RequestException, such as the 1002 from execute, keeps its code and
                    // message. Any other exception, for example a NoSuchMethodException from the
                    // constructor lookup, is wrapped as code 1001 "General request error" with the
                    // original as cause.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    // The tracer hears about the failure here. The parsing try below is never
                    // reached, so a failed request gets one onFinish.
                    result.tracer().onFinish (data, "getScreenManager", error)
                    throw error
                }

            try
            {
                // use closes the parser when the block ends, including when a reader or the
                // version check throws partway through the reply.
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var value: sexNativeGet? = null

                    // Each pass reads the next token, expected to be a field name, and dispatches
                    // on that name. Every branch must consume the field's whole value so the next
                    // pass lands on the following name. A null token means the input ended, and it
                    // is treated like the closing brace, so a truncated reply ends the loop.
                    // Fields may arrive in any order, and a repeated "result" overwrites the
                    // earlier value.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> value = result.readSexNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            // nextTextValue advances to the value and returns its text only for a
                            // string token. A number such as {"jsonrpc": 2.1} therefore fails
                            // here, just as a different version string would.
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // A finish without an error is reported only when a result was read. When the
                    // result is missing, the throw below reaches the catch, which reports onFinish
                    // with that exception instead, so the tracer sees one finish either way.
                    if (value != null) result.tracer().onFinish (data, "getScreenManager", null)
                    value
                }
                // A reply with no "result" field, or one that readSexNativeGet turned into null,
                // ends as RequestException 1001 "Response is NULL".
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                // Parse-phase failures are reported and rethrown unchanged, not wrapped like
                // request-phase errors. These include exceptions from readHeaders, readError or
                // the readers, the version mismatch, and the missing result.
                result.tracer().onFinish (data, "getScreenManager", e)
                throw e
            }
        }

        // Runs the same steps with the same reader as getScreenManager but sends method
        // "getScreenManagerProtected". No onRestrictedCall follows onStart, so the tracer records
        // only the start and the finish.
        @JvmStatic fun getScreenManagerProtected (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getScreenManagerProtected")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name is the only part of the envelope that differs from
                        // getScreenManager. The id and elements fill params in the same order.
                        generator.writeStringField ("method", "getScreenManagerProtected")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Non-2xx replies take the same path: the body is closed, then the cached
                    // constructor builds the throwable from the status code and the reason phrase.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // These loadClass arguments differ from getScreenManager's,
                                    // yet the constructor lands under the same cache key. Once any
                                    // call has filled that slot, this line is skipped.
                                    constructor = (setChipIcon.loadClass (2613 - TextUtils.indexOf ("", "", 0, 0), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A 1002 raised by execute keeps its code. Other request-phase exceptions are
                    // reported to the tracer as 1001 before being rethrown.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getScreenManagerProtected", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var value: sexNativeGet? = null

                    // The loop is the same as in getScreenManager: "result" goes to
                    // readSexNativeGet, "headers" and "error" go to their readers, and any other
                    // name goes to skipField.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> value = result.readSexNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // Success is traced only when a value exists. A missing one is reported once,
                    // through the catch below.
                    if (value != null) result.tracer().onFinish (data, "getScreenManagerProtected", null)
                    value
                }
                // Callers get a non-null value or an exception, never null.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getScreenManagerProtected", e)
                throw e
            }
        }

        // Sends method "getScreenManagerPublic" with the same params, reader and error handling as
        // getScreenManagerProtected. Like that call, it does not report onRestrictedCall.
        @JvmStatic fun getScreenManagerPublic (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getScreenManagerPublic")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // Only this name separates the body from the other getScreenManager calls.
                        generator.writeStringField ("method", "getScreenManagerPublic")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Any status outside 200 through 299 is turned into a throwable here. That
                    // throwable is then routed through the catch below.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // This line is evaluated only when the shared cache slot is
                                    // still empty. Its computed arguments differ from the sibling
                                    // calls, but the key does not.
                                    constructor = (setChipIcon.loadClass (Color.green (0) + 2613, View.MeasureSpec.getMode (0).toChar(), 41 - MotionEvent.axisFromString ("")) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A code 1002 from the execute step survives. Anything else is reported as
                    // 1001, including a throwable built from a non-2xx reply that is not a
                    // RequestException.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getScreenManagerPublic", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var value: sexNativeGet? = null

                    // Members are matched by name, so extra members are skipped through skipField
                    // and their order in the reply does not matter.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> value = result.readSexNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // The finish without an error is paired with a real value.
                    if (value != null) result.tracer().onFinish (data, "getScreenManagerPublic", null)
                    value
                }
                // A missing result throws here and is caught right below, which reports the finish
                // with this exception.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getScreenManagerPublic", e)
                throw e
            }
        }

        // This call reports onRestrictedCall like getScreenManager. Otherwise it runs the same
        // request and parse, with method "getScreenManagerSigned".
        @JvmStatic fun getScreenManagerSigned (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getScreenManagerSigned")
            // The restricted-call event comes before any network work, so it is recorded even when
            // the POST later fails.
            result.tracer().onRestrictedCall (data, "getScreenManagerSigned")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The name sent is "getScreenManagerSigned". params still starts with the
                        // id, followed by each element.
                        generator.writeStringField ("method", "getScreenManagerSigned")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Error statuses are converted through the same shared constructor cache used
                    // by every call here.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild (0, 0)
                                    // These three computed loadClass arguments apply only when the
                                    // cache is empty. A class found without the expected
                                    // five-parameter constructor ends as RequestException 1001 in
                                    // the catch below.
                                    constructor = (setChipIcon.loadClass (2614 - elapsedCpuTime.compareTo (0L), (-1 - packedPositionForChild.compareTo (0L)).toChar(), 42 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // Request-phase failures get one of two codes: 1002 when raised around
                    // execute, and 1001 for the rest unless they are already RequestException.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getScreenManagerSigned", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var value: sexNativeGet? = null

                    // The reply is walked in the same way, and the "result" member is decoded with
                    // readSexNativeGet.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> value = result.readSexNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // No success trace is recorded for an absent result. The throw below covers
                    // that case.
                    if (value != null) result.tracer().onFinish (data, "getScreenManagerSigned", null)
                    value
                }
                // The return value is non-null. A reply lacking a usable result raises 1001
                // "Response is NULL" instead.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getScreenManagerSigned", e)
                throw e
            }
        }

        // This restricted call POSTs method "getAsyncGroupData" with the id and elements as
        // params. It returns the reply's "result" as decoded by
        // readAnonymizationSettingsNativeSet, and throws when that result is missing or decodes to
        // null.
        @JvmStatic fun getAsyncGroupData (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getAsyncGroupData")
            // The restricted-call event is raised for this call but not for its Protected and
            // Public counterparts.
            result.tracer().onRestrictedCall (data, "getAsyncGroupData")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // Only the method name changes the envelope. The id and the elements keep
                        // their positions in params.
                        generator.writeStringField ("method", "getAsyncGroupData")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // A non-2xx status goes through the reflective error path shared with the
                    // other calls. The reply body is closed first so the connection can be
                    // released.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    val complexToFloat = TypedValue.complexToFloat (0)
                                    // The computed arguments apply only on a cache miss. The
                                    // constructor found is stored under the key that every call
                                    // here shares.
                                    constructor = (setChipIcon.loadClass (2613 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), Color.red (0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 42) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // RequestException instances pass unchanged. Other request-phase exceptions
                    // are wrapped with code 1001 and the original as cause, then reported to the
                    // tracer.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getAsyncGroupData", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var set: anonymizationSettingsNativeSet? = null

                    // "result" here is decoded by readAnonymizationSettingsNativeSet. Protocol,
                    // header, error and unknown fields are handled as in the other calls.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> set = result.readAnonymizationSettingsNativeSet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // A clean finish is traced only after a non-null set has been read.
                    if (set != null) result.tracer().onFinish (data, "getAsyncGroupData", null)
                    set
                }
                // set is null when the reply had no "result" or the reader returned null. Either
                // way the call fails with 1001 "Response is NULL", and the catch below traces it.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                // Reader failures and the version check leave unchanged, after the tracer has been
                // told.
                result.tracer().onFinish (data, "getAsyncGroupData", e)
                throw e
            }
        }

        // Same request and reply handling as getAsyncGroupData, with method
        // "getAsyncGroupDataProtected" and no onRestrictedCall after onStart.
        @JvmStatic fun getAsyncGroupDataProtected (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getAsyncGroupDataProtected")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name sent. The rest of the params layout matches
                        // getAsyncGroupData.
                        generator.writeStringField ("method", "getAsyncGroupDataProtected")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Non-2xx replies are closed and rethrown through the cached constructor, then
                    // classified by the catch below.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // Another set of computed loadClass arguments, reached only
                                    // while the shared slot is empty.
                                    constructor = (setChipIcon.loadClass ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2613, ExpandableListView.getPackedPositionGroup (0L).toChar(), 42 - TextUtils.getOffsetAfter ("", 0)) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // Request-phase errors reach the tracer with their final code, so the 1001 or
                    // 1002 seen here matches what the caller receives.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getAsyncGroupDataProtected", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var set: anonymizationSettingsNativeSet? = null

                    // The reply is parsed field by field, with "result" going to
                    // readAnonymizationSettingsNativeSet.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> set = result.readAnonymizationSettingsNativeSet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // Success is traced only with a decoded value. The missing-result case is
                    // traced through the catch.
                    if (set != null) result.tracer().onFinish (data, "getAsyncGroupDataProtected", null)
                    set
                }
                // The return value is non-null. An empty result raises 1001 "Response is NULL".
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getAsyncGroupDataProtected", e)
                throw e
            }
        }

        // Sends method "getAsyncGroupDataPublic" and otherwise mirrors getAsyncGroupDataProtected,
        // with no restricted-call event.
        @JvmStatic fun getAsyncGroupDataPublic (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getAsyncGroupDataPublic")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // Only the name differs. The id and elements are written in the same
                        // positions.
                        generator.writeStringField ("method", "getAsyncGroupDataPublic")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Statuses outside 200 through 299 never reach the parser. Their throwable is
                    // built from the status code and reason phrase.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // Used only on a cache miss. The constructor it finds is
                                    // shared with every other call through the common key.
                                    constructor = (setChipIcon.loadClass (View.resolveSizeAndState (0, 0, 0) + 2613, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), TextUtils.getOffsetAfter ("", 0) + 42) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A 1002 from execute survives. Other request-phase errors are reported and
                    // rethrown as 1001.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getAsyncGroupDataPublic", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var set: anonymizationSettingsNativeSet? = null

                    // The loop ends at the closing brace or at the end of input, after decoding
                    // "result" with readAnonymizationSettingsNativeSet.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> set = result.readAnonymizationSettingsNativeSet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // The finish without an error is raised only with a set in hand.
                    if (set != null) result.tracer().onFinish (data, "getAsyncGroupDataPublic", null)
                    set
                }
                // The result is mandatory for this call: without it, 1001 is thrown and traced
                // below.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getAsyncGroupDataPublic", e)
                throw e
            }
        }

        // Unlike the calls above, a missing result is not an error here. The reply's "result" is
        // read with readStreetNativeGet, and null is returned when the field is absent or is read
        // as null. The call is restricted, so onRestrictedCall is raised after onStart.
        @JvmStatic fun getAction (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): streetNativeGet?
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getAction")
            // The restricted-call event for getAction, recorded before the request is sent.
            result.tracer().onRestrictedCall (data, "getAction")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name sent. params holds the id followed by any elements.
                        generator.writeStringField ("method", "getAction")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Error statuses still throw, even though a missing result does not. A 500
                    // reply ends in an exception, while a 200 reply without "result" returns null.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // The class lookup runs only on a cache miss. The constructor
                                    // found is stored under the key shared with the other calls.
                                    constructor = (setChipIcon.loadClass (2613 - Color.argb (0, 0, 0, 0), Color.alpha (0).toChar(), View.MeasureSpec.getMode (0) + 42) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // Request-phase errors keep code 1002 when they come from execute and
                    // otherwise become 1001 before the tracer is told.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getAction", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var street: streetNativeGet? = null

                    // "result" is decoded by readStreetNativeGet. All other fields are handled as
                    // in the non-nullable calls.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> street = result.readStreetNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // The finish is reported without an error every time the loop completes, so a
                    // reply lacking a result still counts as a successful call.
                    result.tracer().onFinish (data, "getAction", null)
                    street
                }
                // This value is returned without a null check, so callers must handle a null
                // street.
                return parsed
            }
            catch (e: Exception)
            {
                // Failures from the readers or the version check are reported and rethrown as they
                // are.
                result.tracer().onFinish (data, "getAction", e)
                throw e
            }
        }

        // Mirrors getAction with method "getActionProtected" and no onRestrictedCall. It also
        // returns null instead of throwing when the reply carries no result.
        @JvmStatic fun getActionProtected (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): streetNativeGet?
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getActionProtected")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name sent. The id and elements keep the same positions.
                        generator.writeStringField ("method", "getActionProtected")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Non-2xx statuses throw through the shared reflective path before any parsing
                    // takes place.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // These loadClass arguments are evaluated only while the
                                    // shared constructor slot is empty.
                                    constructor = (setChipIcon.loadClass (View.getDefaultSize (0, 0) + 2613, TextUtils.indexOf ("", "", 0, 0).toChar(), 42 - TextUtils.getCapsMode ("", 0, 0)) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // Request-phase exceptions are normalised to RequestException, 1002 or 1001,
                    // and traced before the rethrow.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getActionProtected", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var street: streetNativeGet? = null

                    // Reply fields are dispatched by name. Only "result" produces the returned
                    // value.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> street = result.readStreetNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // The finish is traced unconditionally, so null results are recorded as
                    // success.
                    result.tracer().onFinish (data, "getActionProtected", null)
                    street
                }
                // May be null. There is no "Response is NULL" check for this call.
                return parsed
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getActionProtected", e)
                throw e
            }
        }

        // This restricted counterpart of getActionProtected sends method "getActionSigned" and
        // returns a nullable street.
        @JvmStatic fun getActionSigned (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): streetNativeGet?
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getActionSigned")
            // The restricted-call event is raised right after onStart, before the body exists.
            result.tracer().onRestrictedCall (data, "getActionSigned")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name sent. The id comes first in params, then each element.
                        generator.writeStringField ("method", "getActionSigned")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Any status outside 200 through 299 leaves through the reflective error
                    // builder. The body is closed first.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    // Evaluated only on a cache miss. The constructor is cached
                                    // under the key that every call shares.
                                    constructor = (setChipIcon.loadClass ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2613, (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), TextUtils.indexOf ("", "", 0) + 42) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A 1002 from the execute step is kept. Other request-phase exceptions are
                    // wrapped as 1001 with their cause.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getActionSigned", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var street: streetNativeGet? = null

                    // The reply is walked until the closing brace or the end of input, with
                    // "result" going to readStreetNativeGet.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> street = result.readStreetNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // Success is reported whether or not a street was read.
                    result.tracer().onFinish (data, "getActionSigned", null)
                    street
                }
                // A null value here means the reply had no usable result, not that the request
                // failed.
                return parsed
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getActionSigned", e)
                throw e
            }
        }

        // Sends method "getActionPublic" with no restricted-call event. Like the other getAction
        // calls, it returns null for a missing result.
        @JvmStatic fun getActionPublic (result: UsdlRecognizerResult, id: String, elements: List<setFullDocumentImageExtensionFactors>?): streetNativeGet?
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getActionPublic")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        // The method name sent. The params layout matches getAction.
                        generator.writeStringField ("method", "getActionPublic")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Error statuses are converted as in every other call here: the body is
                    // closed, then a throwable is built from the code and reason phrase.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    val first = View.combineMeasuredStates (0, 0) + 2613
                                    val second = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    // The three loadClass arguments are computed just above and
                                    // are used only while the shared slot is empty.
                                    constructor = (setChipIcon.loadClass (first, second, zoomControlsTimeout.compareTo (0L) + 41) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // Request-phase failures leave as RequestException, with code 1002 from
                    // execute or 1001 otherwise, after onFinish.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getActionPublic", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var street: streetNativeGet? = null

                    // "result" is decoded by readStreetNativeGet. Unknown members are skipped.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> street = result.readStreetNativeGet (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // The clean finish is traced even for a null street.
                    result.tracer().onFinish (data, "getActionPublic", null)
                    street
                }
                // Nullable return. Callers must check it.
                return parsed
            }
            catch (e: Exception)
            {
                result.tracer().onFinish (data, "getActionPublic", e)
                throw e
            }
        }

        // This restricted call sends paging values. For an id with offset 0 and limit 20, params
        // holds the id, then 0, then 20, then the elements. offset and limit are sent exactly as
        // given, with no range check here. The reply's "result" is decoded by readSetSignResult
        // and must be present.
        @JvmStatic fun getListElements (result: UsdlRecognizerResult, id: String, offset: Int, limit: Int,
            elements: List<setFullDocumentImageExtensionFactors>?): setSignResult
        {
            val tracer = result.tracer()
            val data = result as populateThreadData
            tracer.onStart (data, "getListElements")
            // The restricted-call event is recorded before the paged request is built.
            result.tracer().onRestrictedCall (data, "getListElements")

            val stream: InputStream? =
                try
                {
                    val body = fetchTrueFid ({ generator: JsonGenerator ->
                        generator.writeStartObject()
                        generator.writeStringField ("jsonrpc", "2.1")
                        generator.writeStringField ("method", "getListElements")
                        generator.writeArrayFieldStart ("params")
                        result.writeString (id, generator)
                        // These are written as plain JSON numbers through Jackson's writeNumber.
                        // Their place between the id and the elements is positional, so swapping
                        // these lines would swap offset and limit in the request.
                        generator.writeNumber (offset)
                        generator.writeNumber (limit)
                        elements?.forEach { result.writeElement (it, generator) }
                        generator.writeEndArray()
                        generator.writeEndObject()
                    }, result.tracer())

                    val response: anonymizationModeNativeSet =
                        try
                        {
                            val client = result.httpClient()
                            val request = result.requestBuilder().method ("POST", body).build()
                            val call: setCountry = setAnonymizationMode (client, request, false)
                            call.execute()
                        }
                        catch (e: Exception) { throw RequestException (1002, "Response error", e) }

                    // Failed statuses never reach readSetSignResult. They throw through the shared
                    // constructor cache instead.
                    if (response.code !in 200..299)
                    {
                        val code = response.code
                        val message = response.message
                        response.body?.close()
                        // The error type is created through a cached constructor looked up at runtime
                        val error: Throwable =
                            try
                            {
                                val args = arrayOfNulls<Any> (5)
                                args[4] = null
                                args[3] = 4
                                args[2] = null
                                args[1] = message
                                args[0] = code
                                var constructor: Any? = setChipIcon.constructorCache[723714731]
                                if (constructor == null)
                                {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup (0)
                                    val first = packedPositionForGroup.compareTo (0L) + 2613
                                    val second = View.MeasureSpec.makeMeasureSpec (0, 0).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild (0, 0)
                                    // Reached only on a cache miss. The constructor is stored
                                    // under the key every call shares.
                                    constructor = (setChipIcon.loadClass (first, second, 41 - packedPositionForChild.compareTo (0L)) as Class<*>)
                                        .getDeclaredConstructor (Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                                    setChipIcon.constructorCache[723714731] = constructor
                                }
                                (constructor as Constructor<*>).newInstance (*args) as Throwable
                            }
                            catch (t: Throwable) { throw t.cause ?: t }
                        throw error
                    }

                    response.body?.source()?.inputStream()
                }
                catch (e: Exception)
                {
                    // A 1002 from execute is kept. Other request-phase exceptions become 1001
                    // "General request error" before the tracer sees them.
                    val error = if (e is RequestException) e else RequestException ((e as? RequestException)?.let { RequestException.errorCode (arrayOf<Any?> (it), 127032341, -127032341, System.identityHashCode (it)) as Int } ?: 1001, "General request error", e)
                    result.tracer().onFinish (data, "getListElements", error)
                    throw error
                }

            try
            {
                val parsed = result.jsonFactory().createParser (stream).use { parser ->
                    // Step over the opening brace of the response object
                    parser.nextToken()
                    var signResult: setSignResult? = null

                    // Same field loop, with "result" decoded as a setSignResult. A repeated
                    // "result" member replaces the earlier one.
                    while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) when (parser.currentName)
                    {
                        "headers" -> result.readHeaders (parser)

                        "error" -> result.readError (parser)

                        "result" -> signResult = result.readSetSignResult (null, parser, false)

                        "jsonrpc" ->
                        {
                            if (parser.nextTextValue() != "2.1")
                                throw RequestException (1001, "Incorrect protocol version")
                        }

                        else -> result.skipField (parser)
                    }
                    // A success finish is traced only when readSetSignResult produced a value.
                    if (signResult != null) result.tracer().onFinish (data, "getListElements", null)
                    signResult
                }
                // A missing or null result raises 1001 "Response is NULL", which the catch below
                // reports.
                return parsed ?: throw RequestException (1001, "Response is NULL")
            }
            catch (e: Exception)
            {
                // Parse-phase exceptions, including the version mismatch and the missing result,
                // reach the tracer and are rethrown without wrapping.
                result.tracer().onFinish (data, "getListElements", e)
                throw e
            }
        }
    }
}
