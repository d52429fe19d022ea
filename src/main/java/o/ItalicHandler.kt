package o

import android.graphics.Typeface
import android.text.style.StyleSpan
import org.xmlpull.v1.XmlPullParser

/**
 * The markup's i tag.
 */
class ItalicHandler(scope: MarkupTagScope) : MarkupTagHandler(scope) {
    override fun read(): String = "i"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<Any> = listOf(StyleSpan(Typeface.ITALIC))
}
