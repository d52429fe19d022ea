/*
 * Sets a typeface on text both when it is measured and when it is drawn, so layout and rendering
 * agree.
 */
package ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(
    private val mTypeface: Typeface
) : MetricAffectingSpan() {
    override fun updateDrawState(
        ds: TextPaint
    ) {
        applyTypeface(ds)
    }
    override fun updateMeasureState(
        paint: TextPaint
    ) {
        applyTypeface(paint)
    }
    private fun applyTypeface(
        paint: Paint
    ) {
        // A paint with no typeface counts as style 0, so nothing is simulated. Example: old
        // BOLD_ITALIC over a NORMAL typeface gives fake 3, which turns on both fake bold and the
        // skew.
        val oldStyle = paint.getTypeface()?.getStyle() ?: 0
        // Styles the previous typeface had but the new one lacks are simulated
        val fake = oldStyle and mTypeface.getStyle().inv()
        if (fake and Typeface.BOLD.toInt() != 0) {
            paint.setFakeBoldText(true)
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.setTextSkewX(-0.25f)
        }
        paint.typeface = mTypeface
    }
}
