/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis

/** A point of a line: its x position and value. */
class Entry(val x: Float, val y: Float)

/** A line: its points, its colour, how it is drawn between them and under it, the circles on its points. */
class LineDataSet(val entries: List<Entry>, val label: String) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var color = 0
    var axisDependency = YAxis.AxisDependency.LEFT
    var isHighlightEnabled = true
    var mode = Mode.LINEAR
    var drawValuesEnabled = true
    var drawCirclesEnabled = true
    var drawFilledEnabled = false
    var isDrawCircleHole = true
    var fillAlpha = 85
    var fillColor = 0
    var fillDrawable: Drawable? = null
    var lineWidth = 1f
    var circleColors: MutableList<Int> = mutableListOf()
    var circleHoleColor = 0
    var circleRadius = 8f

    fun setDrawValues(enabled: Boolean) {
        drawValuesEnabled = enabled
    }
}

/** The data a line chart shows: its lines. */
class LineData(val dataSets: List<LineDataSet>)
