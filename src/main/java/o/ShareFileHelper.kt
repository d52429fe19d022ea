/*
 * Gets a shareable file from a request, either by downloading it or by decoding Base64 data, and
 * writes it encrypted into the encryption cache. It then hands the caller a FileProvider URI for
 * that file. The file work runs on the IO dispatcher, and the callback only fires when a file was
 * produced. Each written file gets a sibling ".meta" file that records the plain byte count and
 * the IV used.
 */
package o

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.ByteBuffer
import javax.crypto.CipherOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Central handler for downloading or decoding files, storing them encrypted and sharing them.
 */
object ShareFileHelper {

    private fun download(context: Context, set: FileShareRequest): File? {
        // If no cache directory is available, the download is skipped and the result is null.
        val cacheDir = EncryptionCache.cacheDir(context) ?: return null

        // Download the file and store it encrypted
        val file = File(cacheDir, ResourceLoader.fileNameFor(set))

        val streamOpener = StreamOpener(
            HttpClientHolder.client(),
            RequestBuilder().setKey(set.key).build(),
            false
        )
        // use closes the response whatever happens; a response that is not successful yields null,
        // and no file is written.
        return streamOpener.open().use { src ->
            if (!src.isSuccessful) return@use null
            writeEncrypted(context, file, src.source?.body()?.inputStream())
        }
    }

    @JvmStatic
    fun launchShare(host: BaseActivity<*>, request: ShareRequest?) {
        // The coroutine is tied to the activity lifecycle, so it is cancelled when the activity is
        // destroyed.
        host.lifecycleScope.launch { shareFile(host, request, ShareUriHandler(host, request)) }
    }


    suspend fun shareFile(context: Context, request: ShareRequest?, function: (Uri) -> Unit) {
        // Only file resolution moves to IO. Building the URI and calling the callback resume on
        // the caller's context.
        val file = withContext(Dispatchers.IO) { resolveFile(context, request) }

        // A null file means an unknown request type, a missing cache or a failed download; nothing
        // is shared.
        if (file != null) {
            val uri = FileUriHelper.toFileUri(
                context, context.packageName + ".fileprovider", file
            )
            function(uri)
        }
    }

    private fun resolveFile(context: Context, request: ShareRequest?): File? {
        return when (request) {
            is FileShareRequest -> download(context, request)
            is Base64ShareRequest -> fromBase64(context, request)
            else -> null
        }
    }

    private fun fromBase64(context: Context, set: Base64ShareRequest): File? {
        val cacheDir = EncryptionCache.cacheDir(context) ?: return null
        val file = File(cacheDir, ResourceLoader.fileNameFor(set))
        val decoded = Base64.decode(set.base64Data, Base64.DEFAULT)
        val input = ByteArrayInputStream(decoded)
        return writeEncrypted(context, file, input)
    }

    private fun writeEncrypted(context: Context, file: File, input: InputStream?): File {
        // A fresh IV is made for each file and kept in the meta file, so the file can be decrypted
        // later.
        val iv = EncryptionCache.randomBytes()
        val cipher = EncryptionCache.cipher(context, true, iv)
        CipherOutputStream(FileOutputStream(file), cipher).use { cos ->
            if (input != null) {
                var bytes = 0L
                val buffer = ByteArray(1024)
                var c = input.read(buffer)

                while (c > 0) {
                    bytes += c
                    cos.write(buffer, 0, c)
                    c = input.read(buffer)
                }
                // Written inside use, before the cipher stream is closed and its final block is
                // flushed.
                writeMeta(bytes, iv, File(file.absolutePath + ".meta"))
            }
        }
        return file
    }

    private fun writeMeta(size: Long, key: ByteArray, file: File) {
        // The meta file holds the 8-byte big-endian length followed by the IV bytes; for example,
        // a 16-byte IV gives 24 bytes.
        val sizeBytes = ByteBuffer.allocate(java.lang.Long.BYTES).putLong(size).array()
        val byteBuffer = ByteBuffer.allocate(sizeBytes.size + key.size)
            .put(sizeBytes)
            .put(key)

        file.writeBytes(byteBuffer.array())
    }

}
