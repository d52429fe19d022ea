/*
 * Draws a rounded rectangle of one color behind the part of each text line covered by this span,
 * and can be written to and restored from a Parcel. On each line, drawBackground clamps the span's
 * range to the line, measures every character with the styles applied to it, and uses those widths
 * to place the rectangle. Alignment spans shift the rectangle for centered or opposite-aligned
 * lines.
 */
package app

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan

class RoundedBackgroundSpan(private val color: Int, private val radius: Int, private val density: Float) : LineBackgroundSpan, Parcelable {
    private val textPaint: TextPaint
    private val backgroundPaint: Paint
    private val rect: RectF
    private var spanStart: Int
    private var spanEnd: Int
    /**
     * While true, each draw looks up the span's own start and end in the text instead of using the
     * stored values.
     */
    private var needsSpanLookup: Boolean

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads color, radius and density in the order writeToParcel writes them, then the stored
     * range. The init block has already set needsSpanLookup to true, so the first draw replaces
     * these values.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readFloat()) {
        spanStart = parcel.readInt()
        spanEnd = parcel.readInt()
    }

    init {
        textPaint = TextPaint().apply { density = this@RoundedBackgroundSpan.density }
        backgroundPaint = Paint()
        rect = RectF()
        spanStart = -1
        spanEnd = -1
        needsSpanLookup = true
        backgroundPaint.setAntiAlias(true)
        backgroundPaint.setColor(this@RoundedBackgroundSpan.color)
        needsSpanLookup = spanStart == -1 || spanEnd == -1
    }

    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lineNumber: Int) {
        if (text !is SpannedString) {
            return
        }
        if (needsSpanLookup) {
            spanStart = text.getSpanStart(this)
            spanEnd = text.getSpanEnd(this)
        }
        val selStart = Math.max(start, Math.min(spanStart, end))
        val selEnd = Math.min(end, Math.max(spanEnd, start))

        if (selStart == end) {
            return
        }

        // A span that ends before the line, such as 2..8 on a line starting at 10, clamps selEnd
        // to start and draws nothing.
        if (selEnd == start) {
            return
        }
        if (selEnd - selStart == 1 && text[selStart] == ' ') {
            // a lone space in the span gets no background
            return
        }
        var startXOffset = 0f
        var endXOffset = 0f
        var selectionWidth = 0f
        // Measures one character at a time. Resetting textPaint from paint before applying that
        // character's CharacterStyle spans keeps one character's styling from affecting the next.
        // Widths are summed into before, inside and after the span.
        for (i in start until end) {
            val spans = text.getSpans(i, i + 1, CharacterStyle::class.java)
            textPaint.set(paint)
            for (span in spans) {
                span.updateDrawState(textPaint)
            }
            if (i < selStart) {
                startXOffset += textPaint.measureText(text, i, i + 1)
            } else if (i < selEnd) {
                selectionWidth += textPaint.measureText(text, i, i + 1)
            } else {
                endXOffset += textPaint.measureText(text, i, i + 1)
            }
        }
        // Only the last AlignmentSpan on the line counts. With right-left 300 and widths 40, 60
        // and 50, the free space is 150, so centered text moves the rectangle's start from 40 to
        // 115.
        val alignArray = text.getSpans(start, end, AlignmentSpan::class.java)
        if (!alignArray.isEmpty()) {
            val layoutAlign = alignArray[alignArray.size - 1].alignment
            startXOffset += when (layoutAlign) {
                Layout.Alignment.ALIGN_CENTER -> {
                    (right - left - startXOffset - endXOffset - selectionWidth) / 2
                }
                Layout.Alignment.ALIGN_OPPOSITE -> {
                    (right - left - startXOffset - endXOffset - selectionWidth)
                }
                else -> 0f
            }
        }

        // Covers the full line height from top to bottom, and horizontally only the measured span
        // width.
        rect.set(startXOffset + left, top.toFloat(), selectionWidth + left + startXOffset, bottom.toFloat())

        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), backgroundPaint)
    }

    /**
     * The color is taken from backgroundPaint; the write order must match the Parcel constructor's
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundPaint.getColor())
        parcel.writeInt(radius)
        parcel.writeFloat(density)
        parcel.writeInt(spanStart)
        parcel.writeInt(spanEnd)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RoundedBackgroundSpan> = object : Parcelable.Creator<RoundedBackgroundSpan> {
            override fun createFromParcel(`in`: Parcel): RoundedBackgroundSpan {
                return RoundedBackgroundSpan(`in`)
            }

            override fun newArray(size: Int): Array<RoundedBackgroundSpan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
