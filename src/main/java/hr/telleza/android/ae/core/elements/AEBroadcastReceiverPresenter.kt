package hr.telleza.android.ae.core.elements

import androidx.databinding.DataBindingUtil
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEBroadcastReceiver
import app.AEFragment
import app.LayoutBroadcastReceiverBinding
import o.TypeMatchReceiver
import hr.telleza.android.ae.core.R
import java.lang.ref.WeakReference
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Default [AEBroadcastReceiver] presenter.
 *
 * @see AEBroadcastReceiver for more information.
 */
class AEBroadcastReceiverPresenter(fragment: AEFragment, model: AEBroadcastReceiver, container: ViewGroup) :
    AEAbstractPresenter<AEBroadcastReceiver>(fragment, model, container) {

    /**
     * Binding for broadcast receiver, inflated on creation.
     */
    @JvmField
    var binding: LayoutBroadcastReceiverBinding = DataBindingUtil.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.layout_broadcast_receiver,
        container, false
    )

    /**
     * [android.content.BroadcastReceiver] that is registered while the fragment is resumed.
     */
    private val receiver = TypeMatchReceiver(
        model,
        WeakReference(fragment)
    ) // Create our receiver right from the beginning

    override fun provideBinding(): ViewDataBinding = binding

    /**
     * On resume we should register our broadcast receiver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Registering here and unregistering in onPause keep the two calls paired while the
        // fragment is resumed. Only broadcasts with this exact action reach the receiver.
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .registerReceiver(receiver, IntentFilter("hr.telleza.android.ae.core.AE_BROADCAST_INTENT"))
    }

    /**
     * On pause we should unregister our broadcast receiver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Unregisters the same receiver instance that onResume registered, since it is created
        // once per presenter.
        LocalBroadcastManager.getInstance(fragment.requireContext()).unregisterReceiver(receiver)
    }

    companion object
}
