package o

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall
import okio.BufferedSource

// What o.ShareFileHelper names, under the names the first commit's built o.FileShareHelper uses.

/** A file to download and share: the built [ShareFileRequest], its key being the source path. */
typealias FileShareRequest = ShareFileRequest
val ShareFileRequest.key: String get() = sourcePath

/** Base64 data to decode and share: the built [ShareDataRequest]. */
typealias Base64ShareRequest = ShareDataRequest
val ShareDataRequest.base64Data: String get() = data

typealias HttpClientHolder = HttpClientProvider
/** The download request of a key (its address), from o.RequestBuilder. */
fun RequestBuilder.setKey(key: String): Request.Builder = Request.Builder().url(key)

/** Opens the request's call, as o.FileShareHelper does ([open] = execute). */
class StreamOpener(private val client: OkHttpClient, private val request: Request, private val forWebSocket: Boolean) {
    fun open(): Response = RealCall(client, request, forWebSocket).execute()
}

/** The response's body and the body's stream, by the names o.ShareFileHelper reads them. */
val Response.source: ResponseBody? get() = body
fun ResponseBody.body(): BufferedSource = source()

/** The shared file's name inside the share directory: the request's name without any folder part. */
object ResourceLoader {
    fun fileNameFor(request: ShareRequest): String = File(request.fileName ?: "shared").name
}

object FileUriHelper {
    fun toFileUri(context: Context, authority: String, file: File): Uri = FileProvider.getUriForFile(context, authority, file)
}

/** The share directory and the AES key (in the Android key store) that shared files are encrypted with. */
object EncryptionCache {
    private const val ALIAS = "share_cache"
    private const val STORE = "AndroidKeyStore"

    fun cacheDir(context: Context): File? = ShareStorage.cacheDirectory(context)

    fun randomBytes(): ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }

    fun cipher(context: Context, encrypt: Boolean, iv: ByteArray): Cipher {
        val keys = app.KeyProvider.instance
        val key = keys.getSecretKey(ALIAS, STORE, null, null)
            ?: keys.generateSecretKey(ALIAS, "AES", 256, STORE, "CBC", "PKCS7Padding", false, false, false)
        return Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
            init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
    }
}
