/*
 * Screen fragment that inflates fragment_change_pin_success, reports itself to the screen tracker
 * during view setup, and returns two fixed strings through the TrackedScreen getters. On confirm
 * it looks up a Listener through ListenerLookup and calls onResult only if one is found.
 */
package o

import android.os.Bundle
import app.ListenerLookup

public class PinChangedFragment : BaseScreenFragment<ScreenModel>(), TrackedScreen {

    private val scopes: String = "online:token:settings:security:pin+changed"
    private val section: String = "settings"

    override fun getSessionToken(): String {
        return scopes
    }

    override fun getPlaybackState(): String {
        return section
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getScreenTracker().track(this)
    }

    override fun onConfirm() {
        ListenerLookup.find(this, null, Listener::class.java)?.onResult()
    }

    // Layout resource id
    override fun getLayoutResId(): Int {
        return R.layout.fragment_change_pin_success
    }

    public interface Listener {
        public fun onResult()
    }
}
