package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import okhttp3.RequestBody

// The request pieces that o.UsdlRecognizerResult's helpers (Requests) name; its HTTP types are OkHttp's, imported there
// under their scrambled names.

/** What a client passed to the helpers must also be: the tracer is told of its calls with it. */
interface populateThreadData

/** Told of each call: its start, a call that needs a login, and its end with the error that ended it, if any. */
interface shouldRecordUncaughtException {
    fun onStart(data: populateThreadData, method: String)

    fun onRestrictedCall(data: populateThreadData, method: String)

    fun onFinish(data: populateThreadData, method: String, error: Exception?)

    /** [onStart] and [onFinish] under the names o.BlinkCardRecognizerTemplateResult calls them by. */
    fun read(data: populateThreadData, method: String) = onStart(data, method)

    fun MediaBrowserCompatCustomActionResultReceiver(data: populateThreadData, method: String, error: Exception?) =
        onFinish(data, method, error)
}

/**
 * The call errors of the helpers: a code (1001 protocol, 1002 transport) and a message (o.UsdlRecognizerResult imports
 * it as RequestException).
 */
object populateThreadsList {
    open class RemoteActionCompatParcelizer @JvmOverloads constructor(code: Int, message: String?, cause: Throwable? = null) :
        rpc.RpcErrors.RpcException(code, message, cause) {
        companion object {
            /** Reads a member of the exception picked by hidden numbers: not in this build, throws. */
            @JvmStatic
            fun errorCode(args: Array<out Any?>, i: Int, j: Int, k: Int): Any? =
                rpc.RpcErrors.RpcException.callAccessor(args, i, j, k)

            /** The same member, under the name o.BlinkCardRecognizerTemplateResult calls it by. */
            @JvmStatic
            fun write(args: Array<out Any?>, i: Int, j: Int, k: Int): Any? = errorCode(args, i, j, k)
        }
    }
}

/** The body of a call: the JSON that [writer] writes, streamed as it is sent (as rpc.JsonRequestBody). */
fun fetchTrueFid(writer: (JsonGenerator) -> Unit, tracer: shouldRecordUncaughtException): RequestBody =
    rpc.JsonRequestBody({ out -> JsonFactory().createGenerator(out).use(writer) }, rpc.RequestLogger.Logcat)

/** What a client may hold to make its answers ([read] an instance of a type, or null: the client makes its own). */
interface buildSingleThreadExecutorService {
    fun read(type: kotlin.reflect.KClass<*>): Any?
}
