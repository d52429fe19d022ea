package o

import android.text.style.BulletSpan
import org.xmlpull.v1.XmlPullParser

/**
 * The markup's li tag.
 */
class ListHandler(scope: MarkupTagScope) : MarkupTagHandler(scope) {
    override fun read(): String = "li"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<Any> = listOf(BulletSpan())
}
