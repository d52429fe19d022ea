package support

import android.os.Bundle
import app.BaseActivity
import org.koin.android.ext.android.get

/**
 * The screen a push notification opens (PushNotificationHelper.createNotificationIntent): the app's
 * push handler routes the notification's data over it, and the server's action for it comes back
 * to this activity's action handling.
 */
class PushActivity : BaseActivity(), RoutingActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        get<PushHandler>().handlePushIntent(intent, this, this)
    }
}
