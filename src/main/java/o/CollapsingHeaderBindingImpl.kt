/*
 * Binds a collapsing-header layout to a CollapsingHeaderFragment. The private constructor passes
 * six mapped views to the superclass and keeps the root LinearLayout for itself. Setting the
 * fragment or calling invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings
 * then clears the flags under the lock and paints the root with the page configuration's
 * background colour.
 */
package o

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.jimba.mUCI.sk.R

class CollapsingHeaderBindingImpl : CollapsingHeaderBinding {
    // bit set of bindings that still have to be executed
    private var dirtyFlags = -1L
    private val rootLayout: LinearLayout

    companion object {
        /**
         * Maps each child view id to its slot in the mapBindings array; slot 0 is the root, so
         * these ids fill slots 1 to 6 and the array needs 7 entries.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.pinnedHeader, 1)
            viewsWithIds.put(R.id.pullToRefresh, 2)
            viewsWithIds.put(R.id.coordinator, 3)
            viewsWithIds.put(R.id.appbarLayout, 4)
            viewsWithIds.put(R.id.header, 5)
            viewsWithIds.put(R.id.pinnedFooter, 6)
        }
    }

    constructor(raw: DataBindingComponent?, view: View) : this(
        raw, view,
        mapBindings(raw, view, 7, null, viewsWithIds)
    )

    private constructor(raw: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        raw, view, bindings[4] as AppBarLayout?,
        bindings[3] as androidx.coordinatorlayout.widget.CoordinatorLayout?,
        bindings[5] as LinearLayout?,
        bindings[6] as FrameLayout?,
        bindings[1] as FrameLayout?,
        bindings[2] as SwipeRefreshLayout?
    ) {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 2 means a full rebind; it replaces the starting -1.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 20, the fragment, is accepted; other ids return false.
        if (20 != variableId) {
            return false
        }
        setFragment(variable as CollapsingHeaderFragment?)
        return true
    }

    override fun setFragment(fragment: CollapsingHeaderFragment?) {
        this.fragment = fragment
        synchronized(this) {
            // Bit 1 records a fragment change, and ORing keeps a pending bit 2; right after
            // construction flags go from 2 to 3.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentFragment = fragment
        // Masking with 3 runs the colour step on a fragment change (1) or a full rebind (2).
        val fragmentFlags = flags and 3L
        var backgroundColor: String? = null
        if (fragmentFlags != 0L) {
            val screenModel = currentFragment?.pageConfig
            if (screenModel != null) {
                backgroundColor = screenModel.backgroundColor
            }
        }
        if (fragmentFlags != 0L) {
            val view: View = rootLayout
            if (backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a
                // null colour leaves the background unchanged.
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never cause a rebind.
        return false
    }
}
