package o

import android.content.Context
import android.content.Intent
import support.PreloginActivity

/** The token screen's way to the login: the pre-login screen (support.PreloginActivity), where login starts. */
object AuthActivity {
    fun newIntent(context: Context, loginFlag: Boolean, fromPush: Boolean, fromWidget: Boolean): Intent =
        PreloginActivity.createIntent(context, loginFlag)
}
