package o

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

// The base, request and helpers that o.HttpRequester names.

/** Opens the HTTP connections its requesters send on. */
open class BaseRequester {
    companion object {
        /** A connection to [url] with [requestMethod] and [headers]; a method that sends a body (POST, PUT) writes output. */
        @JvmStatic
        fun openConnection(url: String, requestMethod: String, headers: Map<String, String>?): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = requestMethod
            connection.doOutput = requestMethod == "POST" || requestMethod == "PUT"
            headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            return connection
        }
    }
}

/** The API's methods. */
class ApiMethods {
    /** One method: its path ([name], appended to the base URL) and its HTTP [method]. */
    class HttpRequest(@JvmField val name: String?, @JvmField val method: String?)
}

/** Whether the requesters log. */
object Logging {
    @JvmField
    var enabled = false
}

object StreamUtils {
    /** The whole stream as UTF-8 text. */
    @JvmStatic
    fun readFully(stream: InputStream): String = stream.readBytes().toString(Charsets.UTF_8)
}
