/*
 * Shows a screen driven by a single blocked flag read from the fragment arguments, and that flag
 * picks both the analytics token string and which callback a click fires. newInstance stores the
 * flag, and the lazy blocked field reads it once. setupViews hands the fragment to the binding as
 * its data. onActionClicked logs an event, then calls onUnblock or onBlock on the BlockCallbacks
 * that findParent returns.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.os.Bundle
import androidx.core.os.bundleOf
import app.AnalyticsTracker
import app.BindingFragment as BaseBindingFragment
import app.UserStatusBinding as BlockStatusBinding
import o.findParent

class BlockStatusFragment : BaseBindingFragment<BlockStatusBinding>(), BlockStatusView {

    override fun getLayoutResId(): Int = R.layout.fragment_user_status_change

    private val playbackState = "settings"
    override fun getPlaybackState() = playbackState

    /**
     * With no arguments or no key the result is false, so the screen falls back to the active, not
     * blocked, state.
     */
    private val blocked by lazy { arguments?.getBoolean(BLOCKED_ARG) == true }
    override fun isBlocked(): Boolean = blocked

    override fun getSessionToken(): String {
        return if (blocked) {
            "prelogin:token:user+id:status+blocked"
        } else {
            "prelogin:token:user+id:status+active"
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setData(this)
    }

    interface BlockCallbacks {
        fun onBlock()
        fun onUnblock()
    }

    override fun onActionClicked() {
        AnalyticsTracker.logEvent(context, if (blocked) "prelogin:token:user+id:status+blocked:cta+unblock" else "prelogin:token:user+id:status+active:cta+block", playbackState)
        // If findParent returns null, the event is still logged but no callback runs.
        findParent(null, BlockCallbacks::class.java)?.run {
            if (blocked) {
                onUnblock()
            } else {
                onBlock()
            }
        }
    }

    companion object {
        private const val BLOCKED_ARG = "isBlocked"

        fun newInstance(blocked: Boolean): BlockStatusFragment {
            return BlockStatusFragment().apply {
                arguments = bundleOf(BLOCKED_ARG to blocked)
            }
        }
    }
}
