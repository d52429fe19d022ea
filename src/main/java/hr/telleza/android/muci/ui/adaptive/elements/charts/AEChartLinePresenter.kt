/*
 * Presents a line chart element. The layout is inflated when the object is built, onInitialized
 * configures the chart view once, and bindData turns each series of the incoming data into chart
 * data sets. Interaction, legend and description are switched off, and custom renderers are
 * installed for both axes. bindData reads each series' values, colors and line mode and builds two
 * data sets per series. It then hands the x-axis marks to the renderer and applies the data with
 * fixed viewport offsets. After every bindData call, with or without data, a second child of the
 * binding's parent view is removed on the UI thread.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import android.os.Build
import androidx.core.content.ContextCompat as ChartLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import hr.telleza.android.jimba.mUCI.sk.R
import support.AEChartCustomXAxisRenderer
import model.ChartData
import com.github.mikephil.charting.data.LineDataSet as ChartDataSet
import com.github.mikephil.charting.data.Entry as ChartEntry
import support.ChartLine
import support.ChartLineBinding
import support.ChartDataLine as ChartLineData
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import o.ChartLineItem as ChartLineModel
import support.ChartLineRenderer
import com.github.mikephil.charting.data.LineData as ChartSeriesData
import support.DisplayHelper
import com.github.mikephil.charting.components.XAxis as ChartXAxis
import com.github.mikephil.charting.components.YAxis as ChartYAxis
import app.AEFragment as ViewHost

/**
 * Draws each series as a line plus a one-point set marking its last value. bindData relies on the x
 * renderer built in onInitialized.
 */
class AEChartLinePresenter(viewHost: ViewHost, chartModel: ChartLineModel, parent: ViewGroup): AEChartAbstractPresenter<ChartLineModel>(viewHost, chartModel, parent){

    lateinit override var binding: ChartLineBinding

    init {
        // Inflated with attachToParent false, so inflation does not add the view to parent. The
        // binding exists before onInitialized or bindData can use it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHost.context),
            R.layout.element_ae_chart_line,
            parent,
            false
        )
    }

    /**
     * Gains the series' amountFormat once per value, so a series of five values adds five
     * identical entries. Nothing in this class clears it between bindData calls.
     */
    private val dates = mutableListOf<AmountFormat>()

    /**
     * Assigned in onInitialized. Calling bindData before that throws, because this is still
     * uninitialised.
     */
    private lateinit var customXAxisRenderer: AEChartCustomXAxisRenderer

    override fun onInitialized() {

        // This runs before super.onInitialized(), so the renderers are installed before the base
        // class's setup executes.
        binding.chart.run {

                legend.isEnabled = false
                description.isEnabled = false
                axisRight.isEnabled = false

                // Every touch, drag, scale, zoom and highlight option is turned off, which makes
                // the chart display-only.
                setHighlightPerDragEnabled(false)
                setDragEnabled(false)
                setDrawGridBackground(false)
                setTouchEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                setNoDataText("")

                invalidate()

                xAxis.run {
                    typeface = ResourcesCompat.getFont(context, R.font.button_font)
                    axisLineColor = ChartLayout.getColor(context, R.color.ae_charts_axis_line_color)
                    position = ChartXAxis.Position.BOTTOM
                    textSize = 11f
                    isAvoidFirstLastClipping = true
                    isDrawGridLines = false
                }

                axisLeft.run {
                    typeface = ResourcesCompat.getFont(context, R.font.button_font)
                    labelPosition = ChartYAxis.YAxisLabelPosition.INSIDE_CHART
                    isInverted = false
                    isDrawAxisLine = true
                    isDrawGridLines = false
                    isGranularityEnabled = true
                    axisMinimum = DisplayHelper.dp(0.5f)
                    axisMaximum = DisplayHelper.dp(1f)
                    // The reset calls turn the custom bounds back off, so both bounds are computed
                    // from the data. bindData may set a fixed minimum afterwards.
                    resetAxisMinimum()
                    resetAxisMaximum()
                    gridColor = Color.parseColor("#666666")
                    axisLineColor = ChartLayout.getColor(context, R.color.ae_charts_axis_line_color)
                    granularity = ChartLine.getGranularity(context)
                    labelCount = -1
                    granularityDp = 4
                    isDrawZeroLine = false
                }

                // Kept in a field so bindData can pass it the x labels. Both renderers use the
                // left-axis transformer, which matches the axis dependency of the data sets.
                customXAxisRenderer = AEChartCustomXAxisRenderer(viewPortHandler, xAxis, getTransformer(ChartYAxis.AxisDependency.LEFT))
                setRendererLeftYAxis(ChartLineRenderer(viewPortHandler, axisLeft, getTransformer(ChartYAxis.AxisDependency.LEFT)))
                setXAxisRenderer(customXAxisRenderer)
            }

            super.onInitialized()

            // Redraws after the base class has run, with the new axis renderers in place.
            binding.chart.invalidate()

        }
        
    
        /**
         * A null argument skips the chart update but still reaches the view removal at the end. A
         * non-null argument that is not a ChartLineData makes the cast throw ClassCastException.
         */
        override fun bindData(data: ChartData?){
            data?.let {
            val _data = (data as ChartLineData)
            val dataSets = mutableListOf<ChartDataSet>()

            // Starts at 0 and only ever lowers, so after the loop it holds the smallest value if
            // any is negative and 0 otherwise. For example, values 3, -2, 5 give -2.
            var minValue : Float = 0F

            _data.series.forEach { lineSeries ->

                run valuesBlock@ {

                    val values = mutableListOf<ChartEntry>()

                    lineSeries.values.forEachIndexed { indexValue, value ->

                        dates.add(lineSeries.amountFormat)
                        if (minValue>value.toFloat()){
                            minValue= value.toFloat()
                        }

                        // x is the value's index within its own series, so every series starts at
                        // x = 0. For example, values [4, 7] become entries (0, 4) and (1, 7).
                        values.add(ChartEntry(indexValue.toFloat(), value.toFloat()))

                    }

                    val set1 = ChartLineDataSet(values, "")
                    val seriesColor = lineSeries.color
                    set1.run {
                        // parseColor throws IllegalArgumentException on a color string it cannot
                        // parse.
                        color = Color.parseColor(seriesColor)
                        axisDependency = ChartYAxis.AxisDependency.LEFT
                        isHighlightEnabled = false
                        // Any lineMode other than the three listed strings falls back to
                        // horizontal Bezier.
                        mode = when(lineSeries.lineMode){
                            "lineMode/LINEAR" -> ChartLineDataSet.Mode.LINEAR
                            "lineMode/STEPPED" -> ChartLineDataSet.Mode.STEPPED
                            "lineMode/CUBIC_BEZIER" -> ChartLineDataSet.Mode.CUBIC_BEZIER
                            else -> ChartLineDataSet.Mode.HORIZONTAL_BEZIER
                        }
                        drawValuesEnabled = false
                        drawCirclesEnabled = false
                        drawFilledEnabled = false
                        isDrawCircleHole = true
                        fillAlpha = 200
                        lineWidth = DisplayHelper.dp (2f)


                        // The gradient runs top to bottom, from the series color at alpha 127 of
                        // 255 (about half opacity) to a fixed color.
                        val start = ColorUtils.setAlphaComponent(color, 127)
                        val end = Color.parseColor("#0DD8D8D8")
                        val orientation =
                            GradientDrawable.Orientation.TOP_BOTTOM
                        val gradientDrawable = GradientDrawable(orientation, intArrayOf(start, end))
                        // set the gradient on the data set
                        if (Build.VERSION.SDK_INT >= 18) {
                            // On API 18 and above the gradient drawable is used. Below that, a
                            // flat fill in the gradient's start color replaces it.
                            fillDrawable = gradientDrawable

                        } else {
                            fillColor = start
                            fillDrawable = null
                        }

                    }
                    // dataSets alternates a line set and its marker set for each series, in series
                    // order.
                    dataSets.add(set1)

                    // Requires at least one value per series. With none, lastIndex is -1 and this
                    // lookup throws. The one-point set sits at the last value's x index.
                    val latestValue =
                        ChartLineDataSet(listOf(values[values.lastIndex]), "")

                    // The color falls back in three steps: the series' latestValueColor, then
                    // ae_white from the fragment's context, then plain white when the fragment has
                    // no context.
                    val latestValueColor = lineSeries.latestValueColor?.let {
                        Color.parseColor(it)
                    } ?: fragment.context?.let {
                        ChartLayout.getColor(
                            it, R.color.ae_white
                        )
                    }?: Color.parseColor("#FFFFFF")
                    // Makes sure the list exists. The clear and add that follow leave exactly one
                    // circle color, so the marker is drawn in latestValueColor.
                    if (latestValue.circleColors == null) {
                        latestValue.circleColors = ArrayList()
                    }
                    latestValue.circleColors.clear()
                    latestValue.circleColors.add(latestValueColor)
                    latestValue.circleHoleColor = latestValueColor
                    latestValue.circleRadius = DisplayHelper.dp(4f)
                    latestValue.drawCirclesEnabled = true

                    dataSets.add(latestValue)

                }

            }

            // The labels reach the renderer before the data is set and the chart invalidated
            // below, so the next draw uses them.
            customXAxisRenderer.setLabels(_data.xAxisMarks)

            val data = ChartSeriesData(dataSets)
            // Turns off value text for every set, including the marker sets, which were not
            // configured for it above.
            data.dataSets.forEach {
                it.setDrawValues(false)
            }

            if (minValue>0) {
                binding.chart.axisLeft.axisMinimum = minValue
            }

            binding.chart.run {
                this.data = data

                // The offsets are in pixels: each dp value is multiplied by screen density. At
                // density 2.0 the top is 88 px, the right 12 px and the bottom 30 px.
                val dipToPixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    44f,
                    this.context.resources.displayMetrics
                )

                val chartViewSpacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    this.context.resources.displayMetrics
                )

                val mediumViewSpacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    this.context.resources.displayMetrics
                )

                // The arguments are left, top, right and bottom. Setting them stops the chart from
                // computing its own offsets.
                this.setViewPortOffsets(
                    0f,
                    dipToPixels,
                    chartViewSpacing,
                    mediumViewSpacing
                )
                this.invalidate()
            }

        }

        // Does nothing when the fragment has no activity. Otherwise, on the UI thread, it removes
        // the parent's child at index 1 when there are two or more children, so at most one view
        // is removed per call.
        fragment.activity?.runOnUiThread {
            if (binding.parent.childCount > 1) {
                binding.parent.removeViewAt(1)
            }
        }
    }

    companion object
}
