/*
 * Decides where the app goes after launch. After a one-second delay on a handler, it opens one of
 * three screens. If the launching intent carries a token route, it opens the token screen;
 * otherwise a logged-in user gets the main screen, and anyone else gets the public prelogin
 * screen. The splash activity and the activities below it in the task are then finished.
 */
package hr.telleza.android.muci.ae.prelogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import o.AppComponent
import app.BaseActivity
import o.SplashViewModel
import o.TokenActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.PreloginActivity

class SplashScreenActivity : BaseActivity() {

    private val splashViewModel: SplashViewModel by viewModel()

    private val handler = Handler()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Login state is read once, at creation, so a login or logout during the delay doesn't
        // change the destination.
        val isUserLogged = splashViewModel.userSession.isUserLogged()
        // A push's token route (support.PushNotificationHelper: openRoute with KEY_MTOKEN) opens the token
        // screen on that route, which it reads as its starting screen.
        val tokenRoute = intent.getStringExtra("KEY_MTOKEN")
        // Leave the splash screen after a short delay
        handler.postDelayed(
            {
                val intent = if (tokenRoute != null) {
                    TokenActivity.newIntent(this, tokenRoute)
                } else if (isUserLogged) {
                    Intent(this, AppComponent.from(this).activities().mainActivityClass())
                } else {
                    PreloginActivity.createIntent(this, false).apply {
                        putExtra("IS_PUBLIC_SCREEN", true)
                    }
                }
                startActivity(intent)
                // Clears the splash and its task stack, so Back doesn't return to the splash
                // screen.
                finishAffinity()
            },
            1000
        )
    }

    override fun onDestroy() {
        // Drops the pending navigation, so a splash destroyed before the delay ends doesn't start
        // another screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
    }

}
