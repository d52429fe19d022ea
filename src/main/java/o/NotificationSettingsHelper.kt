package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import support.PushNotificationHelper

/** Whether the system lets the app notify, and the device's push handle. */
object NotificationSettingsHelper {
    fun isNotificationAllowed(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun pushToken(context: Context): String? = PushNotificationHelper.getFcmRegId(context)
}
