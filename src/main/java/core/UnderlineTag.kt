package core

import android.text.style.UnderlineSpan
import org.xmlpull.v1.XmlPullParser

/**
 * Maps the u tag to a plain underline whose look no attribute changes.
 */
class UnderlineTag(style: SpanTagStyle) : SpanTag(style) {

    override fun tagName(): String {
        return "u"
    }

    override fun createSpans(): List<UnderlineSpan> {
        return listOf(UnderlineSpan())
    }

    override fun readAttributes(parser: XmlPullParser) {
        // attributes are ignored
    }

}
