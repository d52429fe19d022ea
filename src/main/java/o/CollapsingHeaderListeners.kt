package o

import android.view.View
import android.view.ViewTreeObserver

/** Expands or collapses the collapsing header as the focus moves in its page. */
class FocusChangeListener(private val fragment: CollapsingHeaderFragment) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) =
        CollapsingHeaderFragment.onGlobalFocusChanged(fragment, newFocus)
}
