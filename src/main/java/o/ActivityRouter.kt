package o

import android.app.Activity
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import support.PreloginActivity

/**
 * The activities that start the app's flows.
 */
object ActivityRouter {
    /**
     * The screen of a logged-in user. The logged-in area's host is not in this build, so the
     * pre-login screen stands for it.
     */
    fun mainActivityClass(): Class<out Activity> = PreloginActivity::class.java

    /** Deep links and NFC tags go to the start, which routes them by the login state. */
    fun targetActivityClass(): Class<out Activity> = SplashScreenActivity::class.java
}
