package support

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** Whether the app bar shows in full: it has not been scrolled up at all. */
fun AppBarLayout.isExpanded(): Boolean {
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
    return (behavior?.topAndBottomOffset ?: 0) == 0
}
