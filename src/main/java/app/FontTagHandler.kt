package app

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xmlpull.v1.XmlPullParser

class FontTagHandler(private val platform: MarkupContext) :
    TagHandler(platform.styleResolver()) {
    private var style: String? = null
    private var size: String? = null
    private var color: Int? = null

    override fun read(): String = FONT_TAG

    /**
     * A missing style, size or color becomes null.
     */
    override fun write(parser: XmlPullParser) {
        style = parser.getAttributeValue(null, "style")
        size = parser.getAttributeValue(null, "size")
        color = parser.getAttributeValue(null, "color")?.let {
            platform.colorParser().parseColor(it)
        }
    }

    /**
     * Spans are added in this order: style, relative size, color, absolute size. When the size
     * attribute is missing or has no leading digits, relative size falls back to -1 and no
     * absolute size is added.
     */
    override fun createSpans(): List<Any> {
        val result = ArrayList<Any>(3)

        style?.let { nnStyle ->
            val fontStyle = write().parseFontStyle(nnStyle)
            result.add(FontStyleSpan(fontStyle.textStyle))

            val relSize = fontStyle.write
            if (relSize != null) {
                val relativeSize = relSize.toFloat()
                val absoluteSize = size?.let {
                    write().write(it)
                } ?: RESET_ABSOLUTE_SIZE

                result.add(RelativeFontSizeSpan(relativeSize, absoluteSize))
            }
        }

        color?.let {
            result.add(ForegroundColorSpan(it))
        }

        size?.let { write().write(it) }?.let {
            // The true flag makes the size a dp value.
            result.add(AbsoluteSizeSpan(it, true))
        }

        return result
    }

    companion object {
        internal const val FONT_TAG = "f"
        internal const val RESET_ABSOLUTE_SIZE = -1
    }
}
