/*
 * Pads a focused view on all four sides by a small dimension and clears the padding when focus
 * leaves, using content padding where the view supports it.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R
import android.view.View

class FocusPaddingListener(private val hostView: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The dimension is looked up on each focus gain rather than cached.
        val padding = if (hasFocus) {
            v.context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
        } else {
            0
        }

        // Views with content padding get it there; all others get plain padding
        (v as? ContentPaddingView)?.setContentPadding(
            padding,
            padding,
            padding,
            padding
        )
            ?: v.setPadding(padding, padding, padding, padding)
    }
}
