package app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The notifications a user opens while the app runs: the launcher hands them to the shown
 * activity as a local "NOTIFICATION_INTENT" broadcast with the notification's link.
 */
object NotificationCenter {

    /** Opens the link of the notification inside the app, over [activity]. */
    class LocationUpdateHandler(private val context: Context, private val activity: Activity) : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            val link = intent.data ?: return
            activity.startActivity(Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName))
        }
    }
}
