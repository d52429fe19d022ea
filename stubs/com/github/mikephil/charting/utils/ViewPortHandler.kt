/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.utils

/** The chart's drawing area (the stand-in draws nothing). */
open class ViewPortHandler {
    /** The height of the chart's content area, in pixels. */
    var chartHeight = 0f
}
