package support

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A document the server serves: the file name it is kept under, its type, where it is and how it is asked for. */
class RemoteDocument(
    var fileName: String,
    var mimeType: String,
    val url: String,
    val body: String?,
    val method: String
)

/** Fetches a [RemoteDocument] into the app's cache and gives the file. */
class RemoteDocumentSource(private val document: RemoteDocument) {
    fun fetch(context: Context): File {
        val file = File(context.cacheDir, document.fileName)
        val connection = URL(document.url).openConnection()
        (connection as? HttpURLConnection)?.requestMethod = document.method
        document.body?.let { body ->
            connection.doOutput = true
            connection.getOutputStream().use { it.write(body.toByteArray()) }
        }
        connection.getInputStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}

/** Told when a document is shown. */
interface DocumentLoadListener {
    fun onDocumentLoaded()
}

/** Told when a document cannot be fetched or shown. */
interface DocumentErrorListener {
    fun onDocumentError(error: Throwable?)
}
