package o

import android.app.Activity
import app.MainActivity
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity

/**
 * The activities that start the app's flows.
 */
object ActivityRouter {
    /** The screen of a logged-in user: the session's screen stack. */
    fun mainActivityClass(): Class<out Activity> = MainActivity::class.java

    /** Deep links and NFC tags go to the start, which routes them by the login state. */
    fun targetActivityClass(): Class<out Activity> = SplashScreenActivity::class.java
}
