/*
 * Turns a share request into a cached file and hands its content Uri to a callback. A file request
 * is downloaded over HTTP and a data request is Base64-decoded. Both are written under the share
 * cache directory on the IO dispatcher, and the file is passed through FileProvider. If any step
 * yields no file, the callback is not called.
 */
package o

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider as SharedFileProvider
import androidx.fragment.app.FragmentActivity as HostActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request as HttpRequest
import okhttp3.internal.connection.RealCall as HttpCall

object FileShareHelper {

    @JvmStatic
    fun shareFile(activity: HostActivity, request: ShareRequest?) {
        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            shareFile(activity, request, ShareUriHandler(activity, request))
        }
    }

    suspend fun shareFile(context: Context, request: ShareRequest?, onUri: (Uri) -> Unit) {
        // Blocking network and disk work stays on the IO dispatcher, and request types other than
        // the two handled yield null.
        val shareFile = withContext(Dispatchers.IO) {
            when (request) {
                is ShareFileRequest -> readFile(context, request)
                is ShareDataRequest -> getDataFile(context, request)
                else -> null
            }
        }
        shareFile?.let {
            // The authority must match a FileProvider declared for this package.
            val fileUri = SharedFileProvider.getUriForFile(context, "${context.packageName}.fileprovider", shareFile)
            onUri(fileUri)
        }
    }

    // Downloads the request's source into the share cache directory.
    @JvmStatic
    private fun readFile(context: Context, request: ShareFileRequest): File? {
        val dir = ShareStorage.cacheDirectory(context) ?: return null
        val destinationFile = fileInDirectory(dir, request.fileName) ?: return null
        // The call executes synchronously, which is why it runs under the IO dispatcher, and use
        // closes the response on every path.
        return HttpCall(
            HttpClientProvider.client(),
            HttpRequest.Builder().url(request.sourcePath).build(),
            false
        ).execute()
            .use {
                // An unsuccessful response returns null before the destination file is opened, so
                // nothing is shared.
                if (!it.isSuccessful) return@use null
                writeStream(context, destinationFile,
                    it.body?.source()?.inputStream()
                )
            }
    }

    private fun getDataFile(context: Context, request: ShareDataRequest): File? {
        val dir = ShareStorage.cacheDirectory(context) ?: return null
        val destinationFile = fileInDirectory(dir, request.fileName) ?: return null
        return writeStream(context, destinationFile, Base64.decode(request.data, 0).inputStream())
    }

    /**
     * Resolves name under dir and returns null unless its canonical path lies strictly inside dir:
     * "a/b.pdf" is kept, while "../b.pdf" resolves beside dir and is rejected.
     */
    private fun fileInDirectory(dir: File, name: String?): File? {
        val file = File(dir, name)
        val basePath = dir.canonicalFile.path
        val targetPath = file.canonicalFile.path
        return if (targetPath.startsWith(basePath + File.separator)) file else null
    }

    @JvmStatic
    private fun writeStream(context: Context, destinationFile: File, source: InputStream?): File {
        return destinationFile.apply {
            FileOutputStream(destinationFile).use { destinationStream ->
                source?.run {
                    // Copies in 1024-byte chunks until read returns 0 or -1; with a null source
                    // the opened file is left empty.
                    val buffer = ByteArray(1024)
                    var readLength = read(buffer)
                    while (readLength > 0) {
                        destinationStream.write(buffer, 0, readLength)
                        readLength = read(buffer)
                    }
                }
            }
        }
    }
}
