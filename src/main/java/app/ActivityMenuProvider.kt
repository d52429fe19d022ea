package app

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * The inactivity timer of an activity: when nobody touches it for five minutes, the app's
 * screens close and its start opens again, which leads to the screen for the login state.
 */
class ActivityMenuProvider(private val activity: Activity) {

    val setTimerBetween = InactivityTimer()

    inner class InactivityTimer {
        private val handler = Handler(Looper.getMainLooper())
        private val timeout = Runnable {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finishAffinity()
                BaseApplication.from(activity).openDefaultRoute()
            }
        }

        /** Starts the timer again from its full length. */
        fun restart() {
            handler.removeCallbacks(timeout)
            handler.postDelayed(timeout, TIMEOUT_MS)
        }
    }

    private companion object {
        const val TIMEOUT_MS = 5 * 60 * 1000L
    }
}
