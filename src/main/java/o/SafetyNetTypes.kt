package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

// What o.SafetyNetChecker names for its attestation: the retry timer, the listener it warns, and the
// nonce and verdict requests to the attestation server.

/** Whether the attestation steps are logged (off). */
object DebugLog {
    @JvmField
    var enabled = false
}

/** Who hears that the device failed its integrity check. */
interface IntegrityListener {
    /** Both the CTS profile and the basic integrity failed. */
    fun onProfileMismatch()

    fun onIntegrityFailure()
}

/** Retries a failed attestation after its back-off: message 1420 tells the callback whether to try again. */
class RetryScheduler(@JvmField var callback: Callback?) {
    @JvmField
    var attempts = 0

    @JvmField
    var handler: RetryHandler? = null

    fun interface Callback {
        fun onRetry(ready: Boolean)
    }

    /** Drops a retry that is still waiting. */
    fun clearPending() {
        handler?.removeMessages(RETRY)
    }

    class RetryHandler(private val scheduler: RetryScheduler) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == RETRY) scheduler.callback?.onRetry(scheduler.attempts < MAX_ATTEMPTS)
        }
    }

    companion object {
        const val RETRY = 1420
        const val MAX_ATTEMPTS = 5
    }
}

/** A server answer: whether the call succeeded and its body. */
class BackendResponse<T>(@JvmField val success: Boolean, @JvmField val body: T?)

/**
 * The attestation server: JSON posted to [url] plus the call's path. With no server set, every call
 * answers a failure, and the checker attests with a local nonce.
 */
object Backend {
    @JvmField
    var url: String? = null

    fun interface Callback<T> {
        fun onResult(response: BackendResponse<T>?)
    }

    fun post(path: String, body: JSONObject): JSONObject? {
        val base = url ?: return null
        return try {
            val connection = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode !in 200..299) null
            else JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            null
        }
    }
}

/** The request for a nonce (the app's package and signature) and, in the answer, the nonce (Base64). */
class NonceRequest(
    @JvmField val apkPackage: String?,
    @JvmField val apkHash: String?,
    @JvmField val certDigest: String?,
    @JvmField val encodedCert: String?,
    @JvmField val packageName: String?,
    @JvmField val certChain: List<String>?,
) {
    @JvmField
    var nonce: String? = null

    fun toJson(): JSONObject = JSONObject().put("apkPackageName", apkPackage).put("apkDigestSha256", apkHash)
        .put("apkCertificateDigestSha256", certDigest).put("certificate", encodedCert)
        .put("packageName", packageName).put("certificateDigests", JSONArray(certChain ?: emptyList<String>()))
}

/** The attestation's result (its JWS) for the server to judge, with the app's package and signature. */
class VerdictRequest(
    @JvmField val apkPackage: String?,
    @JvmField val apkHash: String?,
    @JvmField val certDigest: String?,
    @JvmField val encodedCert: String?,
    @JvmField val jws: String?,
) {
    fun toJson(): JSONObject = JSONObject().put("apkPackageName", apkPackage).put("apkDigestSha256", apkHash)
        .put("apkCertificateDigestSha256", certDigest).put("certificate", encodedCert).put("jws", jws)
}

/** The server's verdict: its flag bits and the two SafetyNet answers as text. */
class VerdictResponse(@JvmField val flags: Int, @JvmField val ctsProfileMatch: String?, @JvmField val basicIntegrity: String?)

/** Asks the server for a nonce; the callback hears the request with its nonce, or a failure. */
class NonceRequestTask(private val request: NonceRequest, private val callback: Backend.Callback<NonceRequest>) : Runnable {
    override fun run() {
        val answer = Backend.post("nonce", request.toJson())
        val nonce = answer?.optString("nonce")?.takeIf { it.isNotEmpty() }
        request.nonce = nonce
        callback.onResult(BackendResponse(nonce != null, if (nonce != null) request else null))
    }
}

/** Sends the attestation for the server's verdict; the callback hears it, or a response with no body. */
class VerdictRequestTask(private val request: VerdictRequest, private val callback: Backend.Callback<VerdictResponse>) : Runnable {
    override fun run() {
        val answer = Backend.post("verdict", request.toJson())
        val verdict = answer?.let {
            VerdictResponse(it.optInt("flags"), it.optString("ctsProfileMatch", null), it.optString("basicIntegrity", null))
        }
        callback.onResult(BackendResponse(verdict != null, verdict))
    }
}

/** The app's signing certificate: its bytes, their Base64 and the SHA-256 digests of each certificate. */
object AppSignature {
    /** A digest as hex without separators, upper case; null stays null. */
    @JvmStatic
    fun normalize(digest: String?): String? = digest?.replace(":", "")?.replace(" ", "")?.uppercase()

    @JvmStatic
    fun encode(bytes: ByteArray?): String? = bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    @JvmStatic
    fun signatureBytes(context: Context): ByteArray? = signatures(context).firstOrNull()

    @JvmStatic
    fun certificateDigests(context: Context): List<String> = signatures(context).map {
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it), Base64.NO_WRAP)
    }

    @Suppress("DEPRECATION")
    private fun signatures(context: Context): List<ByteArray> = try {
        val manager = context.packageManager
        if (Build.VERSION.SDK_INT >= 28) {
            val info = manager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            (info?.apkContentsSigners ?: emptyArray()).map { it.toByteArray() }
        } else {
            (manager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()).map { it.toByteArray() }
        }
    } catch (e: Exception) {
        emptyList()
    }
}
