package o

import java.io.InputStream
import java.io.OutputStream
import support.JsonStreamException

/**
 * The calls of the activation client (o.JsonRpcClient): the token's activation with the one-time password
 * sent to the phone, the headers and footers its requests carry, and the connection that a streamed call
 * (o.JsonRpcDownloadClient) writes its request to and reads its reply from. The generic string and void calls
 * are none of this server's methods.
 */
interface RpcTransport {
    fun activateWithOTP(tokenId: String, otp: String, slot: String?): ActivationResult

    fun readHeaders(): MutableMap<String, String>

    fun addFooter(key: String, value: String)

    fun rpcStringCall(serviceType: String): String = throw UnsupportedOperationException(serviceType)

    fun rpcVoidCall(serviceType: String, tokenId: String): Unit = throw UnsupportedOperationException(serviceType)

    /** The stream a streamed call writes its request to; the request goes out when [openInputStream] is called. */
    @Throws(JsonStreamException::class)
    fun openOutputStream(): OutputStream

    /** The server's reply to the request last written to [openOutputStream]. */
    @Throws(JsonStreamException::class)
    fun openInputStream(): InputStream
}
