package support

import android.content.Context
import android.content.res.Resources
import android.graphics.DashPathEffect
import androidx.annotation.DimenRes
import app.ChartAxisMark
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** A dimension of the app's resources, in pixels. */
object ResourceHelper {
    @JvmStatic
    fun getDimension(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)
}

/** Display units: density-independent pixels to pixels. */
object DisplayHelper {
    @JvmStatic
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}

/** The path effects the charts draw their lines with. */
object PathEffects {
    object Effects {
        /** A dashed line: 4dp dashes, 4dp apart. */
        @JvmStatic
        fun createDashPathEffect(context: Context): DashPathEffect {
            val dash = 4f * context.resources.displayMetrics.density
            return DashPathEffect(floatArrayOf(dash, dash), 0f)
        }
    }
}

/** The breakdown chart's bar renderer: the chart library's bar renderer. */
class BreakdownBarRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler)

/** The line chart's x axis renderer: the axis shows the given marks' labels at their indexes (none elsewhere). */
class AEChartCustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, transformer: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, transformer) {
    fun setLabels(marks: List<ChartAxisMark>) {
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun formatLabel(value: Float) = marks.firstOrNull { it.index == value.toInt() }?.axisLabel ?: ""
        }
    }
}

/** The line chart's value axis renderer: the chart library's y axis renderer. */
class ChartLineRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, transformer: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, transformer)

/** The line chart's value axis. */
object ChartLine {
    /** The step between the value axis's labels: one unit. */
    @JvmStatic
    fun getGranularity(context: Context): Float = 1f
}
