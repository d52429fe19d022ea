package o

import android.content.Context
import android.content.Intent

/** The token screen's way to the login: the login screen, o.LoginScreen. */
object AuthActivity {
    fun newIntent(context: Context, loginFlag: Boolean, fromPush: Boolean, fromWidget: Boolean): Intent =
        LoginScreen.createIntent(context, loginFlag)
}
