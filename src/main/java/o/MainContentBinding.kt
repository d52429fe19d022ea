/*
 * Binds a scrolling screen layout to a screen fragment's header model. setActivity stores the
 * fragment and flags a rebind, and executeBindings reads headerModel to set the background colour,
 * the toolbar scrim colours and the start padding. The constructor maps nine views through the
 * companion's id table, clears the tags on three of them, attaches itself to the root view and
 * requests the first full bind. The setters and executeBindings share the dirty bits under the
 * lock on this, and executeBindings clears them before applying any values.
 */
package o

import com.google.android.material.tabs.TabLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import android.widget.LinearLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.jimba.mUCI.sk.R
import support.BaseScreenFragment as ScreenFragment

class MainContentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    boundViews: Array<Any?>
) : ScanFragmentBinding(
    component,
    view,
    boundViews[3] as AppBarLayout?,
    boundViews[8] as FrameLayout?,
    boundViews[0] as CoordinatorLayout?,
    boundViews[4] as LinearLayout?,
    boundViews[7] as ImageView?,
    boundViews[5] as ViewPager2?,
    boundViews[6] as TabLayout?,
    boundViews[2] as LinearLayout?,
    boundViews[1] as CollapsingToolbarLayout?) {
    /**
     * Bit 0x1 means a new fragment and bit 0x2 a full bind; executeBindings treats either bit as a
     * reason to apply every value.
     */
    private var dirtyFlags = (-1).toLong()

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds))

    init {
        backgroundView.setTag(null)
        paddedView.setTag(null)
        toolbar.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun setVariable(
        i: Int,
        any: Any?
    ): Boolean {
        var z = false
        // Only variable id 20 is handled; other ids return false without changing state.
        if (20 == i) {
            setActivity(any as ScreenFragment<*, *>?)
            z = true
        }
        return z
    }

    override fun setActivity(screenFragment: ScreenFragment<*, *>?) {
        activity = screenFragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Takes and clears the flags under the lock, so changes flagged after this point wait for
        // the next pass.
        var j = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }
        val screen = activity
        val changedFlags = j and 3L
        var backgroundColor: String? = null
        val dimension: Float
        var model: ScreenHeaderModel? = null
        var toolbarColor: String? = null
        var noHeaderContent = false
        // With no flag set nothing below is applied, so the zero dimension from the else branch is
        // never used.
        if (changedFlags != 0L) {
            if (screen != null) {
                model = screen.headerModel
            }
            toolbarColor = model?.toolbarColor
            val headerContent = model?.headerContent
            val items = model?.items
            noHeaderContent = headerContent == null
            val hasItems = items != null
            if (changedFlags != 0L) {
                // Bits 4/8 and 16/32 are added only to this local copy and record which branch was
                // taken; bit 8 later gates the background colour.
                j = if (noHeaderContent) {
                    j or 8
                } else {
                    j or 4
                }
            }
            if (j and 3L != 0L) {
                j = if (hasItems) {
                    j or 32
                } else {
                    j or 16
                }
            }
            // The start-padding resource depends on whether the model has items; a null model
            // counts as having none.
            dimension = paddedView.resources.getDimension(if (hasItems) 2131165536 else 2131165526)
        } else {
            dimension = 0.0f
        }
        // The model's background colour is used only when it has no header content; with header
        // content present, or with no model, the background keeps its current colour.
        val startBackgroundColor = if (j and 8L != 0L) model?.backgroundColor else null
        val boundFlags = j and 3L
        if (boundFlags != 0L && noHeaderContent) {
            backgroundColor = startBackgroundColor
        }
        if (boundFlags != 0L) {
            val view = backgroundView
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed colour in the model stops this bind.
            if (backgroundColor != null) {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            val view2 = paddedView
            // Round to whole pixels; a non-zero dimension never rounds down to zero.
            var padding = (0.5f + dimension).toInt()
            // E.g. 12.6f gives 13, 0.3f rounds to 0 and becomes 1, -0.3f rounds to 0 and becomes
            // -1, and -2.0f truncates straight to -1.
            if (padding == 0) {
                padding = if (dimension == 0.0f) {
                    0
                } else {
                    if (dimension > 0.0f) 1 else -1
                }
            }
            // Only the start padding changes; top, end and bottom are read back from the view, so
            // they stay as they were.
            view2.setPaddingRelative(padding, view2.paddingTop, view2.paddingEnd, view2.paddingBottom)
            val collapsingToolbarLayout = toolbar
            // A null toolbar colour leaves both scrims unchanged; otherwise the same colour is
            // parsed for the content scrim and the status-bar scrim.
            if (toolbarColor != null) {
                collapsingToolbarLayout.setContentScrimColor(Color.parseColor(toolbarColor))
            }
            val collapsingToolbarLayout2 = toolbar
            if (toolbarColor != null) {
                collapsingToolbarLayout2.setStatusBarScrimColor(Color.parseColor(toolbarColor))
            }
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false
    }

    companion object {
        /**
         * Maps layout ids to indices 3 through 8 in the bound-view array; indices 0, 1 and 2 have
         * no entry here.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray =
                SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.app_bar, 3)
            sViewsWithIds.put(R.id.header, 4)
            sViewsWithIds.put(R.id.pager, 5)
            sViewsWithIds.put(R.id.pagerIndicator, 6)
            sViewsWithIds.put(R.id.imgMask, 7)
            sViewsWithIds.put(com.microblink.library.R.id.content, 8)
        }
    }
}
