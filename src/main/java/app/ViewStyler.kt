package app

import android.util.TypedValue
import android.view.View

object ViewStyler {
    /**
     * Gives the view the theme's selectable item background, so that a press shows.
     */
    fun setDefaultBackground(view: View) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setBackgroundResource(value.resourceId)
        }
    }

    /** Gives the view the background that the theme attribute [attr] names (the selectable item background by default). */
    @JvmStatic
    @JvmOverloads
    fun applyBackground(view: View, attr: Int = android.R.attr.selectableItemBackground) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(attr, value, true)) {
            view.setBackgroundResource(value.resourceId)
        }
    }
}
