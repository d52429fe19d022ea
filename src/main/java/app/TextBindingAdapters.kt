package app

import android.text.Html
import android.widget.TextView

/** Binding adapters for texts. */
object TextBindingAdapters {
    /** Shows [text] with its HTML formatting (bold, links, line breaks). */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }
}
