/*
 * Draws one stacked horizontal bar on the canvas, above a category layout inflated from data
 * binding. Setting chartData keeps only the first series, binds its label to the title and
 * redraws. onDraw places that series' points end to end as segments sized by percentage of the
 * width. The last segment gets rounded corners, and the drawing is mirrored unless
 * orientationStart is set.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import support.ChartDataBars as ChartData
import support.ChartPoint
import support.TextBinder

class StackedBarView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var chartData: ChartData? = null
        set(value) {
            field = value
            // Only the first series is shown; any further series are ignored.
            val first = value?.bars?.firstOrNull()
            points = first?.points
            if (first != null) {
                TextBinder.bindText(binding.title, first.label)
            }
            invalidate()
        }

    var element: ChartElement? = null
        set(value) {
            field = value
            binding.setElement(value)
        }

    var orientationStart = false

    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chart_bar_category, this, true) as ChartBinding

    private var barInset = resources.getDimension(R.dimen.spacer_xxs) / 2f
    private var cornerRadius = resources.getDimension(R.dimen.chart_bar_radius)

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Only the far end of a segment is rounded; under the mirror that end appears on the left.
     */
    private val radii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)

    private val rect = RectF()
    private val path = Path()

    private var points: List<ChartPoint>? = null

    init {
        // A LinearLayout skips onDraw by default, so without this call no bar would appear.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The save and restore pair keeps the mirroring scale from reaching later drawing.
        canvas.save()
        // Mirror horizontally so the segments grow from the other edge.
        if (orientationStart.not()) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        points?.let { pointsList ->
            var left = 0f
            pointsList.forEachIndexed { index, point ->
                // Each point's value is a percentage of the full width.
                val w = point.value.toFloat() / 100 * measuredWidth.toFloat()
                val right = left + w
                path.reset()
                rect.set(left, barInset, right, measuredHeight - barInset)
                // Rounding only the last segment leaves the joins between segments square.
                if (index == pointsList.lastIndex) {
                    path.addRoundRect(rect, radii, Path.Direction.CW)
                } else {
                    path.addRect(rect, Path.Direction.CW)
                }
                val startColor = point.startColor
                val endColor = point.endColor
                // Both x coordinates are 0, so the gradient runs top to bottom.
                if (!endColor.isNullOrEmpty()) {
                    paint.shader = LinearGradient(
                        0f,
                        rect.top,
                        0f,
                        rect.bottom,
                        Color.parseColor(startColor),
                        Color.parseColor(endColor),
                        Shader.TileMode.CLAMP
                    )
                } else {
                    paint.color = Color.parseColor(startColor)
                    // The paint is shared by all segments, so a shader left from an earlier
                    // segment would override this solid color.
                    paint.shader = null
                }
                canvas.drawPath(path, paint)
                left = right
            }
        }
        canvas.restore()
    }
}
