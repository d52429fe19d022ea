/*
 * Calls two JSON-RPC operations over HTTP and reads each reply as a stream with Jackson, without
 * building a tree. Each method opens a trace, builds a JsonBody from a writer that is given this
 * proxy, and POSTs it through HttpCall. It then walks the top-level reply fields: "headers" goes
 * to parseHeaders, "jsonrpc" must equal "2.1", "error" goes to parseError, and "result" is read
 * only where a value is returned. The lateinit fields must be assigned before either method runs.
 * The trace is ended once, with null on success or with the exception on failure.
 */
package app

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import rpc.DataItem

open class JsonRpcServiceProxy : JsonRpcService, CvvAnonymizer {

    /**
     * Returns nothing, so the reply is read only for its version, headers and error fields.
     */
    final override fun confirmTokenPinChangeProcess() {
        tracer.begin(this, "confirmTokenPinChangeProcess")
        tracer.log(this, "confirmTokenPinChangeProcess")

        val stream = try {
            val request = JsonBody(
                ConfirmTokenPinChangeWriter(this),
                tracer)

            val response = try {
                // Any failure while sending, including from building the request, becomes code
                // 1002 here; the outer catch then rethrows it unchanged.
                HttpCall(httpClient, requestBuilder.newRequest("POST", request).build(), false).execute()
            }
            catch (e: Exception) {
                throw RequestErrors.RequestException(1002, "Response error", e)
            }

            // A non-2xx status is thrown with that status as its code, and the response is closed
            // first because its body will never be read.
            if (response.code !in 200..299) {
                response.close()
                throw RequestErrors.RequestException(response.code, response.message)
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.end(this, "confirmTokenPinChangeProcess", e)
            // A RequestException is rethrown as it is; any other exception is wrapped with code
            // 1001, because the safe cast can only yield null for a non-RequestException.
            throw if (e !is RequestErrors.RequestException) RequestErrors.RequestException((e as? RequestErrors.RequestException)?.code ?: 1001, "General request error", e) else e
        }

        try {
            jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // The first nextToken consumed the outer START_OBJECT; a null token at end of
                // input counts as END_OBJECT, so a truncated reply ends the loop instead of
                // spinning.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "headers" -> {
                            parseHeaders(parser)
                        }
                        "jsonrpc" -> {
                            // nextTextValue moves onto the value and returns its text, so a
                            // missing or non-string version also fails with 1001.
                            if (parser.nextTextValue() != "2.1") throw RequestErrors.RequestException(1001, "Incorrect protocol version")
                        }
                        "error" -> {
                            parseError(parser)
                        }
                        else -> {
                            // ignore, but recurse on object types
                            when (parser.nextToken()) {
                                JsonToken.START_OBJECT,
                                JsonToken.START_ARRAY -> parser.skipChildren()
                                else -> {}
                            }
                        }
                    }
                }
                // Runs only after the whole reply has been read without an exception, so success
                // is traced once.
                tracer.end(this, "confirmTokenPinChangeProcess", null)
            }
        } catch (e: Exception) {
            tracer.end(this, "confirmTokenPinChangeProcess", e)
            throw e
        }
    }

    final override fun checkOnboardingCredentials(

        additionalData : List<DataItem>
        ) : OnboardingUserInfo{
        tracer.begin(this, "checkOnboardingCredentials")

        val stream = try {
            val request = JsonBody(
                CheckOnboardingRequestWriter(
                    this,
                    additionalData), tracer)

            val response = try {
                    HttpCall(httpClient, requestBuilder.newRequest("POST", request).build(), false).execute()
                }
                catch (e: Exception) {
                    throw RequestErrors.RequestException(1002, "Response error", e)
                }

            if (response.code !in 200..299) {
                response.close()
                throw RequestErrors.RequestException(response.code, response.message)
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.end(this, "checkOnboardingCredentials", e)
            throw if (e !is RequestErrors.RequestException) RequestErrors.RequestException((e as? RequestErrors.RequestException)?.code ?: 1001, "General request error", e) else e
        }

        var returnValue:OnboardingUserInfo? = null
        try { jsonFactory.createParser(stream).use { parser ->
            parser.nextToken()
            while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                when (parser.currentName) {
                    "headers" -> {
                        parseHeaders(parser)
                    }
                    "jsonrpc" -> {
                        if (parser.nextTextValue() != "2.1") throw RequestErrors.RequestException(1001, "Incorrect protocol version")
                    }
                    "error" -> {
                        parseError(parser)
                    }
                    "result" -> {
                        // check if firstfield is data type
                        parser.nextToken() //accept left brace
                        // The first field inside result must be named "data#type"; for example
                        // {"data#type":"X","userId":"u"} passes, but {"userId":"u"} fails with
                        // 1001.
                        if (parser.nextFieldName() != "data#type") throw RequestErrors.RequestException(1001, "Data type missing")
                        // Reads the type name and discards it.
                        parser.nextTextValue()

                        // An instance from the locator is used when one is returned; otherwise a
                        // new OnboardingUserInfo is created.
                        val result = serviceLocator?.get(OnboardingUserInfo::class) ?: OnboardingUserInfo()
                        returnValue = result

                        // Each pass starts on a FIELD_NAME token of the result object and stops at
                        // that object's closing brace.
                        while (parser.nextToken() != JsonToken.END_OBJECT) {
                            when (parser.currentName) {
                                "userId" -> {
                                    parser.nextToken()
                                    result.userId = parser.text
                                }
                                "maskedPhoneNumber" -> {
                                    parser.nextToken()
                                    result.maskedPhoneNumber = parser.text
                                }
                                "maskedEmailAddress" -> {
                                    parser.nextToken()
                                    result.maskedEmailAddress = parser.text
                                }
                                "additionalData" -> {
                                   // Any earlier list is replaced, so a repeated "additionalData"
                                   // field keeps only the last array.
                                   result.additionalData = ArrayList()
                                   // Consumes START_ARRAY; each following token up to END_ARRAY is
                                   // the start of an element and is passed to parseExtension.
                                   parser.nextToken()
                                   while(parser.nextToken() != JsonToken.END_ARRAY) {
                                       (result.additionalData as MutableList<DataItem>).add(parseExtension(null, parser, true))
                                   }
                                }
                                "sessionId" -> {
                                    parser.nextToken()
                                    result.sessionId = parser.text
                                }
                                "errorCode" -> {
                                    parser.nextToken()
                                    result.errorCode = parser.intValue
                                }
                                else -> {
                                    // ignore, but recurse on object types
                                    when (parser.nextToken()) {
                                        JsonToken.START_OBJECT,
                                        JsonToken.START_ARRAY -> parser.skipChildren()
                                        else -> {}
                                    }
                                }
                            }
                        }

                        if(result.userId == null) throw RuntimeException("Required response field userId of type OnboardingUserInfo is missing")
                        if(result.maskedPhoneNumber == null) throw RuntimeException("Required response field maskedPhoneNumber of type OnboardingUserInfo is missing")
                    }
                    else -> {
                        // ignore, but recurse on object types
                        when (parser.nextToken()) {
                            JsonToken.START_OBJECT,
                            JsonToken.START_ARRAY -> parser.skipChildren()
                            else -> {}
                        }
                    }
                }
            }
            if (returnValue != null) tracer.end(this, "checkOnboardingCredentials", null)
        }
            returnValue?.let {
                return it
            }
            throw RequestErrors.RequestException(1001, "Response is NULL")
        } catch(e:Exception) {
            tracer.end(this, "checkOnboardingCredentials", e)
            throw e
        }
    }

	private var serviceLocator: ServiceLocator? = null

	/**
	 * These lateinit fields throw UninitializedPropertyAccessException if either method runs
	 * before they are assigned.
	 */
	internal lateinit var tracer: Tracer
	private lateinit var requestBuilder: RequestFactory.Builder
	internal lateinit var jsonFactory: JsonFactory
	private lateinit var httpClient: HttpClient

    lateinit var headerMap : Map<String, String>

}
