package o

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/** Shows the collapsing header's title once its scrolling content has scrolled past the top promo. */
class ScrollChangeListener(private val fragment: CollapsingHeaderFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        CollapsingHeaderFragment.onScrollContainerScrolled(fragment, v, scrollY)
}

/** Expands or collapses the collapsing header as the focus moves in its page. */
class FocusChangeListener(private val fragment: CollapsingHeaderFragment) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) =
        CollapsingHeaderFragment.onGlobalFocusChanged(fragment, newFocus)
}
