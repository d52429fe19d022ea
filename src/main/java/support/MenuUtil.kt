package support

import android.app.Activity

/**
 * Implemented by the application: opens the app's menu over [activity].
 */
interface MenuUtil {
    fun openMenu(activity: Activity)
}
