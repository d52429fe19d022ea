package app

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps views clear of the system bars (app.ActionMenuFragment's rows, app.ImageListItemHolder's image). */
object ViewInsets {
    /**
     * Adds the system bars' bottom inset to [view]'s bottom padding, or their top inset to its top padding when
     * [ABOVE]; the padding it had stays the base.
     */
    @JvmStatic
    @JvmOverloads
    fun applyInsets(view: View, ABOVE: Boolean = false) {
        val base = if (ABOVE) view.paddingTop else view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (ABOVE) {
                v.setPadding(v.paddingLeft, base + bars.top, v.paddingRight, v.paddingBottom)
            } else {
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, base + bars.bottom)
            }
            insets
        }
    }
}
