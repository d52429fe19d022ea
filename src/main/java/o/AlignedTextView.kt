/*
 * Narrows a multi-line text view to its widest line and shifts drawing so right or centre
 * alignment survives. onMeasure measures normally. When the layout has at least two lines and the
 * current width is below the measured one, it measures again with the width reduced by the slack
 * between the layout width and the widest line. onDraw classifies every line's paragraph
 * alignment. If all lines agree on right or centre and slack remains, it draws through
 * drawShifted, with the canvas moved left by the slack or by half of it.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as BaseTextView
import kotlin.math.ceil

/**
 * TextView that narrows itself to its widest line and shifts drawing so that
 * right or centre aligned multi-line text keeps its alignment
 */
class AlignedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the translation in pixels only while drawShifted runs its block, and is null at all
     * other times.
     */
    private var shift: Int? = null

    // The side the lines are drawn at (MIXED where paragraphs differ). Nested here: a top-level o.TextAlignment would be
    // hidden by View's own (hidden-API) TextAlignment annotation, which android-all shows to the compiler.
    private enum class TextAlignment { LEFT, RIGHT, CENTER, MIXED }

    /**
     * Example: measured width 320, layout width 300 and a widest line of 240.4, rounded up to 241,
     * give a gap of 59, so the second pass asks for 261 with the caller's measure mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout
        if (layout != null && layout.lineCount >= 2 && width < measuredWidth) {
            val shiftWidth = layout.width
            val layoutWidth = ceil(maxLineWidth(layout)).toInt()
            val diff = shiftWidth - layoutWidth
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth - diff, MeasureSpec.getMode(widthMeasureSpec)),
                heightMeasureSpec
            )
        }
    }

    /**
     * Returns the largest line width, or 0f for a layout with no lines; starting from null avoids
     * seeding the maximum with an arbitrary value.
     */
    private fun maxLineWidth(layout: Layout): Float {
        var maxWidth: Float? = null
        for(line in 0 until layout.lineCount){
            val width = layout.getLineWidth(line)
            maxWidth = if(maxWidth == null) width else kotlin.math.max(maxWidth, width)
        }
        return maxWidth ?: 0f
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null && layout.lineCount >= 2) {
            val direction = if(layout.lineCount == 0) TextAlignment.LEFT else (0 until layout.lineCount).map {
                val isLtr = layout.getParagraphDirection(it) == Layout.DIR_LEFT_TO_RIGHT
                val align = layout.getParagraphAlignment(it)
                when {
                    // The left and right cases are matched by enum name rather than by constant.
                    align.name == "ALIGN_RIGHT" -> TextAlignment.RIGHT
                    align.name == "ALIGN_LEFT" -> TextAlignment.LEFT
                    align == Layout.Alignment.ALIGN_CENTER -> TextAlignment.CENTER
                    // Only right-to-left or non-normal paragraphs reach here: left-to-right
                    // opposite and right-to-left normal both draw at the right, and right-to-left
                    // opposite draws at the left.
                    !isLtr || align != Layout.Alignment.ALIGN_NORMAL -> {
                        if(isLtr && align == Layout.Alignment.ALIGN_OPPOSITE) TextAlignment.RIGHT
                        else if(align == Layout.Alignment.ALIGN_NORMAL) TextAlignment.RIGHT
                        else TextAlignment.LEFT
                    }
                    else -> TextAlignment.LEFT
                }
            }.distinct().let {
                // More than one distinct result means the paragraphs disagree, and that case draws
                // unshifted.
                if(it.size > 1) TextAlignment.MIXED
                else it.firstOrNull() ?: TextAlignment.LEFT
            }
            if (direction == TextAlignment.MIXED) {
                super.onDraw(canvas)
                return
            }
            val shiftWidth = layout.width
            val layoutWidth = ceil(maxLineWidth(layout)).toInt()
            // With layout width 300 and a widest line of 241, diff is 59: centre text shifts by
            // -29 because integer division truncates, and right text shifts by -59.
            val diff = shiftWidth - layoutWidth
            if (shiftWidth == layoutWidth) {
                super.onDraw(canvas)
                return
            }
            when (direction) {
                TextAlignment.LEFT -> super.onDraw(canvas)
                TextAlignment.CENTER -> {
                    drawShifted(canvas, -diff / 2) { super.onDraw(it) }
                }
                TextAlignment.RIGHT -> {
                    drawShifted(canvas, -diff) { super.onDraw(it) }
                }
                else -> {
                    super.onDraw(canvas)
                }
            }
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Saves the canvas before translating and restores it after the block, so the shift applies
     * only to this draw call.
     */
    private fun drawShifted(canvas: Canvas, shift: Int, block: (Canvas) -> Unit){
        this.shift = shift
        canvas.save()
        canvas.translate(shift.toFloat(), 0f)
        block(canvas)
        this.shift = null
        canvas.restore()
    }
}
