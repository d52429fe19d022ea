package support

import android.content.Context
import android.content.res.Resources
import android.graphics.DashPathEffect
import androidx.annotation.DimenRes
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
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
