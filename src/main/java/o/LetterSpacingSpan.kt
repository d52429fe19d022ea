/*
 * Sets letter spacing on text paints for both drawing and measuring, so the measured width of the
 * text matches what is drawn.
 */
package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.properties.Delegates

public class LetterSpacingSpan(spacing: Float, textSize: Int) :
    MetricAffectingSpan() {

    private var spacing by Delegates.notNull<Float>()
    private var textSizeSp by Delegates.notNull<Int>()

    init {
        this.spacing = spacing
        this.textSizeSp = textSize
    }

    override fun updateDrawState(paint: TextPaint) {
        applySpacing(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applySpacing(paint)
    }

    /**
     * Leaves paints that already have spacing untouched and ignores spacing of zero or less.
     * Otherwise spacing is divided by textSizeSp unless that is -1: 2f with size 16 gives 0.125.
     */
    private fun applySpacing(paint: TextPaint) {
        if (paint.letterSpacing == 0f && spacing > 0f) {
            paint.letterSpacing = if (textSizeSp == -1) spacing else spacing / textSizeSp
        }
    }

}
