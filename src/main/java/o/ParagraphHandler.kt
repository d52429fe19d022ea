package o

import org.xmlpull.v1.XmlPullParser

/**
 * The markup's p tag: its text runs on in the parsed text with no span of its own.
 */
class ParagraphHandler(provider: ServiceProvider) : MarkupTagHandler(provider.scope()) {
    override fun read(): String = "p"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<Any>? = null
}
