package o

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import app.AppTextView
import support.ChartDataBars
import java.math.BigDecimal

/**
 * The bar overview chart: its label above, then one vertical bar per series (its first point), each as high as
 * its share of the largest, in the point's colour (a gradient where it has an end colour).
 */
class ChartOverviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The chart's label (the model's label). */
    val labelView = AppTextView(context)

    private var chartData: ChartDataBars? = null

    private val barInset = resources.getDimension(R.dimen.spacer_xxs)
    private val cornerRadius = resources.getDimension(R.dimen.chart_bar_radius)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        orientation = VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.chart_overview_height)
        // A LinearLayout skips onDraw by default.
        setWillNotDraw(false)
        addView(labelView)
    }

    fun setChartData(data: ChartDataBars) {
        chartData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bars = chartData?.bars ?: return
        if (bars.isEmpty()) return
        val max = bars.maxOf { it.points.firstOrNull()?.value ?: BigDecimal.ZERO }.toFloat()
        val top = labelView.bottom.toFloat()
        val slot = width.toFloat() / bars.size
        bars.forEachIndexed { index, bar ->
            val point = bar.points.firstOrNull() ?: return@forEachIndexed
            // A zero maximum draws no bars rather than dividing by zero.
            val share = if (max > 0f) point.value.toFloat() / max else 0f
            rect.set(index * slot + barInset, height - share * (height - top), (index + 1) * slot - barInset, height.toFloat())
            val endColor = point.endColor
            if (endColor.isNullOrEmpty()) {
                paint.shader = null
                paint.color = Color.parseColor(point.startColor)
            } else {
                paint.shader = LinearGradient(0f, rect.top, 0f, rect.bottom, Color.parseColor(point.startColor),
                    Color.parseColor(endColor), Shader.TileMode.CLAMP)
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
    }
}
