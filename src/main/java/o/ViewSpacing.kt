/*
 * Adds EdgeSpacing values, given in dp, on top of a view's existing padding or margins. Each side
 * is converted to pixels with TypedValue.applyDimension and truncated to Int before it is added.
 * The change is therefore cumulative, so calling a method twice adds the spacing twice. A null
 * spacing leaves the view untouched.
 */
package o

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

public object ViewSpacing {

    @JvmStatic
    public fun applyPadding(padding: EdgeSpacing?, view: View) {
        if (padding != null) {
            // Example: start 8 at density 2.0 gives 16 px, which is added to a current
            // paddingStart of 4 for 20; start 3 at density 1.5 gives 4.5, truncated to 4. Relative
            // padding keeps start and end mirrored in RTL layouts.
            view.setPaddingRelative(
                view.paddingStart + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding.start.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt(),
                view.paddingTop + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding.top.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt(),
                view.paddingEnd + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding.end.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt(),
                view.paddingBottom + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding.bottom.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt(),
            )
        }
    }

    @JvmStatic
    public fun applyMargins(padding: EdgeSpacing?, view: View) {
        if (padding != null) {
            // Only these four LayoutParams types are recognised. Any other type, including a plain
            // MarginLayoutParams, or a view with no layout params, yields null, and the margins
            // are then left unchanged.
            val marginLayoutParams: ViewGroup.MarginLayoutParams? = when (view.layoutParams) {
                is FrameLayout.LayoutParams -> view.layoutParams as FrameLayout.LayoutParams
                is LinearLayout.LayoutParams -> view.layoutParams as LinearLayout.LayoutParams
                is RelativeLayout.LayoutParams -> view.layoutParams as RelativeLayout.LayoutParams
                is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams -> view.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                else -> null
            }
            marginLayoutParams?.let {
                // Start and end spacing are added to the absolute left and right margins here.
                it.setMargins(
                    it.leftMargin + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        padding.start.toFloat(),
                        view.context.resources.displayMetrics,
                    ).toInt(),
                    it.topMargin + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        padding.top.toFloat(),
                        view.context.resources.displayMetrics,
                    ).toInt(),
                    it.rightMargin + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        padding.end.toFloat(),
                        view.context.resources.displayMetrics,
                    ).toInt(),
                    it.bottomMargin + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        padding.bottom.toFloat(),
                        view.context.resources.displayMetrics,
                    ).toInt(),
                )
                // Copies the new left and right values into the relative margins so that both
                // pairs agree after the update.
                it.marginStart = it.leftMargin
                it.marginEnd = it.rightMargin
                // Reassigning the params makes the view request a new layout so that the margins
                // apply.
                view.layoutParams = it
            }
        }
    }
}
