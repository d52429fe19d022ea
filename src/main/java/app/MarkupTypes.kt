package app

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan

/** The markup's services as app.FontTagHandler takes them: its handlers' scope and a colour parser. */
typealias MarkupContext = o.ServiceProvider

/** The base of the markup's tag handlers. */
typealias TagHandler = o.MarkupTagHandler

/** The font tag's Typeface style span. */
typealias FontStyleSpan = StyleSpan

/**
 * Sets the text size to [relativeSize] times [absoluteSize] (dp), or times the text's current size where
 * [absoluteSize] is -1.
 */
class RelativeFontSizeSpan(private val relativeSize: Float, private val absoluteSize: Int) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        val base = if (absoluteSize >= 0) absoluteSize * paint.density else paint.textSize
        paint.textSize = base * relativeSize
    }
}
