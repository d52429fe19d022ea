package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Passes the configured action to the listener when a broadcast of the expected type arrives.
 */
class TypeMatchReceiver(private val config: setEnableCompactParser, private val listenerReference: WeakReference<getDevelopmentPlatformVersion>): BroadcastReceiver() {

    /**
     * Broadcasts with a missing or different BROADCAST_TYPE extra are ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("BROADCAST_TYPE") == config.MediaBrowserCompatCustomActionResultReceiver) {
            // The listener is held weakly; once collected, matching broadcasts are dropped
            // silently.
            listenerReference.get()?.IconCompatParcelizer(config.read)
        }
    }
}
