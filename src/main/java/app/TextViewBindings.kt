/*
 * Sets a TextView's text from a String or a DisplayText; null or any other type clears it.
 */
package app

import android.widget.TextView

object TextViewBindings {
    @JvmStatic
    fun bindText(view: TextView, value: Any?) {
        when (value) {
            is String -> view.text = value
            is DisplayText -> DisplayTextBindings.bindText(view, value)
            else -> view.text = ""
        }
    }
}
