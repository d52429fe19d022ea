package app

import android.app.Activity
import android.view.WindowManager
import java.lang.ref.WeakReference

/**
 * Keeps the resumed activity's content out of screenshots and screen recordings (FLAG_SECURE)
 * until it pauses.
 */
object SensitiveDataProtectionHooks {
    private var protectedActivity = WeakReference<Activity>(null)

    @JvmStatic
    fun enable(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        protectedActivity = WeakReference(activity)
    }

    @JvmStatic
    fun disable() {
        protectedActivity.get()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        protectedActivity.clear()
    }
}
