/*
 * Tracks whether device storage is fine as a boolean state on top of BroadcastStateTracker.
 * readInitialState seeds the value from the last sticky storage broadcast. After that,
 * onReceivedIntent maps each OK or LOW broadcast to updateState. Both use the filter from
 * getIntentFilter.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class DeviceStorageTracker(
    context: Context, executor: TrackerExecutor
) : BroadcastStateTracker(context, executor) {

    override fun getIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK")
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW")
        return intentFilter
    }

    override fun onReceivedIntent(intent: Intent) {
        intent.action ?: return
        Logging.get()
        TrackerTags.storageTag()
        intent.action
        // Actions outside the two filtered ones leave the state unchanged.
        when (intent.action) {
            "android.intent.action.DEVICE_STORAGE_OK" -> updateState(true)
            "android.intent.action.DEVICE_STORAGE_LOW" -> updateState(false)
        }
    }

    override fun readInitialState(): Boolean {
        // Passing a null receiver only returns the current sticky intent and registers nothing.
        val intent: Intent? =
            appContext().registerReceiver(null, getIntentFilter())
        // Without a sticky storage broadcast the storage counts as fine
        var storageOk = true
        if (intent != null && intent.action != null) {
            val action = intent.action
            if (action != null) {
                // Only an action with the second listed hash that also equals the OK string keeps
                // storageOk true; any other sticky action sets it false.
                when (action.hashCode()) {
                    -1181163412 -> storageOk = false

                    -730838620 -> if (action != "android.intent.action.DEVICE_STORAGE_OK") {
                        storageOk = false
                    }

                    else -> storageOk = false
                }
            } else {
                storageOk = false
            }
        }
        return storageOk
    }
}
