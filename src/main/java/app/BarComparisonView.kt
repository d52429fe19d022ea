/*
 * Builds a chart that compares series side by side, with one gradient bar per series that has
 * points and a text label for each series. Setting chartData tears down all child views, adds them
 * in the order label, bar for the first series and bar, label for each later one, and records each
 * series' first point in rows and the largest first value in maxValue. Bar view ids equal the
 * series index, so onLayout can find each bar again and set its width in proportion to maxValue.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import o.MarkupSource as Breadcrumb
import support.ChartBar as ChartSeries
import support.ChartDataBars as ChartData
import support.ChartPoint
import support.TextBinder
import app.AppTextView as TitleTextView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

class BarComparisonView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var margin = resources.getDimensionPixelSize(R.dimen.spacer_xxs)
    private val minBarWidth = resources.getDimensionPixelSize(R.dimen.chart_bar_min_width)
    private var barHeight = resources.getDimension(R.dimen.chart_bar_height)

    private var rows: Array<ChartPoint?>? = null
    private var maxValue: BigDecimal = BigDecimal(0)

    var chartData: ChartData? = null
        set(value) {
            field = value
            // The bars and labels of earlier data go, so each id names one bar of this data.
            removeAllViews()
            // rows gets one slot per series; a series without points leaves null in its slot.
            val len = value?.bars?.size ?: 0
            rows = Array<ChartPoint?>(len) { ChartPoint() }
            // The series with the largest first value sets maxValue, so first values 40, 80 and 20
            // give 80; with no series, maxValue keeps its earlier value.
            value?.bars?.maxByOrNull { it.firstValue() }?.points?.takeIf { it.isNotEmpty() }?.first()?.value?.let {
                maxValue = it
            }
            value?.bars?.forEachIndexed { index, series ->
                if (index == 0) {
                    addLabel(series.label)
                }
                val first = series.points.firstOrNull()
                rows!![index] = first
                first?.let { point ->
                    val radius = barHeight / 2f
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor(point.startColor), Color.parseColor(point.endColor))
                    ).apply {
                        // Pairs run top-left, top-right, bottom-right, bottom-left, so only the
                        // right end is rounded, into a half circle because the radius is half the
                        // bar height.
                        cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                        shape = GradientDrawable.RECTANGLE
                    }

                    val view = View(context).apply {
                        // The id is the series index, so a series without points leaves a gap in
                        // the ids.
                        id = index
                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, barHeight.toInt()).apply {
                            bottomMargin = margin
                            topMargin = margin
                        }
                        background = drawable
                    }
                    addView(view)
                }
                if (index > 0) {
                    addLabel(series.label)
                }
            }
            requestLayout()
        }

    private fun ChartSeries.firstValue(): BigDecimal {
        return points.firstOrNull()?.value ?: BigDecimal(0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Widths are recomputed only when this view's size or position changed.
        if (changed) {
            // Bar widths are scaled relative to the largest series value.
            // A series without points has no bar view, so it is skipped.
            rows?.forEachIndexed { index, pointValueLabel ->
                val barView: View = findViewById(index) ?: return@forEachIndexed
                val layoutParams = barView.layoutParams
                // A zero maximum collapses every bar and avoids dividing by zero.
                if (maxValue.compareTo(BigDecimal.ZERO) == 0) {
                    layoutParams.width = 0
                    barView.layoutParams = layoutParams
                } else if (pointValueLabel != null) {
                    // The ratio keeps two decimals: 30 over 80 gives 0.38, so a 500 px bar becomes
                    // 190 px, and it never goes below minBarWidth.
                    val factor = pointValueLabel.value.divide(maxValue, 2, RoundingMode.HALF_UP).toFloat()
                    layoutParams.width = max(minBarWidth, (factor * barView.measuredWidth).toInt())
                    barView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Labels are unpadded text views bound through TextBinder and added after the current last
     * child.
     */
    private fun addLabel(label: Breadcrumb) {
        val view = TitleTextView(context).apply {
            includeFontPadding = false
        }
        TextBinder.bindText(view, label)
        addView(view)
    }
}
