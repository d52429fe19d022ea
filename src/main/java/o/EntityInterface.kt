/*
 * Runs POST downloads one at a time, streaming each response body either into a MediaStore
 * Downloads entry or into a file, and publishing progress through a MutableStateFlow kept per
 * request id. enqueue adds a request under the mutex and drains the queue, and drain starts the
 * head item only while no job is running. When a job ends, its finally block removes it from jobs
 * and drains again under the mutex, so requests run in the order they were enqueued. states
 * entries are removed only by shutdown, so each id can be enqueued once per instance.
 */
package o

import android.content.Context
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import support.DownloadRequest as ActionNavigateData
import o.DownloadProgress as PublicRefreshAction

class EntityInterface(private val context: Context) {

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    
    /**
     * Only read or changed while mutex is held.
     */
    private val queue = mutableListOf<ActionNavigateData>() // Pending downloads
    /**
     * drain starts a job only when this map is empty, so it holds at most one entry.
     */
    private val jobs = ConcurrentHashMap<Long, Job>() // Active jobs
    
    // Download state per request id
    val states = ConcurrentHashMap<Long, MutableStateFlow<PublicRefreshAction>>()

    /**
     * Mutex is not reentrant, so code that already holds it must call processQueue(false) instead
     * of locking again.
     */
    private val mutex = Mutex()

    /**
     * Any id that already has a state is ignored, including finished or failed ones, because
     * states keeps them until shutdown.
     */
    suspend fun enqueue(date: ActionNavigateData) {
        mutex.withLock {
            // Check if already queued
            if (states.containsKey(date.id)) {
                return // Already active or queued
            }
            
            queue.add(date)
            states[date.id] = MutableStateFlow(PublicRefreshAction(date))
            
            // The lock is already held here, so passing true would suspend forever.
            processQueue(false)
        }
    }

    // Starts the next queued download, taking the mutex first when asked to
    private suspend fun processQueue(acquireLock: Boolean) {
        if (acquireLock) {
            mutex.withLock {
                drain()
            }
        } else {
            drain()
        }
    }

    /**
     * The caller must hold mutex.
     */
    private fun drain() {
        if (jobs.isEmpty() && queue.isNotEmpty()) {
            val item = queue.removeAt(0)
            startDownload(item)
        }
    }

    private fun startDownload(date: ActionNavigateData) {
        val stateFlow = states[date.id] ?: return

        // Update state to DOWNLOADING
        stateFlow.value = stateFlow.value.copy(status = DownloadStatus.DOWNLOADING)

        // LAZY start lets the job be stored in jobs before it runs; if it started at once, a fast
        // failure could run jobs.remove before jobs[date.id] = job, leaving a stale entry that
        // stops drain from ever starting another download.
        val job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            var source: BufferedSource? = null
            var outputStream: java.io.OutputStream? = null
            var sink: BufferedSink? = null
            var pendingUri: android.net.Uri? = null
            try {
                // A null body becomes an empty body with no media type, because OkHttp requires a
                // body for POST.
                val requestBody = date.body?.let {
                   it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } ?: "".toRequestBody(null)

                // Construct Request
                val requestBuilder = Request.Builder()
                    .url(date.url)
                    .method("POST", requestBody)
                
                date.headers.forEach { (k, v) ->
                    requestBuilder.addHeader(k, v)
                }

                val request = requestBuilder.build()

                httpClient.newCall(request).execute().use { response ->
                    if (response.code in 200..299) {
                        val body = response.body ?: throw IOException("Response body is null")
                        // contentLength is -1 when the size is unknown; total then holds -1 and
                        // the loop below leaves progress untouched.
                        val totalBytes = body.contentLength()
                        
                        // Update total size in state
                        stateFlow.value = stateFlow.value.copy(total = totalBytes)

                        val fileName = date.file.name

                        if (date.saveToMediaStore && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            val values = android.content.ContentValues().apply {
                                put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, date.mimeType)
                                put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS)
                            }
                            val resolver = context.contentResolver
                            // insert can return null, which the next check turns into an
                            // IOException.
                            pendingUri = resolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                            
                            if (pendingUri != null) {
                                outputStream = resolver.openOutputStream(pendingUri!!)
                            } else {
                                throw IOException("Failed to create new MediaStore record.")
                            }
                            if (outputStream == null) {
                                throw IOException("Failed to open output stream for MediaStore URI.")
                            }
                            sink = outputStream!!.sink().buffer()
                        } else {
                            // Legacy/Internal storage fallback
                            val targetFile = if (date.saveToMediaStore) {
                                val downloadsDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                                java.io.File(downloadsDir, fileName)
                            } else {
                                date.file
                            }
                            
                            // Ensure parent dir exists
                            targetFile.parentFile?.mkdirs()
                            outputStream = java.io.FileOutputStream(targetFile)
                            sink = outputStream!!.sink().buffer()
                        }
                        
                        source = body.source()
                        var downloaded: Long = 0
                        
                        while (true) {
                            // Reads up to 4096 bytes straight into the sink's buffer;
                            // emitCompleteSegments then writes full segments out, so memory stays
                            // bounded.
                            val count = source!!.read(sink!!.buffer, 4096L)
                            if (count == -1L) {
                                break
                            }
                            downloaded += count
                            sink!!.emitCompleteSegments()
                            
                            // Update progress
                            stateFlow.value = stateFlow.value.copy(downloaded = downloaded)
                            if (totalBytes > 0) {
                                // Multiplies before dividing so Long math keeps precision, for
                                // example 2048 * 100 / 8192 = 25.
                                val progress = (downloaded * 100 / totalBytes).toInt()
                                stateFlow.value = stateFlow.value.copy(progress = progress)
                            }
                        }
                        // Writes the last partial segment before the state is marked completed.
                        sink!!.flush()
                        
                        // Completed
                        stateFlow.value = stateFlow.value.copy(status = DownloadStatus.COMPLETED, progress = 100)
                        // Only the MediaStore path gets a uri; file downloads leave it unset.
                        if (date.saveToMediaStore && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && pendingUri != null) {
                             stateFlow.value = stateFlow.value.copy(uri = pendingUri)
                        }

                    } else {
                        stateFlow.value = stateFlow.value.copy(status = DownloadStatus.FAILED, error = IOException("HTTP Error: ${response.code}"))
                    }
                }
            } catch (e: Exception) {
                stateFlow.value = stateFlow.value.copy(status = DownloadStatus.FAILED, error = e)
                // Removes the partly written MediaStore row so no broken entry stays in Downloads.
                pendingUri?.let { context.contentResolver.delete(it, null, null) }
            } finally {
                source?.close()
                // Closing the sink also closes the underlying output stream.
                sink?.close()
                jobs.remove(date.id)
                // finally runs outside the mutex, so the lock must be taken here before starting
                // the next download.
                processQueue(true) // Process next
            }
        }
        jobs[date.id] = job
        job.start()
    }

    /**
     * Blocks the calling thread until the mutex is free, then cancels the running job and clears
     * every queue and state. A cancelled job's finally still calls processQueue, but the queue is
     * empty by then.
     */
    fun shutdown() {
        httpClient.dispatcher.executorService.shutdown()
        runBlocking {
            mutex.withLock {
                jobs.values.forEach { it.cancel() }
                jobs.clear()
                queue.clear()
                states.clear()
            }
        }
    }
}
