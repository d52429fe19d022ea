/*
 * Base for SharedBase subclasses that listen for broadcasts: register attaches a single inner
 * receiver to the application context with the subclass's filter, and unregister detaches that
 * same instance. Every intent received is handed to onReceivedIntent.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal abstract class RegisteredReceiver<T>(context: Context, shared: SharedSettings) :
    SharedBase<T>(context, shared) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceivedIntent(intent)
        }
    }

    abstract fun onReceivedIntent(intent: Intent)

    abstract fun getIntentFilter(): IntentFilter

    override fun register() {
        AppInit.prepare()
        PreloadCache.prepare()
        // getIntentFilter is called again on each register.
        appContext().registerReceiver(receiver, getIntentFilter())
    }

    override fun unregister() {
        AppInit.prepare()
        PreloadCache.prepare()
        // Calls must pair with register, because Android throws IllegalArgumentException when it
        // unregisters a receiver that is not registered.
        appContext().unregisterReceiver(receiver)
    }
}
