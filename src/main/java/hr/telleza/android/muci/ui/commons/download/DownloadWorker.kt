/*
 * Runs one file download as a WorkManager coroutine worker. toInputData packs a DownloadRequest
 * into Data, and doWork reads the same keys back, starts the transfer through DownloadClient and
 * follows that id's state flow. Each state from the flow updates the foreground progress
 * notification and the reported progress. The first COMPLETED, FAILED or CANCELED state shows its
 * own notification, sets the result and ends collection. The finally block closes the client on
 * every exit after creation.
 */
package hr.telleza.android.muci.ui.commons.download

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile
import support.DownloadClient
import support.DownloadRequest
import app.DownloadNotificationHelper as NotificationHelper
import o.DownloadState

class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private lateinit var downloadClient: DownloadClient

    override suspend fun doWork(): Result {
        // A missing id, or one not stored as a Long, becomes the -1 sentinel, which the check
        // below rejects.
        val id = inputData.keyValueMap["download_id"] as? Long ?: -1L
        val url = inputData.keyValueMap["url"] as? String
        val body = inputData.keyValueMap["request_body"] as? String
        // Headers are stored as "key:value" pairs separated by commas
        val headers = (inputData.keyValueMap["headers"] as? String)
            ?.takeIf { it.isNotBlank() }
            ?.split(",")
            ?.associate {
                // Each pair must contain a colon or destructuring throws; the value keeps any
                // further colons, and a comma inside a value splits the pair.
                it.split(":", limit = 2).let { (key, value) -> key to value }
            } ?: emptyMap()
        val filePath = inputData.keyValueMap["destination_file_path"] as? String

        // This return happens before the try block, so the finally block never touches the
        // lateinit client when it was never assigned.
        if (id == -1L || url.isNullOrEmpty() || filePath.isNullOrEmpty()) {
            return Result.failure(Data.Builder().putString("error", "Invalid download parameters").build())
        }

        val file = File(filePath)

        downloadClient = DownloadClient(applicationContext)

        // A missing mimeType becomes an empty string rather than null.
        val request = DownloadRequest(id, url, body, headers, file, inputData.keyValueMap["mimeType"] as? String ?: "")

        try {
        downloadClient.start(request)

        // If there is no flow for this id, every step of the safe-call chain below is skipped and
        // result stays null.
        val progressFlow = downloadClient.states[id]

        val initialNotification = createForegroundInfo(
            notificationId = id,
            progress = 0,
            contentText = "Starting download...",
            importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            } else {
                null
            }
        )
        // The worker becomes a foreground worker before the first state arrives; from Q on, it is
        // declared as the data-sync foreground service type.
        setForeground(initialNotification)

        // Only the three terminal branches assign this.
        var result: Result? = null
        progressFlow
            ?.filterNotNull()
            ?.transformWhile { download ->
                emit(download)
                val ctx = applicationContext

                when (download.state) {
                    DownloadState.COMPLETED -> {
                        // A random id is used here, so this notification does not reuse the
                        // progress notification's id.
                        NotificationHelper.showCompletedNotification(ctx, Random.nextLong(), file.name, download.result)
                        downloadClient.close()
                        result = Result.success()
                        return@transformWhile false
                    }

                    DownloadState.FAILED -> {
                        NotificationHelper.showFailedNotification(ctx, Random.nextLong(), download.error?.localizedMessage ?: "Unknown error")
                        downloadClient.close()
                        // If the error or its message is null, the "error" key is stored with a
                        // null value.
                        result = Result.failure(Data.Builder().putString("error", download.error?.localizedMessage).build())
                        return@transformWhile false
                    }

                    DownloadState.CANCELED -> {
                        NotificationHelper.showCanceledNotification(ctx, Random.nextLong())
                        downloadClient.close()
                        result = Result.failure(Data.Builder().putString("status", "canceled").build())
                        return@transformWhile false
                    }

                    else -> true
                }
            }
            ?.collect { download ->
                val progress = download.progress
                val notification = createForegroundInfo(
                    notificationId = id,
                    progress = progress,
                    contentText = "Downloading: $progress%",
                    importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    } else {
                        null
                    }
                )
                setForeground(notification)
                val output = Data.Builder().putInt("progress", progress).build()
                // Publishes the percentage to observers of this work's WorkInfo.
                setProgress(output)
            }

        // This fallback covers a missing flow, or a flow that finished without a terminal state.
        return result ?: Result.failure(Data.Builder().putString("error", "Download process interrupted").build())
        } finally {
            // Covers every exit, including collection that ended without reaching a terminal branch.
            downloadClient.close()
        }
    }

    /**
     * The importance argument is actually a foreground service type, or null before Q. The Long id
     * is narrowed with toInt, so 4294967297L becomes 1.
     */
    private fun createForegroundInfo(notificationId: Long, progress: Int, contentText: String, importance: Int?): ForegroundInfo {
        NotificationHelper.createNotificationChannel(applicationContext)
        val notification = NotificationHelper.createProgressBuilder(
            context = applicationContext,
            channel = "download_channel",
            title = "File Download",
            text = contentText,
            percent = progress
        ).build()

        return if (importance != null) {
            ForegroundInfo(notificationId.toInt(), notification, importance)
        } else {
            ForegroundInfo(notificationId.toInt(), notification)
        }
    }

    companion object {
        /**
         * Headers are written as key:value pairs joined by commas. For example, {A=x, B=y:z}
         * becomes "A:x,B:y:z", and doWork parses it back unchanged because the split uses limit 2.
         * An empty map becomes "", which doWork turns back into an empty map.
         */
        fun toInputData(request: DownloadRequest): Data {
            return Data.Builder().apply {
                putLong("download_id", request.id)
                putString("url", request.url)
                putString("request_body", request.body)
                putString(
                    "headers",
                    request.headers.entries.joinToString(",") {
                        "${it.key}:${it.value}"
                    }
                )
                putString("destination_file_path", request.file.absolutePath)
                putString("mimeType", request.mimeType)
            }.build()
        }
    }
}
