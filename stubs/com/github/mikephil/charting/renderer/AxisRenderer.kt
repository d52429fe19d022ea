/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Draws the x axis: its labels and lines (the stand-in draws nothing). */
open class XAxisRenderer(val viewPortHandler: ViewPortHandler, val xAxis: XAxis, val transformer: Transformer)

/** Draws a y axis: its labels and lines (the stand-in draws nothing). */
open class YAxisRenderer(val viewPortHandler: ViewPortHandler, val yAxis: YAxis, val transformer: Transformer) {
    /** The axis, its view port and the paint of its labels, as the app's renderers name them. */
    val axis: YAxis get() = yAxis
    val viewPort: ViewPortHandler get() = viewPortHandler
    val labelPaint = Paint()

    /** Draws the labels at [labelX]: entry i's y is lines[2i+1] plus [start] (the stand-in draws no axis, so nothing calls it). */
    protected open fun drawTickLabels(canvas: Canvas?, labelX: Float, lines: FloatArray, start: Float) {}
}
