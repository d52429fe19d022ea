package o

import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource

// OkHttp's members under the names o.BlinkCardRecognizerTemplateResult, the scrambled client, calls them by.

/** Runs the call ([Call.execute]). */
fun Call.read(): Response = execute()

/** The status code. */
val Response.write_3: Int get() = code

val Response.statusCode: Int get() = code

/** The status message. */
val Response.MediaDescriptionCompat: String get() = message

/** The body. */
val Response.IconCompatParcelizer: ResponseBody? get() = body

/** The body's source. */
fun ResponseBody.IconCompatParcelizer(): BufferedSource = source()

/** The source as a stream. */
fun BufferedSource.MediaBrowserCompatItemReceiver(): InputStream = inputStream()

/** Sets the request's method and body ([Request.Builder.method]). */
fun Request.Builder.RemoteActionCompatParcelizer(method: String, body: RequestBody?): Request.Builder = method(method, body)

/** Builds the request. */
fun Request.Builder.read(): Request = build()
