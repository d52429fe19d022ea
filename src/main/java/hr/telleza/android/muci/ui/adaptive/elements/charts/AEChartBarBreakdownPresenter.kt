/*
 * Presenter for a bar breakdown chart. onInitialized styles the chart, axes and renderer first,
 * and then calls the base, which binds the initial data and may start a fetch. bindData builds one
 * bar per source bar from that bar's first point, with its own color and category label. It pads
 * short charts to seven slots and scales the left axis to the rounded-up tallest bar, split into
 * four steps.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.muci.R
import app.AEFragment as AEElementHost
import com.github.mikephil.charting.formatter.IAxisValueFormatter as AxisLabelFormatter
import support.ChartDataBars as BarChartData
import com.github.mikephil.charting.data.BarEntry as BarValue
import com.github.mikephil.charting.data.BarData as BarValueData
import com.github.mikephil.charting.data.BarDataSet as BarValueSet
import support.BreakdownBarRenderer
import support.ChartBarBreakdownBinding as BreakdownBinding
import model.ChartDetail as BreakdownChartModel
import model.ChartData
import com.github.mikephil.charting.components.XAxis as ChartXAxis
import com.github.mikephil.charting.components.YAxis as ChartYAxis
import support.ColorResolver
import support.DisplayHelper
import support.PathEffects
import support.ResourceHelper
import support.ViewHelper
import java.util.LinkedList

class AEChartBarBreakdownPresenter(
    host: AEElementHost, model: BreakdownChartModel, parent: ViewGroup
) : AEChartAbstractPresenter<BreakdownChartModel>(host, model, parent) {

    /**
     * Set during onInitialized; bindData reads the chart's axis through a local variable of the
     * same name instead.
     */
    private lateinit var leftAxis: ChartYAxis

    /**
     * Inflated in the constructor without attaching to parent, so the chart view exists before
     * onInitialized configures it.
     */
    @JvmField
    var chartBinding: BreakdownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(host.context), R.layout.ae_chart_breakdown, parent, false)

    override val binding: BreakdownBinding
        get() = chartBinding

    companion object;

    /**
     * The styling must come before super.onInitialized, because the base call binds the initial
     * data and may start a fetch.
     */
    override fun onInitialized() {
        with(chartBinding.chart) {
            legend.isEnabled = false
            description.isEnabled = false
            axisRight.isEnabled = false
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setFitBars(true)
            ViewHelper.configure(this)
            xAxis.apply {
                gridColor = ColorResolver.resolveColor(context, R.color.ae_charts_grid_color)
                textSize = ResourceHelper.getDimension(context, R.dimen.ae_charts_axis_label_text_size)
                position = ChartXAxis.Position.BOTTOM
                granularity = 1.0f
                isGranularityEnabled = true
                yOffset = 11f
                labelCount = 50
                isDrawGridLines = false
            }
            leftAxis = axisLeft.apply {
                isDrawGridLines = false
                isDrawLabels = true
                axisLineColor = Color.BLACK
                axisLineWidth = DisplayHelper.dp(1f)
                gridLineWidth = DisplayHelper.dp(0.5f)
                axisMinimum = 0.0f
                resetAxisMinimum()
                resetAxisMaximum()
                textColor = Color.parseColor("#666666")
                textSize = ResourceHelper.getDimension(context, R.dimen.ae_charts_axis_label_text_size)
                gridColor = textColor
                spaceTop = 8f
                gridDashedLine = PathEffects.Effects.createDashPathEffect(context)
                isGranularityEnabled = true
                axisLabelCount = 4
                isDrawAxisLine = false
                isDrawLimitLinesBehindData = false
                isLastLabelShown = true
            }
            leftAxis.isDrawAxisLine
            // Replaces the chart's default bar renderer, so bars are drawn by
            // BreakdownBarRenderer.
            setRenderer(BreakdownBarRenderer(this, chartAnimator, viewPortHandler))
        }
        super.onInitialized()
    }

    override fun bindData(chartData: ChartData?) {
        if (chartData == null) return
        // Any ChartData that is not a ChartDataBars throws ClassCastException here.
        val barChartData = chartData as BarChartData
        val colors = LinkedList<Int>()
        val textColors = LinkedList<Int>()
        val entries = LinkedList<BarValue>()
        val categories = LinkedList<String>()
        // A bar with no points still adds its label but no entry. Entries use the source index as
        // x, so each entry's x still points at its own label in categories.
        barChartData.bars.forEachIndexed { index, it ->
            it.points.firstOrNull()?.let { value ->
                entries.add(BarValue(index.toFloat(), value.value.toFloat()))
                // startColor fills the bar, and endColor becomes that bar's value text color.
                colors.add(Color.parseColor(value.startColor))
                textColors.add(Color.parseColor(value.endColor))
            }
            categories.add(it.label.text)
        }

        // Pad short charts with empty bars so that they still fill seven slots
        if (entries.size in 1..7) {
            // Padding bars start at the current group count. For example, 3 groups get
            // zero-height bars at x 3 to 6, and the chart also stops taking touch.
            var i = categories.size
            while (i < 7) {
                entries.add(BarValue(i.toFloat(), 0f))
                i++
            }
            chartBinding.chart.setTouchEnabled(false)
        }
        val barDataSet = BarValueSet(entries, "")
        barDataSet.colors = colors
        barDataSet.valueTextColors = textColors
        barDataSet.isDrawValues = false
        val barData = BarValueData(arrayListOf(barDataSet))
        barData.dataSets.forEachIndexed { index, _ ->
            val dataSet = barData.dataSets[index]
            dataSet.valueTextSize = 10f
        }
        // Slots are one x unit wide, so each bar fills 40% of its slot.
        barData.barWidth = 0.4f


        // The formatter maps each x slot to its category, and padding slots get an empty label.
        chartBinding.chart.xAxis.valueFormatter = CategoryValueFormatter(categories)
        chartBinding.chart.setData(barData)
        chartBinding.chart.invalidate()
        // This must run after setData. A chart with more than seven bars shows seven slots at a
        // time and keeps touch enabled for scrolling.
        chartBinding.chart.setVisibleXRangeMaximum(7f)
        // Example: a tallest bar of 13.2 gives a max of 14, a granularity of 3.5 and an axis top
        // of 14, which makes four steps. With all bars at zero, both the max and the granularity
        // are 0.
        val max = Math.ceil(barDataSet.yMax.toDouble())
        val leftAxis = chartBinding.chart.axisLeft
        leftAxis.granularity = (max/4).toFloat()
        leftAxis.isGranularityEnabled = true
        chartBinding.chart.axisLeft.axisMaximum = max.toFloat()
    }

    /**
     * formatLabel truncates the value to an index, so 2.7 reads labels[2]. Any index outside the
     * list, including a negative one, gives an empty string.
     */
    private class CategoryValueFormatter(@JvmField var labels: List<String> = LinkedList()) : AxisLabelFormatter {
        override fun formatLabel(value: Float): String {
            return labels.getOrNull(value.toInt()) ?: ""
        }
    }
}
