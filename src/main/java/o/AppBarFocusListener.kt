/*
 * Shows the holder's focus indicator only while the view is focused. On gaining focus, it animates
 * the nearest enclosing AppBarLayout open if that bar is not fully expanded.
 */
package o

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter
import o.ViewExtensions.findParentOfType
import o.ViewExtensions.isFullyExpanded

public class AppBarFocusListener(private val holder: AEHelperPresenter.ViewHolder) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // GONE rather than INVISIBLE, so the indicator takes no layout space when focus is lost.
        holder.binding.focusIndicator.visibility = if (hasFocus)
            View.VISIBLE
        else
            View.GONE

        // expand the enclosing app bar, if any, when it is not fully expanded
        if (hasFocus) {
            val parentAppBar = v!!.findParentOfType(AppBarLayout::class.java)
            if (parentAppBar != null) {
                if (!parentAppBar.isFullyExpanded)
                    parentAppBar.setExpanded(true, true)
            }
        }
    }
}
