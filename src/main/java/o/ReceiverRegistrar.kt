package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver for a broadcast that Google Play services sends to the app.
 */
object ReceiverRegistrar {
    @JvmStatic
    fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, action: String) {
        // From API 33 a runtime receiver declares whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action))
        }
    }
}
