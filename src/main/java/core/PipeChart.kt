package core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import support.ChartPipeData

/**
 * A horizontal pipe: a rounded track filled from the start up to the data's value (of 100), in its start
 * colour, or a gradient to its end colour.
 */
class PipeChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var data: ChartPipeData? = null
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4DE5E5E5") }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setData(data: ChartPipeData) {
        this.data = data
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((8 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, track)
        val data = data ?: return
        rect.right = (data.value.coerceIn(0.0, 100.0) / 100 * width).toFloat()
        val start = Color.parseColor(data.startColor)
        val end = data.endColor?.let { Color.parseColor(it) } ?: start
        fill.shader = LinearGradient(0f, 0f, rect.right, 0f, start, end, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius, radius, fill)
    }
}
