package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.AEBroadcastReceiver
import app.AEFragment
import java.lang.ref.WeakReference

/**
 * Passes the configured action to the listener when a broadcast of the expected type arrives.
 */
class TypeMatchReceiver(private val config: AEBroadcastReceiver, private val listenerReference: WeakReference<AEFragment>): BroadcastReceiver() {

    /**
     * Broadcasts with a missing or different BROADCAST_TYPE extra are ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("BROADCAST_TYPE") == config.broadcastType) {
            // The listener is held weakly; once collected, matching broadcasts are dropped
            // silently.
            listenerReference.get()?.doAction(config.triggerAction)
        }
    }
}
