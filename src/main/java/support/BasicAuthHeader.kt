/*
 * Builds an HTTP Basic Authorization header value from a username, a password and a charset.
 */
package support

import java.nio.charset.Charset
import okio.ByteString.Companion.encode

object BasicAuthHeader {
    @JvmStatic
    public fun basicAuth(
        username: String,
        password: String,
        charset: Charset
    ): String {
        val source = StringBuilder().apply {
            append(username)
            append(":")
            append(password)
        }.toString()

        // The username:password text is encoded in the given charset, base64-encoded, and placed
        // after the Basic prefix.
        return "Basic ${source.encode(charset).base64()}"
    }
}
