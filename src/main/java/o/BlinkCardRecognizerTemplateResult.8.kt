/*
 * Performs three JSON-RPC calls over HTTP POST, and each one takes the same two-phase path. First
 * it builds a streaming JSON body with writeRequest, executes it as a RealHttpCall and turns a 2xx
 * body into an input stream. Then it reads the reply envelope token by token with the shared
 * Jackson factory. Send-phase failures become JsonRpc.RequestException codes, while parse-phase
 * failures are rethrown unchanged. The logger sees each call start through read and each end
 * through logResult, which gets null on success and the exception on failure.
 */
package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import rpc.DataItem

// Sends JSON-RPC requests through the shared HTTP client and parses the replies of the
// global token, user token and migrate token calls.
open class BlinkCardRecognizerTemplateResult(
        private val client: HttpClient,
        private val requestFactory: HttpRequest.Builder,
        internal val logger: RequestLogger,
        internal val jsonFactory: JsonFactory
) : BlinkCardRecognizerTemplate, RpcService {

    /**
     * Declared lateinit, so reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headers: Map<String, String>

    /**
     * Posts a getGlobalTokenFlag call built from files and returns the parsed result. Transport
     * failures surface as code 1002, non-2xx replies as their HTTP status code, and any other
     * failure while sending as 1001. Every failure reaches logResult.
     */
    final override fun getGlobalTokenFlag(files: List<DataItem>): CardNumberAnonymizationSettings {
        logger.read(this, "getGlobalTokenFlag")

        val stream = try {
            // The lambda is handed to JsonRequestBody together with the logger, and writeRequest
            // fills the generator with the method name and the files list.
            val part = JsonRequestBody({ generator: JsonGenerator ->
                writeRequest(generator, "getGlobalTokenFlag", files)
            }, logger) as HttpRequestBody

            // Any exception from building or executing the call is wrapped as code 1002, so the
            // outer catch passes it through instead of turning it into 1001.
            val response = try {
                (RealHttpCall(
                        client,
                        requestFactory.method("POST", part).read(),
                        false
                )
                        as HttpCall).read()
            } catch (e: Exception) {
                throw JsonRpc.RequestException(
                        1002,
                        "Response error",
                    e
                )
            }
            response.let {
                // Only statuses 200 through 299 count as success. A 503 reply, for example, has
                // its body stream closed and then throws RequestException(503, message) with the
                // response message.
                if(it.code !in 200 .. 299) {
                    it.body?.source()?.inputStream()?.close()
                    throw JsonRpc.RequestException(
                            it.code, it.message
                    )
                }
                it.body
            }.let {
                // A successful reply without a body yields a null stream, which is handed to
                // createParser as it is.
                if (it != null) it.source().inputStream() else null
            }
        } catch (e: Exception) {
            // Reached only for send-phase failures, and each one is logged here once before the
            // rethrow.
            logger.logResult(this, "getGlobalTokenFlag", e)
            // Request errors pass through, anything else becomes a general request error.
            throw if (e is JsonRpc.RequestException) e else JsonRpc.RequestException(
                    (e as? JsonRpc.RequestException)?.code ?: 1001, "General request error", e
            )
        }
        // The parse phase has its own catch, so exceptions from Jackson or from the checks below
        // are logged and rethrown without being wrapped into a RequestException.
        return try {
            jsonFactory.createParser(stream).use {
                var response: CardNumberAnonymizationSettings? = null
                // Consumes the opening START_OBJECT of the envelope, so the loop below starts at
                // the first field name.
                it.nextToken()
                // A null token at end of input counts as END_OBJECT, so a truncated reply ends the
                // loop. An envelope holding only jsonrpc and result fields runs the loop body
                // twice.
                while ((it.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
                    val fieldName = it.currentName
                    // Each known field branch consumes its own value and yields false. Only
                    // unknown names yield true and fall through to the skipping block.
                    if (when (fieldName) {
                                "jsonrpc" -> {
                                    // nextTextValue moves onto the value and returns null for a
                                    // non-string, so a numeric or null version fails this check
                                    // just like any other string.
                                    if (it.nextTextValue() != "2.1") {
                                        throw JsonRpc.RequestException(
                                                1001, "Incorrect protocol version"
                                        )
                                    } else {
                                        false
                                    }
                                }
                                "result" -> {
                                    // The result is stored rather than returned, so later error or
                                    // headers fields in the same envelope are still read, and a
                                    // second result field would overwrite this one.
                                    response = read(this, it)
                                    false
                                }
                                "error" -> {
                                    // Reached whenever an error field appears, even after a result
                                    // has already been read.
                                    readError(it)
                                    false
                                }
                                "headers" -> {
                                    readHeaders(it)
                                    false
                                }
                                else -> true
                            }
                    ) {
                        // Unknown fields are skipped together with any nested content.
                        val fieldToken = it.nextToken()
                        // Scalar values need no skipping because nextToken already consumed them.
                        // Containers are skipped to their matching end so that nested field names
                        // are not mistaken for envelope fields.
                        if (fieldToken === JsonToken.START_ARRAY || fieldToken === JsonToken.START_OBJECT) {
                            it.skipChildren()
                        }
                    }
                }
                // An envelope without a result field ends here with code 1001. One example is an
                // envelope holding only jsonrpc and error, in the case where readError returns
                // normally.
                if (response == null) {
                    throw JsonRpc.RequestException(
                            1001, "Response is NULL"
                    )
                }
                // Success is logged only after the whole envelope has been read and the result
                // checked.
                logger.logResult(this, "getGlobalTokenFlag", null)
                response
            }
        } catch (e: Exception) {
            logger.logResult(this, "getGlobalTokenFlag", e)
            throw e
        }
    }

    /**
     * Follows the same send and parse path as getGlobalTokenFlag, parses its result with
     * read(this, parser) and also calls logRequest right after read.
     */
    final override fun getUserTokenFlag(files: List<DataItem>): CardNumberAnonymizationSettings {
        logger.read(this, "getUserTokenFlag")

        logger.logRequest(this, "getUserTokenFlag")

        val stream = try {
            val part = JsonRequestBody({ generator: JsonGenerator ->
                writeRequest(generator, "getUserTokenFlag", files)
            }, logger) as HttpRequestBody

            // Wrapping as 1002 here marks the failure as a RequestException, so the outer catch
            // keeps its code.
            val response = try {
                (RealHttpCall(
                        client,
                        requestFactory.method("POST", part).read(),
                        false
                )
                        as HttpCall).read()
            } catch (e: Exception) {
                throw JsonRpc.RequestException(
                        1002,
                        "Response error",
                    e
                )
            }
            response.let {
                if(it.code !in 200 .. 299) {
                    // The rejected reply's body stream is closed before the status error is
                    // thrown, so it is not left open.
                    it.body?.source()?.inputStream()?.close()
                    throw JsonRpc.RequestException(
                            it.code, it.message
                    )
                }
                it.body
            }.let {
                if (it != null) it.source().inputStream() else null
            }
        } catch (e: Exception) {
            // Covers only send-phase failures, so parse errors are logged separately by the catch
            // further down.
            logger.logResult(this, "getUserTokenFlag", e)
            // Request errors pass through, anything else becomes a general request error.
            throw if (e is JsonRpc.RequestException) e else JsonRpc.RequestException(
                    (e as? JsonRpc.RequestException)?.code ?: 1001, "General request error", e
            )
        }
        return try {
            jsonFactory.createParser(stream).use {
                var response: CardNumberAnonymizationSettings? = null
                // Skips the envelope's START_OBJECT so that the next token read is a field name.
                it.nextToken()
                while ((it.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
                    val fieldName = it.currentName
                    if (when (fieldName) {
                                "jsonrpc" -> {
                                    // Any version other than the exact string 2.1 aborts parsing
                                    // with code 1001.
                                    if (it.nextTextValue() != "2.1") {
                                        throw JsonRpc.RequestException(
                                                1001, "Incorrect protocol version"
                                        )
                                    } else {
                                        false
                                    }
                                }
                                "result" -> {
                                    response = read(this, it)
                                    false
                                }
                                "error" -> {
                                    readError(it)
                                    false
                                }
                                "headers" -> {
                                    readHeaders(it)
                                    false
                                }
                                else -> true
                            }
                    ) {
                        // Unknown fields are skipped together with any nested content.
                        val fieldToken = it.nextToken()
                        // Unknown container values are skipped to their matching end token.
                        if (fieldToken === JsonToken.START_ARRAY || fieldToken === JsonToken.START_OBJECT) {
                            it.skipChildren()
                        }
                    }
                }
                // A missing result field is reported as code 1001 after the whole envelope has
                // been read.
                if (response == null) {
                    throw JsonRpc.RequestException(
                            1001, "Response is NULL"
                    )
                }
                logger.logResult(this, "getUserTokenFlag", null)
                response
            }
        } catch (e: Exception) {
            logger.logResult(this, "getUserTokenFlag", e)
            throw e
        }
    }

    /**
     * Uses the same send and parse path as the token-flag calls, but reads its result with
     * readIssuer and returns an Issuer.
     */
    final override fun migrateToken(files: List<DataItem>): Issuer {
        logger.read(this, "migrateToken")

        logger.logRequest(this, "migrateToken")

        val stream = try {
            val part = JsonRequestBody({ generator: JsonGenerator ->
                writeRequest(generator, "migrateToken", files)
            }, logger) as HttpRequestBody

            // Build or execute failures are wrapped as code 1002 before the outer catch sees them.
            val response = try {
                (RealHttpCall(
                        client,
                        requestFactory.method("POST", part).read(),
                        false
                )
                        as HttpCall).read()
            } catch (e: Exception) {
                throw JsonRpc.RequestException(
                        1002,
                        "Response error",
                    e
                )
            }
            response.let {
                // Any status outside 200 through 299 is thrown with that status as its code.
                if(it.code !in 200 .. 299) {
                    it.body?.source()?.inputStream()?.close()
                    throw JsonRpc.RequestException(
                            it.code, it.message
                    )
                }
                it.body
            }.let {
                // A null body produces a null stream for the parser.
                if (it != null) it.source().inputStream() else null
            }
        } catch (e: Exception) {
            // Logs the send-phase failure before it is rethrown as a RequestException.
            logger.logResult(this, "migrateToken", e)
            // Request errors pass through, anything else becomes a general request error.
            throw if (e is JsonRpc.RequestException) e else JsonRpc.RequestException(
                    (e as? JsonRpc.RequestException)?.code ?: 1001, "General request error", e
            )
        }
        return try {
            jsonFactory.createParser(stream).use {
                // Starts as null, so the check after the loop is what ensures a non-null Issuer is
                // returned.
                var response: Issuer? = null
                it.nextToken()
                while ((it.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
                    val fieldName = it.currentName
                    if (when (fieldName) {
                                "jsonrpc" -> {
                                    if (it.nextTextValue() != "2.1") {
                                        throw JsonRpc.RequestException(
                                                1001, "Incorrect protocol version"
                                        )
                                    } else {
                                        false
                                    }
                                }
                                "result" -> {
                                    // readIssuer gets a null first argument and false as its
                                    // third, and reads the result value from the current parser
                                    // position.
                                    response = readIssuer(null, it, false)
                                    false
                                }
                                "error" -> {
                                    readError(it)
                                    false
                                }
                                "headers" -> {
                                    readHeaders(it)
                                    false
                                }
                                else -> true
                            }
                    ) {
                        // Unknown fields are skipped together with any nested content.
                        val fieldToken = it.nextToken()
                        // Unknown container values are skipped whole, so their inner fields never
                        // reach the field switch.
                        if (fieldToken === JsonToken.START_ARRAY || fieldToken === JsonToken.START_OBJECT) {
                            it.skipChildren()
                        }
                    }
                }
                // An envelope that has no result field fails here with code 1001.
                if (response == null) {
                    throw JsonRpc.RequestException(
                            1001, "Response is NULL"
                    )
                }
                // Logged only once the Issuer has been read and checked.
                logger.logResult(this, "migrateToken", null)
                response
            }
        } catch (e: Exception) {
            // Parse-phase exceptions, including RequestExceptions thrown above, are logged and
            // rethrown unchanged.
            logger.logResult(this, "migrateToken", e)
            throw e
        }
    }

}
