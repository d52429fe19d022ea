package support

import android.util.TypedValue
import android.view.View

/**
 * Applies a group model's layout (its paddings in dp) to the group's view.
 */
object AELayoutWriter {
    @JvmStatic
    fun write(layout: AELayout?, view: View) {
        if (layout == null) return
        fun px(dp: Int?, current: Int) = dp?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), view.resources.displayMetrics).toInt()
        } ?: current
        view.setPaddingRelative(
            px(layout.paddingStart, view.paddingStart), px(layout.paddingTop, view.paddingTop),
            px(layout.paddingEnd, view.paddingEnd), px(layout.paddingBottom, view.paddingBottom)
        )
    }
}
