package support

import android.view.View

/**
 * Gives a clickable element's view the theme's touch feedback (a drawable theme attribute, by default the
 * selectable-item background) as its foreground.
 */
object ViewStyling {
    @JvmStatic
    @JvmOverloads
    fun applySelectableBackground(view: View, attr: Int = android.R.attr.selectableItemBackground) {
        val attributes = view.context.obtainStyledAttributes(intArrayOf(attr))
        view.foreground = attributes.getDrawable(0)
        attributes.recycle()
    }
}
