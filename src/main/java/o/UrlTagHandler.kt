package o

import android.text.style.URLSpan
import org.xmlpull.v1.XmlPullParser

internal class UrlTagHandler(parser: getNativeSessionFiles) : logAnalyticsAppExceptionEvent(parser) {
    private lateinit var url: String
    final override fun read(): String {
        return "a"
    }

    final override fun write(parser: XmlPullParser) {
        // A missing url attribute makes this assignment throw.
        url = parser.getAttributeValue(null, "url")
    }

    /**
     * Needs write(parser) to have run first, or url is uninitialised.
     */
    final override fun createSpans(): List<Any> = listOf(URLSpan(url))
}
