package support

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import o.ViewExtensions.findParentOfType

/**
 * Expands the [AppBarLayout] enclosing [target] when the observed view gains focus, unless it is
 * already expanded.
 *
 * @property target The view whose enclosing app bar is expanded.
 */
class AppBarFocusListener(private val target: View) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Focus loss is ignored, so the app bar is never collapsed here.
        if (hasFocus) {
            // The search starts from target, not the focused view; if it returns null, nothing
            // happens.
            val parent = target.findParentOfType(AppBarLayout::class.java)
            parent?.let {
                if (!it.isExpanded()) {
                    it.setExpanded(true, true)
                }
            }
        }
    }
}
