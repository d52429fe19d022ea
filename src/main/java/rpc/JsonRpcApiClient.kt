/*
 * Sends each API operation as a JSON-RPC POST through OkHttp and reads the reply as a stream with
 * Jackson, turning it into the app's model objects. Most operations go through call. It builds the
 * request from a writer under the shared builder's lock, maps send failures to code 1002 and
 * non-2xx statuses to an RpcException, then walks the response object's top-level fields and hands
 * the "result" value to a reader. confirmOnboardingPhone and
 * confirmDigitalizationVerificationMethod spell the same exchange out inline. The readers share
 * readModel, which insists on a leading "data#type" field and skips fields it does not know, while
 * array entries go to the shared DataItemParser dispatcher. An exchange starts with
 * logger.logStart and ends with logEnd, given null on success or the exception on failure.
 */
package rpc

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import rpc.RpcErrors.RpcException
import app.CheckOTPResult
import app.JsonRpcClientCheckOTPCode
import app.JsonRpcClientConfirmDigitalizationVerificationMethod
import app.JsonRpcClientConfirmOnboardingPhone
import com.fasterxml.jackson.core.JsonParser
import java.io.OutputStream
import app.ActionNavigateStatic
import app.Button
import app.ButtonStateColors
import o.LinkButtonStyle
import support.ConfigurableButtonStyle
import support.RoundedButtonStyle
import app.ActivationFlowTypeData
import app.NavigationAction
import app.ChangeUserDataResult
import app.JsonRpcClientAcceptSmartKeyConsent
import app.JsonRpcClientChangeUserData
import app.JsonRpcClientCheckOnboardingCredentials
import app.OnboardingUserInfo
import app.UserDetails
import o.ApiService
import o.CardNumberValidationService
import o.ServiceActivationCodeResult
import o.ServiceActivationInfo
import o.UserService
import support.TokenFlag
import o.ClassResolver
import o.DigitalizationImageResult
import o.VerificationMethodConfirmationResult
import o.ZenIdInitializationResult
import app.AEButton
import app.AEModel
import app.GetScreenManagerPublicRequest
import app.GetAsyncGroupDataPublicRequest
import app.GetAsyncGroupDataRequest
import support.AEGroupResult
import support.ChartPipeData
import support.ChartRepository
import model.ChartData
import model.Label
import o.InputTextComponent
import o.MarkupSource
import support.GroupVerticalItem
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request as HttpRequest
import okhttp3.internal.connection.RealCall as HttpCallImpl

// Calls the remote API as JSON-RPC over HTTP and parses the responses with Jackson.
internal open class JsonRpcApiClient internal constructor(
    private val requestBuilder: HttpRequest.Builder,
    internal val logger: RequestLogger,
    private val modelFactory: ModelFactory?,
    private val httpClient: HttpClient,
) :
    RpcService(), ApiService, UserService, CardNumberValidationService, DataItemParser, ChartRepository, o.RemoteApi {

    /**
     * One factory serves every call; each response gets its own parser from it, and that parser is
     * closed by use once read.
     */
    internal val jsonFactory = JsonFactory()

    /**
     * A lateinit property: reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headers: Map<String, String>

    /**
     * Returns the text of the "result" value. Unlike call, the exchange is written out step by
     * step here, and the error for a bad status is built by reflection instead of being a direct
     * RpcException.
     */
    override fun confirmOnboardingPhone(
        onboardingId: String,
        phoneNumber: String,
        additionalData: List<DataItem>?
    ): String {
        // logStart comes before any try, so the catches below are what pair it with a logEnd.
        logger.logStart(this, "confirmOnboardingPhone")

        val stream = try {
            val requestBody =
                JsonRequestBody(
                    JsonRpcClientConfirmOnboardingPhone(this, onboardingId, phoneNumber, additionalData),
                    logger
                )

            val response = try {
                // method() changes the shared builder before build(), so both run under its lock
                // and the built Request is taken out of it. execute() then runs outside the lock
                // and blocks this thread for the response; the false argument marks the call as no
                // web socket.
                HttpCallImpl(httpClient, synchronized(requestBuilder) { requestBuilder.method("POST", requestBody).build() }, false).execute()
            } catch (e: Exception) {
                // Anything thrown while building, sending or waiting, such as an IOException,
                // becomes code 1002 with the original kept as cause.
                throw RpcException(1002, "Response error", e)
            }

            // Only statuses 200 through 299 go on to parsing; a 401, for example, closes the body
            // and throws.
            if (response.code !in 200..299) {
                val code = response.code
                val message = response.message
                // The body is closed because it will not be read, which hands the connection back
                // to OkHttp.
                response.body?.close()
                // The status error type is looked up reflectively and its constructor is cached.
                val statusError = try {
                    // The constructor arguments are the status code, its message, no cause, then
                    // the two trailing values the cached constructor's signature asks for.
                    val args = arrayOf<Any?>(code, message, null, 4, null)
                    // The cache key is the same one confirmDigitalizationVerificationMethod uses,
                    // so whichever method runs first resolves the constructor and both reuse it
                    // afterwards.
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        constructor = (ClassResolver.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2613,
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            (android.os.Process.myPid() shr 22) + 42
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        // Stored without a lock, so concurrent first calls may each resolve and
                        // store it.
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // newInstance wraps an exception thrown by the constructor in
                    // InvocationTargetException; its cause is thrown instead, and any other
                    // reflection failure is thrown as is.
                    throw e.cause ?: e
                }
                // The built error is thrown, not returned. The catch below logs it, then rethrows
                // it unchanged if it is an RpcException and wraps it as 1001 otherwise.
                throw statusError
            }

            // Only the body's byte stream leaves this block; the parser below reads from it.
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // Failures before parsing are logged here with the original exception, before any
            // wrapping.
            logger.logEnd(this, "confirmOnboardingPhone", e)
            // An RpcException, such as the 1002 from sending, passes through unchanged. Any other
            // exception becomes code 1001 "General request error" with the original as its cause.
            throw when (e) {
                is RpcException -> e
                else -> RpcException(
                    (e as? RpcException)?.let {
                        RpcException.callAccessor(
                            arrayOf<Any?>(it),
                            127032341,
                            -127032341,
                            System.identityHashCode(it)
                        ) as Int
                    } ?: 1001,
                    "General request error",
                    e
                )
            }
        }

        val jsonParser = try {
            // Parser creation has its own catch, so a failure here is still logged before it
            // propagates.
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            logger.logEnd(this, "confirmOnboardingPhone", e)
            throw e
        }

        try {
            var result: String? = null
            jsonParser.use {
                // The first token is the response's START_OBJECT. From then on, each turn of the
                // loop meets one field name, and each branch must consume that field's value so
                // the next turn lands on the following name.
                jsonParser.nextToken()
                // A stream that ends early yields null, which counts as END_OBJECT and ends the
                // loop.
                while ((jsonParser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (jsonParser.currentName) {
                        "jsonrpc" -> {
                            val version = jsonParser.nextTextValue()
                            // Any version other than "2.1" fails with 1001. That includes a
                            // non-string value, for which nextTextValue gives null.
                            if (version != "2.1") {
                                throw RpcException(1001, "Incorrect protocol version")
                            }
                        }

                        "headers" -> {
                            readHeaders(jsonParser)
                        }

                        "result" -> {
                            jsonParser.nextToken()
                            // The value token is taken as text: a string result comes back as is,
                            // and a number comes back in its textual form.
                            result = jsonParser.text
                        }

                        "error" -> {
                            readError(jsonParser)
                        }

                        else -> {
                            // For unknown fields, an object or array value is skipped whole, while
                            // a scalar is consumed by this nextToken itself.
                            when (jsonParser.nextToken()) {
                                JsonToken.START_OBJECT,
                                JsonToken.START_ARRAY -> jsonParser.skipChildren()

                                else -> {
                                }
                            }
                        }
                    }
                }

                if (result != null) logger.logEnd(this, "confirmOnboardingPhone", null)
            }
            // A response without "result" fails here, and the catch logs the call's end with this
            // exception.
            return result ?: throw RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.logEnd(this, "confirmOnboardingPhone", e)
            throw e
        }
    }

    /**
     * Reads a VerificationMethodConfirmationResult from the "result" object. The object must open
     * with "data#type"; confirmationSuccessful is required, while attemptsLeft and additionalData
     * are optional. The HTTP exchange and error mapping match confirmOnboardingPhone.
     */
    override fun confirmDigitalizationVerificationMethod(
        verificationMethodId: String,
        additionalData: List<DataItem>?
    ): VerificationMethodConfirmationResult {
        logger.logStart(this, "confirmDigitalizationVerificationMethod")

        val stream = try {
            val requestBody =
                JsonRequestBody(
                    JsonRpcClientConfirmDigitalizationVerificationMethod(this, verificationMethodId, additionalData),
                    logger
                )

            val response = try {
                // The same lock-then-execute order as confirmOnboardingPhone: the request is built
                // under the builder's lock and sent outside it.
                HttpCallImpl(httpClient, synchronized(requestBuilder) { requestBuilder.method("POST", requestBody).build() }, false).execute()
            } catch (e: Exception) {
                throw RpcException(1002, "Response error", e)
            }

            if (response.code !in 200..299) {
                val code = response.code
                val message = response.message
                response.body?.close()
                // The status error type is looked up reflectively and its constructor is cached.
                val statusError = try {
                    val args = arrayOf<Any?>(code, message, null, 4, null)
                    // Shares the cache slot with confirmOnboardingPhone, so a constructor resolved
                    // there is reused here.
                    var constructor = ClassResolver.methodCache[723714731]
                    if (constructor == null) {
                        constructor = (ClassResolver.resolve(
                            2613 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            TextUtils.getTrimmedLength("").toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 42
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        ClassResolver.methodCache[723714731] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw statusError
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            logger.logEnd(this, "confirmDigitalizationVerificationMethod", e)
            throw when (e) {
                is RpcException -> e
                else -> RpcException(
                    (e as? RpcException)?.let {
                        RpcException.callAccessor(
                            arrayOf<Any?>(it),
                            127032341,
                            -127032341,
                            System.identityHashCode(it)
                        ) as Int
                    } ?: 1001,
                    "General request error",
                    e
                )
            }
        }

        val jsonParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            logger.logEnd(this, "confirmDigitalizationVerificationMethod", e)
            throw e
        }

        try {
            var result: VerificationMethodConfirmationResult? = null
            jsonParser.use {
                jsonParser.nextToken()
                while ((jsonParser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (jsonParser.currentName) {
                        "jsonrpc" -> {
                            val version = jsonParser.nextTextValue()
                            if (version != "2.1") {
                                throw RpcException(1001, "Incorrect protocol version")
                            }
                        }

                        "headers" -> {
                            readHeaders(jsonParser)
                        }

                        "result" -> {
                            // Steps onto the result's START_OBJECT so that nextFieldName reads its
                            // first field.
                            jsonParser.nextToken()
                            // nextFieldName gives null when the next token is not a field name,
                            // for example in an empty object, and that also fails this check.
                            val dataType = jsonParser.nextFieldName()
                            if (dataType != "data#type") {
                                throw RpcException(1001, "Data type missing")
                            } else {
                                // The type's value is read and discarded, so any type name is
                                // accepted.
                                jsonParser.nextTextValue()
                                // A ModelFactory, when present, supplies the instance; without
                                // one, a plain instance is created.
                                val confirmation =
                                    modelFactory?.create(VerificationMethodConfirmationResult::class)
                                        ?: VerificationMethodConfirmationResult()
                                result = confirmation
                                // Runs to the result object's END_OBJECT, with each branch
                                // consuming one field's value.
                                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                    when (jsonParser.currentName) {
                                        "confirmationSuccessful" -> {
                                            jsonParser.nextToken()
                                            val confirmationSuccessful: Boolean = jsonParser.booleanValue

                                            confirmation.confirmationSuccessful = confirmationSuccessful
                                        }

                                        "attemptsLeft" -> {
                                            jsonParser.nextToken()
                                            // attemptsLeft is stored in optionalValue; a value
                                            // that is not numeric makes intValue throw.
                                            confirmation.optionalValue = jsonParser.intValue
                                        }

                                        "additionalData" -> {
                                            // A fresh list replaces any earlier one, so a repeated
                                            // additionalData field keeps only the last array's
                                            // entries.
                                            confirmation.factors = ArrayList<DataItem>()
                                            // Moves onto START_ARRAY, so each turn of the loop
                                            // below stands on an entry's first token.
                                            jsonParser.nextToken()

                                            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                                // Each array entry is parsed through the shared dispatcher.
                                                (confirmation.factors as MutableList<DataItem?>).add(
                                                    DataItemParser.dispatcher
                                                        .dispatch(
                                                            arrayOf(this, null, jsonParser, true),
                                                            -1187977615,
                                                            1187977703,
                                                            System.currentTimeMillis().toInt()
                                                        ) as DataItem?
                                                )
                                            }
                                        }

                                        else -> {
                                            when (jsonParser.nextToken()) {
                                                JsonToken.START_OBJECT,
                                                JsonToken.START_ARRAY -> jsonParser.skipChildren()

                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }

                                try {
                                    // Reading the property is the presence test. An
                                    // IllegalStateException from this read, as for a value never
                                    // set, is turned into the required-field error.
                                    confirmation.confirmationSuccessful
                                } catch (_: IllegalStateException) {
                                    throw RuntimeException("Required response field confirmationSuccessful of type VerificationMethodConfirmationResult is missing")
                                }
                            }
                        }

                        "error" -> {
                            readError(jsonParser)
                        }

                        else -> {
                            when (jsonParser.nextToken()) {
                                JsonToken.START_OBJECT,
                                JsonToken.START_ARRAY -> jsonParser.skipChildren()

                                else -> {
                                }
                            }
                        }
                    }
                }

                if (result != null) logger.logEnd(this, "confirmDigitalizationVerificationMethod", null)
            }
            return result ?: throw RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.logEnd(this, "confirmDigitalizationVerificationMethod", e)
            throw e
        }
    }

    /**
     * The plain operations below each send their writer through call and return the text of the
     * result value, taken from the token call has already stepped onto.
     */
    override fun registerActivation(items: List<DataItem>): String =
        call("registerActivation", JsonRpcClientRegisterActivation(this, items)) { it.text }

    override fun resendActivationCode(items: List<DataItem>): String =
        call("resendActivationCode", JsonRpcClientResendActivationCode(this, items)) { it.text }

    override fun sendOtpCode(items: List<DataItem>): String =
        call("sendOTPCode", JsonRpcClientSendOTPCode(this, items)) { it.text }

    /**
     * checkOTPCode's result object is parsed by readCheckOtpResult, which fails unless
     * checkSuccessful arrives.
     */
    override fun checkOtpCode(factors: List<DataItem>): CheckOTPResult =
        call("checkOTPCode", JsonRpcClientCheckOTPCode(this, factors), ::readCheckOtpResult)

    override fun acceptDisclaimer(items: List<DataItem>): String =
        call("acceptDisclaimer", JsonRpcClientAcceptDisclaimer(this, items)) { it.text }

    override fun resetSecurityPin(items: List<DataItem>): String =
        call("resetSecurityPin", JsonRpcClientResetSecurityPin(this, items)) { it.text }

    override fun deleteEnrollments(factors: List<DataItem>): String =
        call("deleteEnrollments", DeleteEnrollments(this, factors)) { it.text }

    override fun initializeZenId(token: String, additionalData: List<DataItem>?): ZenIdInitializationResult =
        call("initializeZenId", InitializeZenId(this, token, additionalData)) { parser ->
            if (parser.nextFieldName() != "data#type") {
                // Like readModel, the result object must open with "data#type"; without it the
                // call fails with 1001 before any field is read.
                throw RpcException(1001, "Data type missing")
            }
            parser.nextTextValue()
            // The response token the ZenID SDK checks is the model's label.
            val result = modelFactory?.create(ZenIdInitializationResult::class) ?: ZenIdInitializationResult()
            // The loop stops on the first token that is not a field name, normally the result
            // object's END_OBJECT, where call's own loop resumes.
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                when (parser.currentName) {
                    "token" -> result.label = parser.nextTextValue()
                    else -> if (parser.nextToken().isStructStart) parser.skipChildren()
                }
            }
            // runCatching turns a label getter that throws into the missing-field error, raised
            // after all fields have been read.
            result.also { if (runCatching { it.label }.isFailure) throw RuntimeException("Required response field token of type ZenIdInitializationResult is missing") }
        }

    /**
     * There is no "data#type" check here: that field, if present, is skipped like any unknown one,
     * and no field is required.
     */
    override fun uploadDigitalizationImage(args: List<DataItem>): DigitalizationImageResult =
        call("uploadDigitalizationImage", JsonRpcClientUploadDigitalizationImage(this, args)) { parser ->
            val result = DigitalizationImageResult()
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                when (parser.currentName) {
                    "uploadSuccessful" -> result.isSuccess = parser.nextBooleanValue() ?: false
                    "additionalUploadRequired" -> result.requiresBackSide = parser.nextBooleanValue()
                    "sessionId" -> result.sessionId = parser.nextTextValue()
                    "error" -> {
                        // Steps onto the error object. Its fields are read up to its END_OBJECT,
                        // keeping only "source" as the error code.
                        parser.nextToken()
                        var code: String? = null
                        while (parser.nextToken() == JsonToken.FIELD_NAME) {
                            if (parser.currentName == "source") code = parser.nextTextValue()
                            else if (parser.nextToken().isStructStart) parser.skipChildren()
                        }
                        // The error is set even when "source" is absent, in which case its code is
                        // null.
                        result.error = DigitalizationImageResult.Error(code)
                    }
                    else -> if (parser.nextToken().isStructStart) parser.skipChildren()
                }
            }
            // uploadSuccessful falls back to false when the value is not a boolean;
            // requiresBackSide takes null in that case.
            result
        }

    /**
     * The public and signed user-details calls share one reader; only the method name and the
     * writer differ.
     */
    override fun getUserDetails(factors: List<DataItem>): UserDetails =
        call("getUserDetailsPublic", GetUserDetailsPublic(this, factors), ::readUserDetails)

    override fun load(items: List<DataItem>): UserDetails = call("getUserDetails", GetUserDetails(this, items), ::readUserDetails)

    /**
     * These interface entries reuse named operations: submit is acceptSmartKeyConsent, fetch is
     * checkOnboardingCredentials, and challenge is getChallengeOnlyForToken.
     */
    override fun submit(items: List<DataItem>): String = acceptSmartKeyConsent(items)

    override fun fetch(items: List<DataItem>): OnboardingUserInfo = checkOnboardingCredentials(items)

    override fun challenge() = getChallengeOnlyForToken()

    /** No request writer of the tree names a server method for the three item steps. */
    override fun sync(items: List<o.Item>): String = throw RpcException(-32601, "sync")

    /**
     * Fails before logging or sending anything. -32601 is JSON-RPC's "method not found" code, and
     * the message is the operation's name.
     */
    override fun update(items: List<o.Item>): String = throw RpcException(-32601, "update")

    override fun remove(items: List<o.Item>): String = throw RpcException(-32601, "remove")

    /** o.ApiRequests' fast check: the widget's getFastCheckData. */
    override fun fetchFastCheckData(items: List<o.ImageFactor>): String = getFastCheckData(items)

    /** A chart's data by its tag (getChartData), as fetchChart reads it. */
    override fun fetchChartData(metric: String, targets: List<o.ImageFactor>?): ChartData =
        call("getChartData", GetAction(this, "getChartData", metric, targets.orEmpty()), ::readChartData)

    /** A key-value element's entries (getKeyValueData, getKeyValueDataPublic); each entry is read by the models' shared reader. */
    override fun fetchKeyValueData(tag: String, items: List<o.ImageFactor>?): List<o.ImageFactor> =
        call("getKeyValueData", GetAction(this, "getKeyValueData", tag, items.orEmpty()), ::readEntries)

    /**
     * Uses the same entry reader as fetchKeyValueData; a null item list is sent as an empty one.
     */
    override fun fetchKeyValueDataPublic(tag: String, items: List<o.ImageFactor>?): List<o.ImageFactor> =
        call("getKeyValueDataPublic", GetAction(this, "getKeyValueDataPublic", tag, items.orEmpty()), ::readEntries)

    /** Nothing in the tree writes these calls for this client or reads their answers. */
    override fun fetchPois(items: List<o.PoiQuery>?): o.Poi = throw RpcException(-32601, "getPOIs")

    /**
     * Like the other -32601 entries, nothing is sent, so the arguments are never read.
     */
    override fun fetchListElements(tag: String, start: Int, size: Int, items: List<DataItem>?): o.setSignResult =
        throw RpcException(-32601, "getListElements")

    override fun fetchPoiDetails(id: String): o.PoiDetails = throw RpcException(-32601, "getPOIDetails")

    override fun fetchActionChallengeResponse(challengeName: String, items: List<o.ImageFactor>?): o.ActionChallenge =
        throw RpcException(-32601, "getActionChallengeResponse")

    override fun fetchElementValidity(challengeId: String, actionId: String, items: List<o.ImageFactor>?): o.ElementValidity =
        throw RpcException(-32601, "getElementValidity")

    override fun fetchElementValidityPublic(challengeId: String, actionId: String, items: List<o.ImageFactor>?): o.ElementValidity =
        throw RpcException(-32601, "getElementValidityPublic")

    override fun fetchImageData(imageId: String, items: List<o.ImageFactor>?): o.ImageData = throw RpcException(-32601, "getImageData")

    override fun requestWalletPushTokenization(data: String, items: List<o.ImageFactor>?): o.WalletToken =
        throw RpcException(-32601, "requestWalletPushTokenization")

    override fun syncCommunity(records: List<o.CommunityRecord>): List<o.CommunityItem> = throw RpcException(-32601, "communitySync")

    /** A UserDetails: the model's strings in their order are the phone number, then the e-mail address. */
    private fun readUserDetails(parser: JsonParser): UserDetails =
        readModel(parser, modelFactory?.create(UserDetails::class) ?: UserDetails()) { details, field ->
            when (field) {
                "status" -> details.status = parser.nextIntValue(0)
                "mobilePhoneNumber" -> details.userName = parser.nextTextValue()
                "emailAddress" -> details.nickname = parser.nextTextValue()
                "additionalData" -> @Suppress("UNCHECKED_CAST") run { details.factors = readEntries(parser) as List<app.CompatData> }
                else -> return@readModel false
            }
            // true tells readModel the value was consumed; the else branch returns false, so
            // readModel skips that value itself.
            true
        }.also {
            // Presence is judged by whether each getter throws. Status, phone number and e-mail
            // address are required; a non-integer status still counts, as 0.
            required("status", "UserDetails", runCatching { it.status }.isSuccess)
            required("mobilePhoneNumber", "UserDetails", runCatching { it.userName }.isSuccess)
            required("emailAddress", "UserDetails", runCatching { it.nickname }.isSuccess)
        }

    /**
     * The result object's "data" array is read by readEntries and is required.
     */
    override fun changeUserData(factors: List<DataItem>): ChangeUserDataResult =
        call("changeUserData", JsonRpcClientChangeUserData(this, factors)) { parser ->
            readModel(parser, modelFactory?.create(ChangeUserDataResult::class) ?: ChangeUserDataResult()) { result, field ->
                (field == "data").also { if (it) result.items = readEntries(parser) }
            }.also { required("data", "ChangeUserDataResult", runCatching { it.items }.isSuccess) }
        }

    /** No request writer of the tree names a server method for these user calls. */
    override fun fetchCards(factors: List<DataItem>): Any? = throw RpcException(-32601, "fetchCards")

    /**
     * These fail at once with -32601 and the operation's name, with no logging.
     */
    override fun fetchSessionState(factors: List<DataItem>): Any? = throw RpcException(-32601, "fetchSessionState")

    override fun fetchVolumeInfo(factors: List<DataItem>): Any? = throw RpcException(-32601, "fetchVolumeInfo")

    override fun processRequest(items: List<DataItem>): Any? = throw RpcException(-32601, "processRequest")

    override fun sendRequest(items: List<DataItem>): Any? = throw RpcException(-32601, "sendRequest")

    override fun submitRequest(items: List<DataItem>): Any? = throw RpcException(-32601, "submitRequest")

    /**
     * The lambda's return is the field test itself: true after flowType has been read into value,
     * false for any other field so that readModel skips it.
     */
    override fun checkActivationFlowType(items: List<DataItem>): ActivationFlowTypeData =
        call("checkActivationFlowType", JsonRpcClientCheckActivationFlowType(this, items)) { parser ->
            readModel(parser, modelFactory?.create(ActivationFlowTypeData::class) ?: ActivationFlowTypeData()) { data, field ->
                (field == "flowType").also { if (it) data.value = parser.nextTextValue() }
            }.also { required("flowType", "ActivationFlowTypeData", runCatching { it.value }.isSuccess) }
        }

    /**
     * userId and maskedPhoneNumber are required. The masked e-mail, sessionId, errorCode (0 when
     * not an integer) and additionalData are optional.
     */
    override fun checkOnboardingCredentials(items: List<DataItem>): OnboardingUserInfo =
        call("checkOnboardingCredentials", JsonRpcClientCheckOnboardingCredentials(this, items)) { parser ->
            readModel(parser, modelFactory?.create(OnboardingUserInfo::class) ?: OnboardingUserInfo()) { info, field ->
                when (field) {
                    "userId" -> info.id = parser.nextTextValue()
                    "maskedPhoneNumber" -> info.name = parser.nextTextValue()
                    "maskedEmailAddress" -> info.extra = parser.nextTextValue()
                    "sessionId" -> info.tag = parser.nextTextValue()
                    "errorCode" -> info.code = parser.nextIntValue(0)
                    "additionalData" -> @Suppress("UNCHECKED_CAST") run { info.items = readEntries(parser) as List<app.InfoItem> }
                    else -> return@readModel false
                }
                true
            }.also {
                // Checked only after the whole object has been read, so field order does not
                // matter.
                required("userId", "OnboardingUserInfo", runCatching { it.id }.isSuccess)
                required("maskedPhoneNumber", "OnboardingUserInfo", runCatching { it.name }.isSuccess)
            }
        }

    override fun acceptSmartKeyConsent(items: List<DataItem>): String =
        call("acceptSmartKeyConsent", JsonRpcClientAcceptSmartKeyConsent(this, items)) { it.text }

    override fun changeTokenAuthenticationMethod(items: List<DataItem>): String =
        call("changeTokenAuthenticationMethod", ChangeTokenAuthenticationMethod(this, items)) { it.text }

    /**
     * The result's content is ignored: an object or array is skipped and Unit is returned. call
     * treats Unit as a result, so only a missing "result" field fails.
     */
    override fun confirmTokenPinChangeProcess() =
        call("confirmTokenPinChangeProcess", ConfirmTokenPinChangeProcess(this)) { if (it.currentToken.isStructStart) it.skipChildren() }

    override fun getChallengeOnlyForToken() =
        call("getChallengeOnlyForToken", GetChallengeOnlyForToken(this)) { if (it.currentToken.isStructStart) it.skipChildren() }

    /**
     * Global and per-user flags share readTokenFlag and its three required fields.
     */
    override fun getGlobalTokenFlag(items: List<DataItem>): TokenFlag =
        call("getGlobalTokenFlag", GetGlobalTokenFlag(this, items), ::readTokenFlag)

    override fun getUserTokenFlag(items: List<DataItem>): TokenFlag =
        call("getUserTokenFlag", JsonRpcClientGetUserTokenFlag(this, items), ::readTokenFlag)

    /** The home-screen widget's data (common.FastCheckRequests): a Base64 text the widget's cipher opens. */
    fun getFastCheckData(items: List<DataItem>): String = call("getFastCheckData", GetFastCheckData(this, items)) { it.text }

    override fun notifyTokenMigration(items: List<DataItem>): String =
        call("notifyTokenMigration", JsonRpcClientNotifyTokenMigration(this, items)) { it.text }

    /**
     * data must be an array of ServiceActivationInfo objects. Each is read by
     * readServiceActivationInfo, which enforces that model's required fields per element.
     */
    override fun getServiceActivationCodePublic(items: List<DataItem>): ServiceActivationCodeResult =
        call("getServiceActivationCodePublic", GetServiceActivationCodePublic(this, items)) { parser ->
            readModel(parser, modelFactory?.create(ServiceActivationCodeResult::class) ?: ServiceActivationCodeResult()) { result, field ->
                (field == "data").also {
                    if (it) result.items = ArrayList<ServiceActivationInfo?>().apply {
                        // Steps onto START_ARRAY. Each turn then stands on an element's
                        // START_OBJECT, the position readServiceActivationInfo expects.
                        parser.nextToken()
                        while (parser.nextToken() != JsonToken.END_ARRAY) add(readServiceActivationInfo(parser))
                    }
                }
            }.also { required("data", "ServiceActivationCodeResult", runCatching { it.items }.isSuccess) }
        }

    /**
     * A single activation code and a token migration both answer with one ServiceActivationInfo.
     */
    override fun getServiceActivationCode(items: List<DataItem>): ServiceActivationInfo =
        call("getServiceActivationCode", GetServiceActivationCode(this, items), ::readServiceActivationInfo)

    override fun migrateToken(items: List<DataItem>): ServiceActivationInfo =
        call("migrateToken", JsonRpcClientMigrateToken(this, items), ::readServiceActivationInfo)

    /**
     * The caller's method name is both the JSON-RPC method and the writer's method. Only "route"
     * is kept and nothing is required, so a result without it returns an action whose route was
     * never set.
     */
    override fun getAction(method: String, tag: String, items: List<DataItem>): NavigationAction =
        call(method, GetAction(this, method, tag, items)) { parser ->
            readModel(parser, ActionNavigateStatic()) { action, field ->
                if (field != "route") return@readModel false
                action.route = parser.nextTextValue()
                true
            }
        }

    /** A payment code that the request at [address] (e.g. "payments/ipGenerateQR") generates: its QR image (embedded), message and expiry. */
    fun generateQr(address: String, items: List<DataItem>): app.QrImageResponse =
        call(address, GetAction(this, address, address, items)) { parser ->
            readModel(parser, app.QrImageResponse()) { response, field ->
                when (field) {
                    "image" -> response.image = app.ImageEmb().apply { data = parser.nextTextValue() }
                    "message" -> response.message = parser.nextTextValue()
                    "expiresAt" -> response.expiresAt = parser.nextLongValue(0L)
                    else -> return@readModel false
                }
                // expiresAt becomes 0 when it is not an integer, and the image text is kept as an
                // ImageEmb's data.
                true
            }
        }

    /**
     * readElement with screen set makes the top-level result a vertical group, whatever its
     * data#type names.
     */
    override fun fetchScreenPublic(tag: String, items: List<DataItem>?): AEModel =
        call("getScreenManagerPublic", GetScreenManagerPublicRequest(this, tag, items)) { parser -> readElement(parser, true) }

    /** An async group's content (getAsyncGroupDataPublic, else the signed getAsyncGroupData): its elements, columns and footer. */
    fun fetchGroup(method: String, tag: String, items: List<DataItem>): AEGroupResult {
        // Only the exact name "getAsyncGroupDataPublic" selects the public writer. Any other name
        // uses the signed writer, while call still sends the name it was given.
        val writer = if (method == "getAsyncGroupDataPublic") GetAsyncGroupDataPublicRequest(this, tag, items) else GetAsyncGroupDataRequest(this, tag, items)
        return call(method, writer) { parser ->
            var elements: List<AEModel>? = null
            var columns: Int? = null
            var footer: AEModel? = null
            // readModel is used only for its data#type check and field loop; the values go into
            // the locals above.
            readModel(parser, Unit) { _, field ->
                when (field) {
                    "elements" -> elements = ArrayList<AEModel>().apply {
                        // Steps onto START_ARRAY. Elements are read while each turn meets an
                        // object, and the loop ends at END_ARRAY.
                        parser.nextToken()
                        while (parser.nextToken() == JsonToken.START_OBJECT) add(readElement(parser))
                    }
                    "columns" -> columns = parser.nextIntValue(0)
                    "footer" -> footer = parser.nextToken().let { readElement(parser) }
                    else -> return@readModel false
                }
                true
            }
            // Absent fields stay null in the result; a group with no footer, for example, has a
            // null footer.
            AEGroupResult(elements, columns, footer)
        }
    }

    /** A chart's fresh data (getChartData: the chart's id as tag, the request's url in the data); the pipe charts' data is read. */
    override fun fetchChart(url: String, id: String): ChartData? =
        call("getChartData", GetAction(this, "getChartData", id, listOf(DataItem("url", url))), ::readChartData)

    /** A chart's data: the pipe charts' value and colours. */
    private fun readChartData(parser: JsonParser): ChartData {
        val data = ChartPipeData()
        // Only pipe data is understood: the type must equal a ChartPipeData's own typeName. If the
        // first field is not "data#type", the type value is never read and 1001 is thrown.
        if (parser.nextFieldName() != "data#type" || parser.nextTextValue() != data.typeName) throw RpcException(1001, "Unknown chart data")
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            when (parser.currentName) {
                "value" -> data.value = parser.nextToken().let { parser.doubleValue }
                "startColor" -> data.startColor = parser.nextTextValue()
                "endColor" -> data.endColor = parser.nextTextValue()
                else -> if (parser.nextToken().isStructStart) parser.skipChildren()
            }
        }
        // value is read as a double from whatever numeric token follows; colours are kept as the
        // raw strings.
        return data
    }

    /**
     * An adaptive element by its "data#type": a vertical group (a screen is one: its tag is the group's name,
     * its elements the children), a label, a text input, a button and its action.
     */
    private fun readElement(parser: JsonParser, screen: Boolean = false): AEModel {
        // Expects to stand on the element's START_OBJECT, with "data#type" as its first field.
        if (parser.nextFieldName() != "data#type") {
            throw RpcException(1001, "Data type missing")
        }
        val type = parser.nextTextValue()
        val element = when {
            // With screen set, any type becomes a vertical group, so a screen's own type name is
            // never checked.
            screen || type == "AEGroupVertical" -> GroupVerticalItem()
            type == "AELabel" -> Label()
            type == "AEInputText" -> InputTextComponent().apply { items = emptyList() }
            type == "AEButton" -> AEButton()
            else -> throw RpcException(1001, "Unknown element type $type")
        }
        // Fields are matched on both the element's kind and the name. "id", for example, sets a
        // group's or an input's id but is skipped on a label.
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val field = parser.currentName
            when {
                element is GroupVerticalItem && (field == "tag" || field == "id") -> element.id = parser.nextTextValue()
                element is GroupVerticalItem && field == "elements" -> {
                    parser.nextToken()
                    // Children are read recursively. Each returns on its END_OBJECT, so the next
                    // turn meets the next child's START_OBJECT or the array's end.
                    while (parser.nextToken() == JsonToken.START_OBJECT) element.children.add(readElement(parser))
                }
                element is Label && field == "text" -> element.text = MarkupSource().apply { text = parser.nextTextValue() }
                element is InputTextComponent && field == "id" -> element.id = parser.nextTextValue()
                element is InputTextComponent && field == "title" -> element.title = parser.nextTextValue()
                element is InputTextComponent && field == "value" -> element.value = parser.nextTextValue()
                // nextToken moves onto the button object before readButton reads its fields.
                element is AEButton && field == "button" -> element.button = parser.nextToken().let { readButton(parser) }
                element is AEButton && field == "action" -> element.action = parser.run {
                    nextToken()
                    // The action object must itself open with "data#type"; only route is kept.
                    readModel(this, ActionNavigateStatic()) { action, name -> (name == "route").also { if (it) action.route = nextTextValue() } }
                }
                else -> if (parser.nextToken().isStructStart) parser.skipChildren()
            }
        }
        return element
    }

    /** A button: its label and its style (rounded or link) with the text and background colours of its states. */
    private fun readButton(parser: JsonParser): Button = readModel(parser, Button()) { button, field ->
        when (field) {
            "label" -> button.label = MarkupSource().apply { text = parser.nextTextValue() }
            "style" -> button.style = parser.run {
                // Steps onto the style object. Its "data#type" selects the style class, and an
                // unknown name fails with 1001.
                nextToken()
                if (nextFieldName() != "data#type") throw RpcException(1001, "Data type missing")
                val style: ConfigurableButtonStyle = when (val type = nextTextValue()) {
                    "RoundedButtonStyle" -> RoundedButtonStyle()
                    "LinkButtonStyle" -> LinkButtonStyle()
                    else -> throw RpcException(1001, "Unknown button style $type")
                }
                // Every further field of the style is taken as a state name holding a colours
                // object.
                while (nextToken() == JsonToken.FIELD_NAME) {
                    val state = currentName
                    // A state whose value is a scalar is passed over; nextToken has already
                    // consumed that scalar.
                    if (nextToken() != JsonToken.START_OBJECT) continue
                    // Each colours object goes through readModel, so it too must open with
                    // "data#type".
                    val colors = readModel(this, ButtonStateColors()) { colors, name ->
                        when (name) {
                            "textColor" -> colors.textColor = nextTextValue()
                            "backgroundColor" -> colors.backgroundColor = nextTextValue()
                            "borderColor" -> colors.borderColor = nextTextValue()
                            else -> return@readModel false
                        }
                        true
                    }
                    // Colours under any other state name are read and then dropped.
                    when (state) {
                        "normal" -> style.normal = colors
                        "pressed" -> style.pressed = colors
                        "disabled" -> style.disabled = colors
                    }
                }
                style
            }
            else -> return@readModel false
        }
        true
    }

    /** A ServiceActivationInfo: the service type, the user and the activation code, in the model's order. */
    private fun readServiceActivationInfo(parser: JsonParser): ServiceActivationInfo =
        readModel(parser, modelFactory?.create(ServiceActivationInfo::class) ?: ServiceActivationInfo()) { info, field ->
            when (field) {
                "serviceType" -> info.issuerName = parser.nextTextValue()
                "userId" -> info.issuerId = parser.nextTextValue()
                "activationCode" -> info.issuerUrl = parser.nextTextValue()
                "additionalData" -> info.items = readEntries(parser)
                else -> return@readModel false
            }
            true
        }.also {
            // All three strings are required; additionalData is optional.
            required("serviceType", "ServiceActivationInfo", runCatching { it.issuerName }.isSuccess)
            required("userId", "ServiceActivationInfo", runCatching { it.issuerId }.isSuccess)
            required("activationCode", "ServiceActivationInfo", runCatching { it.issuerUrl }.isSuccess)
        }

    /** A TokenFlag: its type, the service it is about and the flag, in the model's order. */
    private fun readTokenFlag(parser: JsonParser): TokenFlag =
        readModel(parser, modelFactory?.create(TokenFlag::class) ?: TokenFlag()) { flag, field ->
            when (field) {
                "type" -> flag.firstString = parser.nextTextValue()
                "serviceName" -> flag.secondString = parser.nextTextValue()
                "value" -> flag.value = parser.nextBooleanValue() ?: throw RpcException(1001, "value is no boolean")
                else -> return@readModel false
            }
            true
        }.also {
            // A value that is not a JSON boolean has already failed above with 1001, so this check
            // only catches a missing value field.
            required("type", "TokenFlag", runCatching { it.firstString }.isSuccess)
            required("serviceName", "TokenFlag", runCatching { it.secondString }.isSuccess)
            required("value", "TokenFlag", runCatching { it.value }.isSuccess)
        }

    /** Reads a result object whose first field is its "data#type" into [model]; [field] reads the fields it knows, the others are skipped. */
    private fun <T : Any> readModel(parser: JsonParser, model: T, field: (T, String) -> Boolean): T {
        // Callers leave the parser on the object's START_OBJECT. nextFieldName must then return
        // "data#type", so a missing type fails, and so does a type placed later in the object.
        if (parser.nextFieldName() != "data#type") {
            throw RpcException(1001, "Data type missing")
        }
        // The type's value is read and discarded, so any type name is accepted.
        parser.nextTextValue()
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            // A false from [field] means the value is still unread: nextToken then consumes a
            // scalar, or steps onto an object or array that skipChildren passes whole.
            if (!field(model, parser.currentName) && parser.nextToken().isStructStart) parser.skipChildren()
        }
        // The parser is left on the object's END_OBJECT, so the caller's loop goes on from its
        // next field.
        return model
    }

    /** A list of entries, each read by the models' shared reader (hidden dispatch). */
    private fun readEntries(parser: JsonParser): List<DataItem> {
        val entries = ArrayList<DataItem>()
        // Called while the parser stands on the field name; this moves it onto START_ARRAY.
        parser.nextToken()
        // Each entry goes to the DataItemParser dispatcher along with this client and the parser.
        // The loop relies on the dispatcher leaving the parser on the entry's last token.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            entries.add(DataItemParser.dispatcher.dispatch(arrayOf(this, null, parser, true), -1187977615, 1187977703, System.currentTimeMillis().toInt()) as DataItem)
        }
        return entries
    }

    /**
     * Throws a RuntimeException, not an RpcException, naming the field and the model, for example
     * "Required response field status of type UserDetails is missing".
     */
    private fun required(field: String, type: String, present: Boolean) {
        if (!present) throw RuntimeException("Required response field $field of type $type is missing")
    }

    /**
     * One call of the methods whose request writers had no client: the exchange of confirmOnboardingPhone
     * (1002 when it cannot be sent or read, the status when it is no 2xx, the server's error, 1001 when the
     * answer is no JSON-RPC 2.1 answer or has no result), the result read by [read] from its first token.
     */
    private fun <T : Any> call(method: String, writer: (OutputStream) -> Unit, read: (JsonParser) -> T?): T {
        // logStart precedes the try, so any Exception after it, including one thrown by [read],
        // reaches the logEnd in the catch.
        logger.logStart(this, method)
        try {
            val response = try {
                // The tasks call on several threads; the one builder makes one request at a time.
                val request = synchronized(requestBuilder) { requestBuilder.method("POST", JsonRequestBody(writer, logger)).build() }
                HttpCallImpl(httpClient, request, false).execute()
            } catch (e: Exception) {
                // Only building and executing the request are mapped to 1002; errors from parsing
                // keep their own type.
                throw RpcException(1002, "Response error", e)
            }
            // A non-2xx status becomes an RpcException whose code is the HTTP status, such as 503
            // with its reason phrase.
            if (response.code !in 200..299) {
                response.body?.close()
                throw RpcException(response.code, response.message)
            }
            var result: T? = null
            // body!! throws NullPointerException for a response without a body; like other
            // failures, it is logged and rethrown.
            jsonFactory.createParser(response.body!!.byteStream()).use { parser ->
                parser.nextToken()
                // The loop ends on the first token that is not a field name, normally the closing
                // END_OBJECT. A repeated "result" overwrites the earlier value.
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") throw RpcException(1001, "Incorrect protocol version")
                        "headers" -> readHeaders(parser)
                        "error" -> readError(parser)
                        "result" -> result = read(parser.apply { nextToken() })
                        else -> if (parser.nextToken().isStructStart) parser.skipChildren()
                    }
                }
            }
            // A reader that returns null leaves no result, so the exchange fails with 1001
            // "Response is NULL" even though the field was present.
            if (result != null) logger.logEnd(this, method, null)
            return result ?: throw RpcException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.logEnd(this, method, e)
            throw e
        }
    }

    /** Reads a CheckOTPResult; the model keeps the attempts left as code, the session as label, the user as description. */
    private fun readCheckOtpResult(parser: JsonParser): CheckOTPResult {
        if (parser.nextFieldName() != "data#type") {
            throw RpcException(1001, "Data type missing")
        }
        parser.nextTextValue()
        val result = modelFactory?.create(CheckOTPResult::class) ?: CheckOTPResult()
        // A separate flag records presence, since checkSuccessful may legitimately be false. A
        // non-boolean value still counts as present and reads as false.
        var checked = false
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            when (parser.currentName) {
                "checkSuccessful" -> result.checkSuccessful = (parser.nextBooleanValue() ?: false).also { checked = true }
                "attemptsLeft" -> result.code = parser.nextIntValue(0)
                "sessionId" -> result.label = parser.nextTextValue()
                "userId" -> result.description = parser.nextTextValue()
                else -> if (parser.nextToken().isStructStart) parser.skipChildren()
            }
        }
        // attemptsLeft (0 when not an integer), sessionId and userId stay optional; only
        // checkSuccessful is enforced.
        if (!checked) {
            throw RuntimeException("Required response field checkSuccessful of type CheckOTPResult is missing")
        }
        return result
    }
}
