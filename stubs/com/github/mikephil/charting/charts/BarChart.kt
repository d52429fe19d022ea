/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** A bar chart: holds its data, axes and renderer; as a plain view it draws nothing. */
open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val chartAnimator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()

    var data: BarData? = null
        private set

    var renderer: BarChartRenderer? = null
        private set

    /** The widest x range shown at once (the rest scrolls). */
    var visibleXRangeMaximum = Float.MAX_VALUE
        private set

    fun setData(data: BarData?) {
        this.data = data
    }

    fun setRenderer(renderer: BarChartRenderer) {
        this.renderer = renderer
    }

    fun setVisibleXRangeMaximum(maximum: Float) {
        visibleXRangeMaximum = maximum
    }

    // Gestures and drawing options: the stand-in has neither gestures nor drawing.
    fun setTouchEnabled(enabled: Boolean) {}
    fun setHighlightPerDragEnabled(enabled: Boolean) {}
    fun setHighlightPerTapEnabled(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setFitBars(enabled: Boolean) {}
}
