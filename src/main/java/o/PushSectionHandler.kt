/*
 * Clears the push notifications for the section named by the pushSection parameter, or all
 * notifications when that parameter is absent. It then clears the section in the notification
 * store.
 */
package o

import android.content.Context

object PushSectionHandler {
    fun clearSectionNotifications(result: ParamsResult, context: Context) {
        // Obtains the push notification store through the application's call dispatcher
        val args = arrayOfNulls<Any>(1)
        // The cast throws if the application context is not a MainApplication.
        args[0] = context.applicationContext as MainApplication
        val ruleNameExtractor = MainApplication.dispatch(
            args, 1578041963, -1578041951,
            System.identityHashCode(args[0])
        ) as PushNotificationStore
        val sectionName = result.params
                ?.find { it.name == "pushSection" }?.value
        if (sectionName != null) {
            ruleNameExtractor.getNotificationIds(sectionName).forEach { err ->
                NotificationHelper.from(context).cancel(err)
            }
        } else
            NotificationHelper.from(context).cancelAll()

        // This also runs with a null section name after cancelAll.
        ruleNameExtractor.clearSection(sectionName)
    }
}
