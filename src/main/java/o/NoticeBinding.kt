/*
 * Binds a notice layout whose action view, when clicked, either pops the fragment back stack or
 * finishes the activity. The private constructor takes the mapped view array and hands views to
 * BaseNoticeBinding by slot index. A Long of dirty flags, guarded by synchronizing on the binding,
 * records what must be redone. Setting the navigation action or invalidating sets flags and
 * requests a rebind, and executeBindings clears the flags before acting on them. Clicks go through
 * a ClickCallback that holds this binding as its listener.
 */
package o

import android.widget.TextView
import android.widget.LinearLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class NoticeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
): BaseNoticeBinding(
    bindingComponent,
    view,
    bindings[2] as ActionButton?,
    bindings[1] as ImageView?,
    bindings[4] as TextView?,
    bindings[0] as LinearLayout?,
    bindings[3] as TextView?
), ClickCallback.Listener {

    // bit 0: navigationAction changed, bit 1: full rebind requested
    private var dirty: Long = -1L
    private val clickListener: View.OnClickListener

    /**
     * mapBindings fills a five-slot array, and viewsWithIds puts the title and info views in slots
     * 3 and 4.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 5, null, viewsWithIds)
    )

    /**
     * The root view is tagged with this binding, and dirty is set to 2 so the first
     * executeBindings does the full setup.
     */
    init {
        actionView.setTag(null)
        decorativeImage.setTag(null)
        containerView.setTag(null)
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            dirty = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirty = 2L
        }
        requestRebind()
    }

    /**
     * Any nonzero flag value, including the initial -1, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirty == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val f = when (variableId) {
            // Variable id 20 is the navigation action, and any other id returns false so the
            // caller knows it was not handled.
            20 -> { setNavigationAction(variable as NavigationAction?); true }
            else -> false
        }
        return f
    }

    override fun setNavigationAction(navigationAction: NavigationAction?) {
        this.navigationAction = navigationAction
        synchronized(this) {
            // The navigation flag (1) is ORed in so that a pending full-rebind flag (2) is not
            // lost.
            dirty = (dirty or 1L)
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and reset in one synchronized block, so a change made during binding
        // marks the binding dirty again for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = dirty
            dirty = 0L
            flags
        }
        val navigationAction = navigationAction
        // The click listener is attached only on a full rebind; a new navigation action needs no
        // view update because the click handler reads the current action.
        if ((dirtyFlags and 2L) != 0L) {
            actionView.setOnClickListener(clickListener)
            decorativeImage.resources
            decorativeImage.applyDescription("Decorative_Image")
        }
    }

    // Pops the back stack to the stored entry name, or finishes the activity when that is not possible.
    override fun onCallbackClick(viewId: Int, target: View?) {
        // Flags of 0 keep the named entry itself on the stack. A null name or a missing fragment
        // manager falls through to finish, and a null action does nothing.
        val navigationAction = navigationAction
        if (navigationAction != null) {
            val backStackName = navigationAction.backStackName
            if (backStackName != null) {
                val fragmentManager = navigationAction.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.popBackStack(backStackName, 0)
                    return
                }
            }
            navigationAction.activity?.finish()
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(viewId: Int, changed: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * One map is shared by all instances and is filled once, when the companion is
         * initialized.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.title, 3)
            viewsWithIds.put(R.id.info, 4)
        }
    }
}
