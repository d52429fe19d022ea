package o

import android.text.style.URLSpan
import org.xmlpull.v1.XmlPullParser

internal class UrlTagHandler(parser: TagParserContext) : BaseTagHandler(parser) {
    private lateinit var url: String
    final override fun tagName(): String {
        return "a"
    }

    final override fun parseAttributes(parser: XmlPullParser) {
        // A missing url attribute makes this assignment throw.
        url = parser.getAttributeValue(null, "url")
    }

    /**
     * Needs parseAttributes to have run first, or url is uninitialised.
     */
    final override fun spans(): List<Any> = listOf(URLSpan(url))
}
