package support

import java.nio.charset.Charset

object BasicAuthHeader {
    @JvmStatic
    public fun basicAuth(
        username: String,
        password: String,
        charset: Charset
    ): String {
        // Credentials are joined as username:password, then encoded with the given charset into
        // Base64.
        val source = StringBuilder().apply {
            append(username)
            append(":")
            append(password)
        }.toString()

        return "Basic ${BASE64_ENCODER.encode(source, charset).toBase64String()}"
    }
}
