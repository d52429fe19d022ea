/*
 * Builds and posts the system notifications for file downloads. It provides a low-importance
 * channel, a progress builder the caller posts itself, and finished, failed and canceled notices.
 * The three show methods post on download_channel, so on API 26+ createNotificationChannel should
 * run before them. Each show method posts under the caller's id converted to Int, which replaces
 * any notification already shown with that id. On API 33+ nothing is posted unless
 * POST_NOTIFICATIONS is granted.
 */
package app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

public object DownloadNotificationHelper {
    public fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Downloads"
            val descriptionText = "Notifications for file downloads"
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            // Low importance keeps download notices quiet on API 26+. Registering again with the
            // same id does not create a second channel.
            val channel = NotificationChannel("download_channel", name, importance)
            channel.description = descriptionText

            // Register the channel with the system.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns an unposted builder; the caller picks the channel and calls notify. percent is
     * measured against a maximum of 100, so 45 fills the bar to 45%. Values outside 0 to 100 are
     * not clamped here.
     */
    public fun createProgressBuilder(context: Context, channel: String, title: String, text: String, percent: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channel).also { builder ->
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
            builder.setProgress(100, percent, false)
            // Ongoing stops the user from swiping the notification away. Only-alert-once keeps
            // repeated updates under the same id from sounding again.
            builder.setOngoing(true)
            builder.setOnlyAlertOnce(true)
            builder.priority = NotificationCompat.PRIORITY_LOW
        }

    public fun showCompletedNotification(context: Context, notificationId: Long, fileName: String, fileUri: Uri?) {
        val intent: Intent? =
            fileUri?.let { uri: Uri ->
                Intent(Intent.ACTION_VIEW).also { intent ->
                    intent.data = uri
                    // setDataAndType sets both the URI and its MIME type from the content
                    // resolver, which may return null for unknown content. The read-grant flag
                    // lets the app opened by the tap read this URI.
                    intent.setDataAndType(uri, context.contentResolver.getType(uri))
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            }

        // No URI means no PendingIntent, so the notification then has no tap action. The download
        // id doubles as the request code, so each download keeps its own intent under
        // FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = intent?.let { viewIntent ->
            PendingIntent.getActivity(
                context,
                notificationId.toInt(),
                viewIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val builder = NotificationCompat.Builder(context, "download_channel").also { builder ->
            builder.setContentTitle("Download Complete")
            builder.setContentText("$fileName downloaded successfully")
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
            // PRIORITY_HIGH only takes effect below API 26; from 26 on, the channel's low
            // importance decides how the notice is shown.
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
        }

        val notificationManager = NotificationManagerCompat.from(context)

        // POST_NOTIFICATIONS is a runtime permission from API 33, and without it the notice is
        // dropped with no error. Earlier versions need no check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (
                ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                // toInt keeps the low 32 bits of the Long id, so 4294967297 becomes 1.
                notificationManager.notify(notificationId.toInt(), builder.build())
            }
        } else {
            notificationManager.notify(notificationId.toInt(), builder.build())
        }
    }

    /**
     * Uses the same channel, id and permission handling as the completed notice, but with no tap
     * action. The error text is shown exactly as passed in.
     */
    public fun showFailedNotification(context: Context, notificationId: Long, error: String) {
        val builder = NotificationCompat.Builder(context, "download_channel").also { builder ->
            builder.setContentTitle("Download Failed")
            builder.setContentText("Error: $error")
            builder.setSmallIcon(android.R.drawable.stat_sys_warning)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setAutoCancel(true)
        }

        val notificationManager = NotificationManagerCompat.from(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (
                ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId.toInt(), builder.build())
            }
        } else {
            notificationManager.notify(notificationId.toInt(), builder.build())
        }
    }

    /**
     * Follows the same posting path as the failed notice, with fixed text and no tap action.
     */
    public fun showCanceledNotification(context: Context, notificationId: Long) {
        val builder = NotificationCompat.Builder(context, "download_channel").also { builder ->
            builder.setContentTitle("Download Canceled")
            builder.setContentText("The download has been canceled")
            builder.setSmallIcon(android.R.drawable.ic_delete)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setAutoCancel(true)
        }

        val notificationManager = NotificationManagerCompat.from(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (
                ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId.toInt(), builder.build())
            }
        } else {
            notificationManager.notify(notificationId.toInt(), builder.build())
        }
    }
}
