package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import java.text.SimpleDateFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import rpc.RequestLogger
import rpc.RpcErrors.RpcException
import support.Transport

/**
 * What o.RpcClientImpl is made of (its RpcClient): the HTTP client and request builder, the call logger, the JSON
 * factory, the headers the server sent and the footers sent back with every request.
 */
interface RpcClientBase {
    val requestConfig: OkHttpClient
    val transport: Transport
    val httpFactory: Request.Builder
    val errorReporter: RequestLogger
    val jsonFactory: JsonFactory
    val responseHeaders: MutableMap<String, String>
    val dateFormat: SimpleDateFormat

    /** Hands a name and value to the client's hidden writer. */
    fun write(name: String, value: String)

    /** Sets a footer that every later request sends. */
    fun read(key: String, value: String)
}

/** The JSON-RPC 2.1 envelope of o.RpcClientImpl and its calls. */
interface JsonRpcProtocol {
    fun startRequest(id: String, generator: JsonGenerator)

    /** Writes the footers and the id, and closes the request. */
    fun write(generator: JsonGenerator)

    fun writeHeaders(headers: MutableMap<String, String>, generator: JsonGenerator)

    fun readHeaders(jp: JsonParser)

    fun readError(jp: JsonParser)

    fun skipValue(jp: JsonParser)

    fun establish(firstParam: String, secondParam: String): String

    fun getChallengeOnlyForToken()
}

// The names o.RpcClientImpl calls OkHttp's response body and the call logger by (the request builder's read, the
// call's read and the status code are in o/TemplateResultOkHttp.kt).
internal val Response.responseBody: ResponseBody? get() = body

internal fun RequestLogger.read(client: Any, method: String) = logStart(client, method)

internal fun RequestLogger.reportResult(client: Any, method: String, error: Exception?) = logEnd(client, method, error)

/** The exception's hidden accessor, under the name o.RpcClientImpl calls it by: it throws. */
internal fun RpcException.Companion.write(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
    RpcException.callAccessor(args, i, j, k)
