/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** A line chart: holds its data, axes, axis renderers and offsets; as a plain view it draws nothing. */
open class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val viewPortHandler = ViewPortHandler()
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)

    var data: LineData? = null

    var rendererLeftYAxis: YAxisRenderer? = null
        private set

    var xAxisRenderer: XAxisRenderer? = null
        private set

    /** The offsets of the drawing area from the left, top, right and bottom edges, in pixels. */
    var viewPortOffsets = FloatArray(4)
        private set

    var noDataText = ""
        private set

    fun getTransformer(which: YAxis.AxisDependency) = if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    fun setRendererLeftYAxis(renderer: YAxisRenderer) {
        rendererLeftYAxis = renderer
    }

    fun setXAxisRenderer(renderer: XAxisRenderer) {
        xAxisRenderer = renderer
    }

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        viewPortOffsets = floatArrayOf(left, top, right, bottom)
    }

    fun setNoDataText(text: String) {
        noDataText = text
    }

    // Gestures and drawing options: the stand-in has neither gestures nor drawing.
    fun setTouchEnabled(enabled: Boolean) {}
    fun setHighlightPerDragEnabled(enabled: Boolean) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
}
