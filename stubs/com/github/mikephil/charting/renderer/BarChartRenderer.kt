/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.renderer

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.utils.ViewPortHandler

/** Draws a bar chart's data (the stand-in draws nothing). */
open class BarChartRenderer(val chart: BarChart, val animator: ChartAnimator, val viewPortHandler: ViewPortHandler)
