package o

import android.graphics.Typeface
import android.text.style.StyleSpan
import org.xmlpull.v1.XmlPullParser

/**
 * The markup's b tag.
 */
class BoldHandler(scope: MarkupTagScope) : MarkupTagHandler(scope) {
    override fun read(): String = "b"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<Any> = listOf(StyleSpan(Typeface.BOLD))
}
