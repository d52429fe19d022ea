/*
 * Sends three remote calls over HTTP POST and turns each JSON reply into a return value, reporting
 * progress and failures to the tracker. Each method runs the same steps in order: begin and log
 * the call on the tracker, build a body from params, execute it, reject non-2xx statuses, then
 * read the reply object one member at a time. Failures while sending become a RequestException
 * with code 1002 or 1001, unless they already are one, while failures while parsing are logged and
 * rethrown unchanged. The two String calls take the "result" text directly, whereas getUserDetails
 * hands the "result" value to parseResultBlock; in all three, "error" and "headers" go to
 * parseErrorBlock and parseHeaders.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// JSON-RPC 2.1 client: every call is sent as a POST and the reply is read for
// its "jsonrpc", "result", "error" and "headers" members.
open class RpcServiceClient(
  private val httpClient: HttpClient,
  private val requestFactory: HttpRequest.Builder,
  val tracker: RequestTracker,
  public val jsonFactory: JsonFactory
) : RpcService,
  RemoteApi {

  @JvmField
  var headers: Map<String, String>? = null

  /**
   * Returns the reply's "result" member as text; begin and logRequest run first, so the tracker
   * has started the call before any failure is logged for it.
   */
  override fun changeTokenAuthenticationMethod(params: List<Extension>): String {
    // The cast throws ClassCastException before any tracking unless the runtime object also
    // implements TrackedService.
    val owner = this as TrackedService
    tracker.begin(owner, "changeTokenAuthenticationMethod")
    tracker.logRequest(owner, "changeTokenAuthenticationMethod")
    val inputStream = try {
      // params is written as one JSON value through writeObject, and the tracker is handed to the
      // body as well.
      val body = CallBody({ generator: JsonGenerator -> generator.writeObject(params) }, tracker)
      val response = try {
        // Any exception from the RequestBody cast, building or executing the request is wrapped
        // with code 1002 "Response error".
        ExecutedCall(this.httpClient, requestFactory.method("POST", body as RequestBody).build(),
          false).execute()
      } catch (e: Exception) {
        throw RpcErrors.RequestException(1002, "Response error", e)
      }
      // Only 200 through 299 count as success: 204 passes, while 199 or 300 take this branch.
      if (200 > response.code || 299 < response.code) {
        val code = response.code
        val message = response.message
        // The body is closed here because nothing will read it once the status error is thrown.
        response.body?.close()
        val error: Throwable
        // The status error is created through a cached reflective constructor lookup.
        try {
          val args = arrayOfNulls<Any>(5)
          args[4] = null
          // The arguments match Kotlin's default-argument constructor shape (Int, String,
          // Throwable, Int mask, DefaultConstructorMarker); mask 4 is binary 100, marking the
          // third parameter, the Throwable, as defaulted, so the null in slot 2 is not used.
          args[3] = 4
          args[2] = null
          args[1] = message
          args[0] = code
          // All three methods share this cache key, so the reflective lookup runs only on the
          // first error status in whichever method meets one first, and later errors reuse the
          // stored constructor.
          var constructor = ClassRegistry.cache[723714731]
          if (constructor == null) {
            constructor = (ClassRegistry.lookup(TextUtils.lastIndexOf("", '0', 0, 0) + 2614,
              Drawable.resolveOpacity(0, 0).toChar(), View.MeasureSpec.getMode(0) + 42) as Class<*>)
              .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            ClassRegistry.cache[723714731] = constructor
          }
          error = (constructor as Constructor<*>).newInstance(*args) as Throwable
        } catch (e2: Throwable) {
          // newInstance wraps constructor failures in InvocationTargetException, so its cause is
          // thrown instead when there is one.
          throw e2.cause ?: e2
        }
        // Thrown inside the outer try, so the catch below logs it and wraps it with code 1001 if
        // it is not a RequestException.
        throw error
      }
      val responseBody = response.body
      // Yields null when the response has no body, and that value is what the parser is created
      // from.
      responseBody?.source()?.inputStream()
    } catch (e2: Exception) {
      tracker.log(owner, "changeTokenAuthenticationMethod", e2)
      // RequestExceptions, such as the 1002 above, pass through unchanged; any other exception is
      // wrapped with code 1001 "General request error" and kept as the cause.
      throw (e2 as? RpcErrors.RequestException ?: RpcErrors.RequestException(
        (e2 as? RpcErrors.RequestException)?.let {
          RpcErrors.RequestException.getErrorCode(arrayOf<Any>(it), 127032341, -127032341,
            System.identityHashCode(it)) as Int
        } ?: 1001,
        "General request error", e2))
    }
    try {
      var result: String? = null
      // The first token, the reply's opening brace, is consumed right after creation; use closes
      // the parser even when a member handler throws.
      jsonFactory.createParser(inputStream).use { jsonParser ->
        jsonParser.nextToken()
        // Each pass lands on a member name; a null token at end of input is treated as END_OBJECT,
        // so a truncated reply ends the loop instead of spinning.
        while ((jsonParser.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
          val jsonCurrentName = jsonParser.currentName
          if (jsonCurrentName != null) {
            when (jsonCurrentName) {
              "result" -> {
                jsonParser.nextToken()
                // For a string value this is its content; for another scalar it is the token text,
                // so a number 42 yields "42". A repeated "result" member overwrites the earlier
                // one.
                result = jsonParser.text
              }
              "error" -> {
                parseErrorBlock(jsonParser)
              }
              "headers" -> {
                parseHeaders(jsonParser)
              }
              "jsonrpc" -> {
                // nextTextValue returns null for non-string tokens, so a numeric 2.1 fails this
                // check just as "2.0" does.
                if (jsonParser.nextTextValue() != "2.1") {
                  throw RpcErrors.RequestException(1001, "Incorrect protocol version")
                }
              }
              else -> {
                // Unknown members are skipped: a scalar is consumed by this nextToken and a
                // container by skipChildren, leaving the parser ready for the next member name.
                val type = jsonParser.nextToken()
                if (type === JsonToken.START_ARRAY || type === JsonToken.START_OBJECT) {
                  jsonParser.skipChildren()
                }
              }
            }
          } else {
            // A token without a current name is skipped the same way.
            val type2 = jsonParser.nextToken()
            if (type2 === JsonToken.START_ARRAY || type2 === JsonToken.START_OBJECT) {
              jsonParser.skipChildren()
            }
          }
        }
        // Success is logged only when a result was found; a reply carrying no "result" is logged
        // as a failure by the catch below instead.
        if (result != null) tracker.log(owner, "changeTokenAuthenticationMethod", null)
      }
      // This throw is inside the try, so the catch logs it under this method's name before
      // rethrowing.
      return result ?: throw RpcErrors.RequestException(1001, "Response is NULL")
    } catch (e3: Exception) {
      // Parse and protocol errors are logged and rethrown as they are, without the 1001 or 1002
      // wrapping applied to sending failures.
      tracker.log(owner, "changeTokenAuthenticationMethod", e3)
      throw e3
    }
  }

  /**
   * Follows changeTokenAuthenticationMethod step by step, with "acceptSmartKeyConsent" as the name
   * in every tracker call.
   */
  override fun acceptSmartKeyConsent(params: List<Extension>): String {
    val owner = this as TrackedService
    tracker.begin(owner, "acceptSmartKeyConsent")
    tracker.logRequest(owner, "acceptSmartKeyConsent")
    val inputStream = try {
      val body = CallBody({ generator: JsonGenerator -> generator.writeObject(params) }, tracker)
      val response = try {
        ExecutedCall(this.httpClient, requestFactory.method("POST", body as RequestBody).build(),
          false).execute()
      } catch (e: Exception) {
        throw RpcErrors.RequestException(1002, "Response error", e)
      }
      if (200 > response.code || 299 < response.code) {
        val code = response.code
        val message = response.message
        response.body?.close()
        val error: Throwable
        // The status error is created through a cached reflective constructor lookup.
        try {
          val args = arrayOfNulls<Any>(5)
          args[4] = null
          args[3] = 4
          args[2] = null
          args[1] = message
          args[0] = code
          // Same shared cache key, so this lookup is skipped whenever another method has already
          // filled it.
          var constructor = ClassRegistry.cache[723714731]
          if (constructor == null) {
            constructor = (ClassRegistry.lookup(KeyEvent.keyCodeFromString("") + 2613,
              Color.argb(0, 0, 0, 0).toChar(),
              42 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
              .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            ClassRegistry.cache[723714731] = constructor
          }
          error = (constructor as Constructor<*>).newInstance(*args) as Throwable
        } catch (e2: Throwable) {
          throw e2.cause ?: e2
        }
        throw error
      }
      val responseBody = response.body
      responseBody?.source()?.inputStream()
    } catch (e2: Exception) {
      tracker.log(owner, "acceptSmartKeyConsent", e2)
      throw (e2 as? RpcErrors.RequestException ?: RpcErrors.RequestException(
        (e2 as? RpcErrors.RequestException)?.let {
          RpcErrors.RequestException.getErrorCode(arrayOf<Any>(it), 127032341, -127032341,
            System.identityHashCode(it)) as Int
        } ?: 1001,
        "General request error", e2))
    }
    try {
      var result: String? = null
      jsonFactory.createParser(inputStream).use { jsonParser ->
        jsonParser.nextToken()
        while ((jsonParser.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
          val jsonCurrentName = jsonParser.currentName
          if (jsonCurrentName != null) {
            when (jsonCurrentName) {
              "result" -> {
                jsonParser.nextToken()
                result = jsonParser.text
              }
              "error" -> {
                parseErrorBlock(jsonParser)
              }
              "headers" -> {
                parseHeaders(jsonParser)
              }
              "jsonrpc" -> {
                if (jsonParser.nextTextValue() != "2.1") {
                  throw RpcErrors.RequestException(1001, "Incorrect protocol version")
                }
              }
              else -> {
                val type = jsonParser.nextToken()
                if (type === JsonToken.START_ARRAY || type === JsonToken.START_OBJECT) {
                  jsonParser.skipChildren()
                }
              }
            }
          } else {
            val type2 = jsonParser.nextToken()
            if (type2 === JsonToken.START_ARRAY || type2 === JsonToken.START_OBJECT) {
              jsonParser.skipChildren()
            }
          }
        }
        // As above, a reply without "result" is not logged as success here.
        if (result != null) tracker.log(owner, "acceptSmartKeyConsent", null)
      }
      return result ?: throw RpcErrors.RequestException(1001, "Response is NULL")
    } catch (e3: Exception) {
      tracker.log(owner, "acceptSmartKeyConsent", e3)
      throw e3
    }
  }

  /**
   * Differs from the two String calls only in how "result" is read: the whole value goes to
   * parseResultBlock, which has to leave the parser at the end of that value for the member loop
   * to continue correctly.
   */
  override fun getUserDetails(params: List<Extension>): CardNumberResult {
    val owner = this as TrackedService
    tracker.begin(owner, "getUserDetails")
    tracker.logRequest(owner, "getUserDetails")
    val inputStream = try {
      val body = CallBody({ generator: JsonGenerator -> generator.writeObject(params) }, tracker)
      val response = try {
        ExecutedCall(this.httpClient, requestFactory.method("POST", body as RequestBody).build(),
          false).execute()
      } catch (e: Exception) {
        throw RpcErrors.RequestException(1002, "Response error", e)
      }
      if (200 > response.code || 299 < response.code) {
        val code = response.code
        val message = response.message
        response.body?.close()
        val error: Throwable
        // The status error is created through a cached reflective constructor lookup.
        try {
          val args = arrayOfNulls<Any>(5)
          args[4] = null
          args[3] = 4
          args[2] = null
          args[1] = message
          args[0] = code
          var constructor = ClassRegistry.cache[723714731]
          if (constructor == null) {
            // These values feed the lookup only on a cache miss; the resulting constructor is
            // stored under the key shared with the other two methods.
            val i = TextUtils.indexOf("", "", 0) + 2613
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            constructor = (ClassRegistry.lookup(i,
              ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
              (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42) as Class<*>)
              .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            ClassRegistry.cache[723714731] = constructor
          }
          error = (constructor as Constructor<*>).newInstance(*args) as Throwable
        } catch (e2: Throwable) {
          throw e2.cause ?: e2
        }
        throw error
      }
      val responseBody = response.body
      responseBody?.source()?.inputStream()
    } catch (e2: Exception) {
      tracker.log(owner, "getUserDetails", e2)
      throw (e2 as? RpcErrors.RequestException ?: RpcErrors.RequestException(
        (e2 as? RpcErrors.RequestException)?.let {
          RpcErrors.RequestException.getErrorCode(arrayOf<Any>(it), 127032341, -127032341,
            System.identityHashCode(it)) as Int
        } ?: 1001,
        "General request error", e2))
    }
    try {
      var result: CardNumberResult? = null
      jsonFactory.createParser(inputStream).use { jsonParser ->
        jsonParser.nextToken()
        while ((jsonParser.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
          val jsonCurrentName = jsonParser.currentName
          if (jsonCurrentName != null) {
            when (jsonCurrentName) {
              "result" -> {
                // The client itself is passed along with the parser; a second "result" member
                // would replace the first parsed object.
                result = parseResultBlock(this, jsonParser)
              }
              "error" -> {
                parseErrorBlock(jsonParser)
              }
              "headers" -> {
                parseHeaders(jsonParser)
              }
              "jsonrpc" -> {
                if (jsonParser.nextTextValue() != "2.1") {
                  throw RpcErrors.RequestException(1001, "Incorrect protocol version")
                }
              }
              else -> {
                val type = jsonParser.nextToken()
                if (type === JsonToken.START_ARRAY || type === JsonToken.START_OBJECT) {
                  jsonParser.skipChildren()
                }
              }
            }
          } else {
            val type2 = jsonParser.nextToken()
            if (type2 === JsonToken.START_ARRAY || type2 === JsonToken.START_OBJECT) {
              jsonParser.skipChildren()
            }
          }
        }
        if (result != null) tracker.log(owner, "getUserDetails", null)
      }
      // A null result, for example when the reply held only "error" or "headers", becomes code
      // 1001 "Response is NULL" and is logged by the catch below.
      return result ?: throw RpcErrors.RequestException(1001, "Response is NULL")
    } catch (e3: Exception) {
      tracker.log(owner, "getUserDetails", e3)
      throw e3
    }
  }

}
