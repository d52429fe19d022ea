/*
 * A markup tag handler for the tag "u". Each element produces one new UnderlineSpan, and the
 * element's XML attributes are never read.
 */
package core

import android.text.style.UnderlineSpan
import org.xmlpull.v1.XmlPullParser
import o.MarkupTagScope
import o.MarkupTagHandler

class UnderlineTag(style: MarkupTagScope) : MarkupTagHandler(style) {

    override fun read(): String {
        return "u"
    }

    override fun createSpans(): List<UnderlineSpan> {
        return listOf(UnderlineSpan())
    }

    override fun write(parser: XmlPullParser) {
        // attributes are ignored
    }

}
