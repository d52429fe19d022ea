package support

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ActionHost

/** Handles a push notification the user opened, over the activity that shows it; the server's action goes to [callback]. */
interface PushHandler {
    fun handlePushIntent(intent: Intent, activity: FragmentActivity, callback: ActionHost)
}
