/*
 * Base for markup tag handlers: subclasses parse attributes in write(parser) and build spans in
 * createSpans(), which applySpans() attaches from startIndex to endIndex.
 */
package o

import android.text.Spannable
import android.text.SpannableStringBuilder

import org.xmlpull.v1.XmlPullParser

abstract class MarkupTagHandler(private val files: MarkupTagScope) {
    @JvmField var startIndex: Int = 0
    @JvmField var endIndex: Int = 0

    abstract fun write(parser: XmlPullParser)

    abstract fun read(): String

    fun write(): MarkupTagScope = files

    abstract fun createSpans(): List<Any>?

    fun applySpans(text: SpannableStringBuilder): SpannableStringBuilder {
        // A null list leaves the text unchanged; the same builder passed in is returned.
        createSpans()?.forEach { span ->
            text.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * Equality uses only the class and read(), so handlers whose parsed attributes differ still
     * compare equal; hashCode agrees with this.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        val other = obj as MarkupTagHandler
        if (read() != other.read()) return false
        return true
    }

    override fun hashCode(): Int = read().hashCode()
}
