/*
 * Draws a chevron: two stroked, round-capped segments that meet at an apex above the view's
 * center. onMeasure stores the center point, and onDraw rebuilds the path from that center on
 * every draw. Setting arrowRatio changes how high the apex sits and triggers a redraw.
 */
package support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import hr.telleza.android.jimba.mUCI.sk.R

class ArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(
            context,
            R.color.base0_06
        )
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true

    }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

    /**
     * This is half the chevron's span, since the segments run from cx - arrowWidth to cx +
     * arrowWidth; at density 2 the span is 60px.
     */
    private var arrowWidth = 15f * resources.displayMetrics.density
    private var strokeWidth = 5f * resources.displayMetrics.density
    private var cx = 0f
    private var cy = 0f

    /**
     * The apex sits strokeWidth * arrowRatio above cy. A ratio of 0 gives a flat line and a
     * negative ratio points the chevron down. The setter invalidates so the new shape is drawn.
     */
    var arrowRatio = 1F
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The same Path is reused on every draw, so it is reset first; otherwise the segments from
        // earlier frames would pile up.
        path.reset()
        path.moveTo(cx - arrowWidth, cy)
        path.lineTo(cx, cy - strokeWidth * arrowRatio)
        path.lineTo(cx + arrowWidth, cy)

        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The center comes from the same getDefaultSize sizing the super call applies, so it
        // matches the measured size. It stays 0,0 until the first measure pass.
        cx = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec) / 2f
        cy = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec) / 2f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
