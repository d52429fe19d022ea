/*
 * Handles the "bg" markup tag: write() parses an optional color attribute, and createSpans()
 * returns one span for that color, or null when none was given.
 */
package o

import android.graphics.Color

import org.xmlpull.v1.XmlPullParser

class BackgroundTagHandler(files: MarkupTagScope) : MarkupTagHandler(files) {
    private var color: Int? = null

    override fun read(): String = "bg"

    override fun write(parser: XmlPullParser) {
        val colorStr: String? = parser.getAttributeValue(null as String?, "color")
        color = colorStr?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            Color.parseColor(it)
        }
    }

    override fun createSpans(): List<Any>? {
        val col = color ?: return null
        return listOf(waitForReportAction(col, 5, write().write()))
    }
}
