package support

import android.widget.TextView
import o.MarkupSource

/** Shows a plain text, or a markup text parsed (o.bindText); null clears the view. */
object TextBinder {
    @JvmStatic
    fun bindText(view: TextView, value: Any?) {
        if (value is MarkupSource) o.bindText(view, value) else view.text = value as CharSequence?
    }
}
