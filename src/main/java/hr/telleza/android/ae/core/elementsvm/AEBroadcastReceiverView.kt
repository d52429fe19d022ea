/*
 * Listens for one local broadcast action for a receiver model and has no layout of its own. The
 * resume handler registers a receiver with the host context's LocalBroadcastManager, and the pause
 * handler unregisters it, so it receives broadcasts only while the host is resumed. The receiver
 * is built from the model and a weak reference to the host.
 */
package hr.telleza.android.ae.core.elementsvm

import android.content.IntentFilter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager as AEBroadcastRegistry
import app.AEBroadcastReceiver as AEReceiverModel
import support.AEView
import support.Host
import support.AEViewModel
import o.BatteryState
import o.TypeMatchReceiver
import java.lang.ref.WeakReference

class AEBroadcastReceiverView(context: Host, element: AEReceiverModel) :
    AEAbstractView<AEReceiverModel, AEViewModel<AEReceiverModel>>(context, element) {
    override fun getState(): AEView {
        throw NullPointerException()
    }

    override val viewModel: AEViewModel<AEReceiverModel>
        get() = throw NullPointerException()

    /**
     * No layout binding is supplied for this element.
     */
    override fun getViewBinding(): ViewDataBinding? {
        return null
    }

    private lateinit var stateProvider: Lazy<*>

    /**
     * Created once at construction, so pause unregisters the same instance that resume registered.
     */
    private val typeMatchReceiver = TypeMatchReceiver(model, WeakReference(host))

    lateinit var batteryState: BatteryState

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Register for the broadcast action
        AEBroadcastRegistry
            .getInstance(host.requireContext())
            .registerReceiver(
                typeMatchReceiver,
                IntentFilter("hr.telleza.android.ae.core.AE_BROADCAST_INTENT")
            )
    }

    /**
     * Pairs with onResume, so each resume registration is removed at the next pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Unregister from the broadcast action
        AEBroadcastRegistry
            .getInstance(host.requireContext())
            .unregisterReceiver(typeMatchReceiver)
    }

    companion object
}
