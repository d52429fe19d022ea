/*
 * Handles a markup tag identified by "s": it reads nothing from the parser and yields one new
 * SuperscriptSpan per createSpans call.
 */
package support

import android.text.style.SuperscriptSpan
import org.xmlpull.v1.XmlPullParser
import o.MarkupTagScope
import o.MarkupTagHandler

class SuperscriptTagHandler(
    scope: MarkupTagScope
) : MarkupTagHandler(scope) {

    override fun read(): String = "s"

    override fun write(parser: XmlPullParser) {}

    override fun createSpans(): List<SuperscriptSpan> = listOf(SuperscriptSpan())
}
