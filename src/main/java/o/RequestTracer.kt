package o

import java.security.MessageDigest
import javax.crypto.Mac
import rpc.RequestLogger

/** Told of each call of o.RpcApiClient, and gives the hex form of the digest or MAC a signed call carries. */
interface RequestTracer : RequestLogger {
    fun beginTrace(client: Any, method: String) = logStart(client, method)

    fun endTrace(client: Any, method: String, error: Exception?) = logEnd(client, method, error)

    /** A call signed with the token's key. */
    fun markTrace(client: Any, method: String) = logStart(client, "$method, signed")

    fun hexDigest(digest: MessageDigest): String = digest.digest().joinToString("") { "%02x".format(it) }

    fun hexMac(mac: Mac): String = mac.doFinal().joinToString("") { "%02x".format(it) }

    /** Writes the calls to the log. */
    object Logcat : RequestTracer, RequestLogger by RequestLogger.Logcat
}
