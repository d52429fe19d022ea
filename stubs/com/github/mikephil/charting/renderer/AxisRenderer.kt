/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.renderer

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Draws the x axis: its labels and lines (the stand-in draws nothing). */
open class XAxisRenderer(val viewPortHandler: ViewPortHandler, val xAxis: XAxis, val transformer: Transformer)

/** Draws a y axis: its labels and lines (the stand-in draws nothing). */
open class YAxisRenderer(val viewPortHandler: ViewPortHandler, val yAxis: YAxis, val transformer: Transformer)
