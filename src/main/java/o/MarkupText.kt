/*
 * Lazily parses itself into a Spanned on first getText call, then returns the cached result.
 */
package o

import android.text.Spanned

class MarkupText : MarkupSource() {

    private lateinit var text: Spanned

    fun getText(): Spanned {
        if (!::text.isInitialized) {
            text = MarkupParser.parser().parseMarkup(this)
        }
        return text
    }
}
