package app

import android.widget.TextView

/** The binding adapter of a screen header's title (ScreenHeaderBindingImpl). */
object HeaderTitleBindings {
    @JvmStatic
    fun setHeaderTitle(view: TextView, title: String?) {
        view.text = title
    }
}
