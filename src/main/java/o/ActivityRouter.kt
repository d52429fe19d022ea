package o

import android.app.Activity
import app.DefaultAppConfiguration
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity

/**
 * The activities that start the app's flows.
 */
object ActivityRouter {
    /** The screen of a logged-in user: the main activity class of the app's configuration (app.MainActivity). */
    @Suppress("UNCHECKED_CAST")
    fun mainActivityClass(): Class<out Activity> = DefaultAppConfiguration().getMainActivityClass() as Class<out Activity>

    /** Deep links and NFC tags go to the start, which routes them by the login state. */
    fun targetActivityClass(): Class<out Activity> = SplashScreenActivity::class.java
}
