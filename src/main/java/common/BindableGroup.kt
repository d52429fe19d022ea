package common

import android.view.View

/**
 * A group presenter that states whether it starts enabled.
 */
interface BindableGroup {
    fun isEnabledByDefault(): Boolean
}

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}
