package support

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.DownloadState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Downloads files into their destination; each download's progress is a flow in [states] under its id.
 */
class DownloadClient(private val context: Context) {

    /** Where one download stands: its state, percent done, and the file (done) or the error (failed). */
    class Download(val state: DownloadState, val progress: Int = 0, val result: Uri? = null, val error: Throwable? = null)

    val states = ConcurrentHashMap<Long, MutableStateFlow<Download?>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val client = OkHttpClient()

    fun start(request: DownloadRequest) {
        val state = MutableStateFlow<Download?>(Download(DownloadState.QUEUED))
        states[request.id] = state
        scope.launch {
            state.value = try {
                val builder = Request.Builder().url(request.url)
                request.headers.forEach { (key, value) -> builder.header(key, value) }
                request.body?.let { builder.post(it.toRequestBody(request.mimeType.toMediaTypeOrNull())) }
                client.newCall(builder.build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("Empty response")
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        request.file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                done += read
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                state.value = Download(DownloadState.DOWNLOADING, percent)
                            }
                        }
                    }
                }
                Download(DownloadState.COMPLETED, 100, Uri.fromFile(request.file))
            } catch (e: CancellationException) {
                Download(DownloadState.CANCELED)
            } catch (e: Exception) {
                Download(DownloadState.FAILED, error = e)
            }
        }
    }

    fun close() {
        scope.cancel()
    }
}
