package app

import android.widget.TextView

object DisplayTextBindings {
    @JvmStatic
    fun bindText(view: TextView, text: DisplayText) {
        view.text = text.resolve(view.context)
    }
}
