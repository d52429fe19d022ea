package o

import android.text.style.StrikethroughSpan
import org.xmlpull.v1.XmlPullParser

/**
 * The markup's strike tag.
 */
class StrikeHandler(scope: MarkupTagScope) : MarkupTagHandler(scope) {
    override fun read(): String = "strike"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<Any> = listOf(StrikethroughSpan())
}
