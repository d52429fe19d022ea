package app

import android.graphics.Paint

/** The chart library's y axis renderer, view port, axis and transformer under the names the app's renderers use (stand-ins in stubs/). */
typealias AxisLabelRenderer = com.github.mikephil.charting.renderer.YAxisRenderer
typealias ChartViewPort = com.github.mikephil.charting.utils.ViewPortHandler
typealias ChartYAxis = com.github.mikephil.charting.components.YAxis
typealias ChartTransformer = com.github.mikephil.charting.utils.Transformer

/** The chart's text measures. */
object ChartUtils {
    /** The width of [text] in [paint], in whole pixels. */
    fun measureTextWidth(paint: Paint, text: String): Int = paint.measureText(text).toInt()
}
