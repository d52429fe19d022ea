package support

import android.widget.TextView

/* Types of support.StatusBinding. */

/** Its view model: its two actions are the two-action screen's handler. */
typealias OperatingSystem = o.TwoActionHandler

/** Binds a plain text (a string resource) as o.bindText binds a markup text. */
fun bindText(view: TextView, text: CharSequence?) {
    view.text = text
}
