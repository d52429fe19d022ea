package o

import android.content.Context
import android.content.Intent

/** The token screen's way into the security profile, o.SecurityProfileActivity (the status is not passed). */
object SecurityActivity {
    fun newIntent(context: Context, errorCode: Int): Intent = SecurityProfileActivity.createIntent(context)
}
