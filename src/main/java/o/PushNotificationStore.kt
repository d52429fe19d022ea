package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The shown push notifications by section (o.PushSectionHandler gets it through a hidden call). */
interface PushNotificationStore {
    fun getNotificationIds(section: String): List<Int>
    fun clearSection(section: String?)
}

/** A result with its parameters (a push's "pushSection" among them). */
interface ParamsResult {
    val params: List<QueryParam>?
}

/** The platform's notifications (AndroidX NotificationManagerCompat). */
object NotificationHelper {
    fun from(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
