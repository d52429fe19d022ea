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
}
