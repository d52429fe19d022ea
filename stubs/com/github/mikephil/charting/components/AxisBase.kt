/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.components

import android.graphics.DashPathEffect
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/** An axis: its range, steps, labels and lines, as the chart's callers set them. */
open class AxisBase : ComponentBase() {
    var axisMinimum = 0f
    var axisMaximum = 0f
    var granularity = 1f
    var isGranularityEnabled = false
    var labelCount = 6
    var isDrawGridLines = true
    var isDrawAxisLine = true
    var isDrawLabels = true
    var isDrawLimitLinesBehindData = false
    var gridColor = 0
    var gridLineWidth = 1f
    var axisLineColor = 0
    var axisLineWidth = 1f
    var gridDashedLine: DashPathEffect? = null
    var valueFormatter: IAxisValueFormatter? = null

    // The stand-in computes no range of its own, so there is no chosen bound to drop.
    fun resetAxisMinimum() {}
    fun resetAxisMaximum() {}
}

class XAxis : AxisBase() {
    enum class Position { TOP, BOTTOM }

    var position = Position.TOP
    var isAvoidFirstLastClipping = false
}

class YAxis : AxisBase() {
    /** Space above the highest value, in percent of the range. */
    var spaceTop = 10f
    var axisLabelCount = 6
    var isLastLabelShown = false
    var labelPosition = YAxisLabelPosition.OUTSIDE_CHART
    var isInverted = false
    var isDrawZeroLine = false
    var granularityDp = 0

    /** Whether the top label is drawn; the entries (label values) and their count. */
    var drawTopLabelEntry = true
    var entries = FloatArray(0)
    val entryCount: Int get() = entries.size

    /** The formatter of the labels: the axis's, else the value itself. */
    fun labelFormatter(): IAxisValueFormatter = valueFormatter ?: object : IAxisValueFormatter {
        override fun formatLabel(value: Float) = value.toString()
    }

    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    /** The side of the chart whose axis a data set's values are read against. */
    enum class AxisDependency { LEFT, RIGHT }
}
