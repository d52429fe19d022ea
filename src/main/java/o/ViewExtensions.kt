/*
 * View helpers: moving a view to a new parent, finding an ancestor of an exact class, debounced
 * clicks, testing whether an AppBarLayout is fully expanded, applying a theme ripple, and pinning
 * sides of a ConstraintLayout child by a numeric code.
 */
package o

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.microblink.library.R

object ViewExtensions {


    fun reparentView(
        newParent: ViewGroup,
        viewToAddToNewParent: View
    ) {
        // A view that still has a parent cannot be added elsewhere, because addView would throw
        // IllegalStateException.
        val oldParent = viewToAddToNewParent.parent
        if (oldParent is ViewGroup)
            oldParent.removeView(viewToAddToNewParent)
        newParent.addView(viewToAddToNewParent)
    }

    fun <T: ViewParent>
    View.findParentOfType(
        clazz: Class<T>
    ): T? {
        // Compares exact classes, so a subclass of clazz does not match; the search climbs parent
        // by parent and returns null at the root.
        return if (parent?.javaClass == clazz)
            parent as T
        else
            (parent ?: return null)?.findParentRecursive(clazz)
    }

    private fun <T : ViewParent> ViewParent.findParentRecursive(
        clazz: Class<T>
    ): T? {
        return if (parent?.javaClass == clazz)
            parent as T
        else
            parent?.findParentRecursive(clazz)
    }

    fun View.setDebouncedClickListener(
        debounceTime: Long,
        onClick: (View) -> Unit
    ) {
        // Each listener captures its own timestamp, and only accepted clicks reset it: with 500ms,
        // clicks at 1000, 1300 and 1600 ms run the first and the third.
        var lastClickTime = 0L
        setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime)
                return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            onClick(it)
        }
    }

    fun AppBarLayout.isFullyExpanded() : Boolean {
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        // The bar must be a CoordinatorLayout child, or the cast throws; without an
        // AppBarLayout.Behavior the result is false.
        return (behavior as? AppBarLayout.Behavior)?.topAndBottomOffset == 0
    }

    /** [isFullyExpanded] read as a property (o.AppBarFocusListener). */
    @get:JvmName("readFullyExpanded")
    val AppBarLayout.isFullyExpanded: Boolean
        get() = isFullyExpanded()

    /**
     * The themed drawable goes to the foreground unless asBackground is set; withFocusListener
     * makes the selected state follow focus.
     */
    fun View.applyRipple(@AttrRes rippleRes: Int = R.attr.selectableItemBackground,
                         withFocusListener: Boolean = false, asBackground: Boolean = false) {
        when (asBackground) {
            true -> background = context.getThemeDrawable(rippleRes)
            else -> foreground = context.getThemeDrawable(rippleRes)
        }
        if (withFocusListener)
            setOnFocusChangeListener { view, isFocused ->
                view.isSelected = isFocused
            }
    }

    /**
     * Views whose params are not ConstraintLayout.LayoutParams are left unchanged.
     */
    fun View.clearLayoutSides(sides: Int) {
        (layoutParams as? ConstraintLayout.LayoutParams)
            ?.let { layoutParams = it.clearSides(sides) }
    }

    /**
     * 0 is ConstraintLayout.LayoutParams.PARENT_ID, so each listed side is constrained to the
     * parent. Codes: -1 start, top, bottom; 0 all four; 1 top, bottom, end; 2 start, top, end; 3
     * start, bottom, end; 4 start, top; 5 top, end; 6 start, bottom; 7 bottom, end; other values
     * change nothing.
     */
    private fun ConstraintLayout.LayoutParams.clearSides(sides: Int) : ConstraintLayout.LayoutParams {
        when (sides) {
            -1 -> {
                startToStart = 0
                topToTop = 0
                bottomToBottom = 0
            }

            0 -> {
                startToStart = 0
                endToEnd = 0
                topToTop = 0
                bottomToBottom = 0
            }

            1 -> {
                topToTop = 0
                bottomToBottom = 0
                endToEnd = 0
            }

            2 -> {
                startToStart = 0
                topToTop = 0
                endToEnd = 0
            }

            3 -> {
                startToStart = 0
                bottomToBottom = 0
                endToEnd = 0
            }

            4 -> {
                startToStart = 0
                topToTop = 0
            }

            5 -> {
                topToTop = 0
                endToEnd = 0
            }

            6 -> {
                startToStart = 0
                bottomToBottom = 0
            }

            7 -> {
                bottomToBottom = 0
                endToEnd = 0
            }
        }
        // Returning the same params lets the caller assign them back, which applies the change
        // through setLayoutParams.
        return this
    }
}
