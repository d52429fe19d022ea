package hr.telleza.android.muci.ui.commons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.min
import androidx.core.view.ViewCompat

/**
 * For a MATCH_PARENT child below an AppBarLayout, sizes the content between its natural height and
 * the available height, and limits how far the app bar can collapse. Other children get the
 * default measurement.
 */
class ConstrainedScrollBehavior(context: Context?, attrs: AttributeSet?)
    : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * -1 means not yet computed. It is computed once and cached, so later changes to the app bar's
     * scroll range are not reflected.
     */
    private var collapsedAppBarHeight = -1

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // A RecyclerView is measured as usual, without interference
        if (child is RecyclerView) {
            return super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }

        if (child.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) { // If the content stretches to the full height
            val appBarLayout = parent.getDependencies(child).find { it is AppBarLayout }
                ?.let { it as AppBarLayout } // Find an AppBarLayout CoordinatorLayout dependency
            if (appBarLayout != null) {
                (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
                    (it.behavior as AppBarLayout.Behavior).also {
                        if (it.topAndBottomOffset == 0) {
                            it.setTopAndBottomOffset(-1) // Move a fully expanded AppBarLayout by one pixel
                        }
                    }
                }

                if (collapsedAppBarHeight == -1) { // If the collapsed height has not yet been established
                    // For example, a measured height of 300 with a total scroll range of 244 gives
                    // a collapsed height of 56.
                    collapsedAppBarHeight =
                        appBarLayout.measuredHeight - appBarLayout.totalScrollRange // Calculate collapsed AppBarLayout height
                }

                if (ViewCompat.getFitsSystemWindows(appBarLayout) && !ViewCompat.getFitsSystemWindows(child)) { // If the AppBarLayout has ScrollLock set, but the content does not yet
                    ViewCompat.setFitsSystemWindows(child, true) // Set ScrollLock
                    // setLifted may not take effect. Returning true skips measuring in this pass,
                    // and the requested layout measures again with the new state.
                    if (ViewCompat.getFitsSystemWindows(child)) { // If ScrollLock is effectively set
                        child.requestLayout() // Redraw layout
                        return true // Do not continue
                    }
                }

                val availableHeight =
                    MeasureSpec.getSize(parentHeightMeasureSpec).let { if (it == 0) parent.height else it } // Determine available height

                val appBarLayoutMeasuredHeight =
                    appBarLayout.measuredHeight // Determine effective AppBarLayout height

                parent.onMeasureChild( // Measure the content without a height constraint
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    heightUsed
                )

                val measuredHeight = child.measuredHeight // Content's natural height

                // The result is at least the space below the app bar and at most the full
                // available height. With 1000 available and a 200 app bar, natural 500 gives 800
                // and natural 1200 gives 1000.
                val recyclerViewHeight =
                    min((availableHeight - appBarLayoutMeasuredHeight).coerceAtLeast(measuredHeight), availableHeight) // Final content height
                val recyclerViewHeightSpec = MeasureSpec.makeMeasureSpec(
                    recyclerViewHeight,
                    MeasureSpec.EXACTLY
                ) // Final content height measurement specification

                // The first pass already left the child at its natural height, so a second pass is
                // needed only when the final height differs.
                if (recyclerViewHeight != measuredHeight) { // If final and natural content height are different
                    parent.onMeasureChild( // Measure the content with the final height
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        recyclerViewHeightSpec,
                        heightUsed
                    )
                }

                // When the content fills the available height, no constraint is applied, and any
                // minimum height set in an earlier pass stays.
                if (recyclerViewHeight != availableHeight) { // If final content height is different from available height
                    // Constrain AppBarLayout's scrolling to the space not taken by the content
                    val maxScrollHeight =
                        (availableHeight - recyclerViewHeight).coerceAtLeast(collapsedAppBarHeight)

                    // Among the leading scrolling children of the AppBarLayout, find the first one that exits until collapsed
                    (0 until appBarLayout.childCount).map { appBarLayout.getChildAt(it) }
                        .takeWhile {
                            ((it.layoutParams as AppBarLayout.LayoutParams).scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) != 0
                        }
                        .find {
                            ((it.layoutParams as AppBarLayout.LayoutParams).scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0
                        }
                        ?.apply { minimumHeight = maxScrollHeight } // Apply the constraint as its minimum height
                }

                return true
            } else { // If no AppBarLayout CoordinatorLayout dependency
                return super.onMeasureChild(
                    parent,
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    parentHeightMeasureSpec,
                    heightUsed
                )
            }
        }

        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        ) // Default logic
    }

}
