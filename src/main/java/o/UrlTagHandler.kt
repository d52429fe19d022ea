package o

import android.text.style.URLSpan
import org.xmlpull.v1.XmlPullParser

internal class UrlTagHandler(parser: MarkupTagScope) : MarkupTagHandler(parser) {
    private var url: String? = null
    final override fun read(): String {
        return "a"
    }

    final override fun write(parser: XmlPullParser) {
        // A missing url attribute leaves url null, and createSpans then returns null.
        url = parser.getAttributeValue(null, "url")
    }

    /**
     * Without a url (write(parser) not run, or no url attribute) the tag adds no span.
     */
    final override fun createSpans(): List<Any>? = url?.let { listOf(URLSpan(it)) }
}
