/*
 * Data binding for a notification badge layout that shows a presenter's Label model in the badge
 * label, setting its text and its line limit. Setting the presenter or invalidating everything
 * sets dirty bits and requests a rebind. executeBindings later reads and clears those bits under
 * the lock, and it writes to the views only when bit 0x1 or 0x2 was set.
 */
package o

import support.NotificationBadgeBinding
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter

/**
 * boundViews comes from mapBindings with three slots, and sViewsWithIds places the view with id
 * iconBadge in slot 2, which is cast to ImageView.
 */
class IconBadgeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    boundViews: Array<Any>,
) : NotificationBadgeBinding(
    bindingComponent,
    view,
    boundViews[0] as ConstraintLayout?,
    boundViews[2] as ImageView?,
    boundViews[1] as TextView?,
) {
    /**
     * Bit 0x1 means the presenter changed and 0x2 means rebind everything. Bits 0x4 and 0x8 are
     * set only in executeBindings's local copy, to record whether maxLines was null.
     */
    private var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 3, null, sViewsWithIds),
    )

    init {
        badgeContainer.setTag(null)
        badgeLabel.setTag(null)
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        // Only variable id 20 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            presenter = variable as AELabelNotificationBadgePresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(
        variableId: Int,
        variable: Any?,
        id: Int,
    ): Boolean = false

    override fun executeBindings() {
        // Capture dirty value.
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        // Read view model data.
        val presenterDataDescriptor: AEAbstractPresenter<*>? = presenter
        var maxLinesInt = 0
        var dataMaxLines: Int? = null
        var textText: MarkupSource? = null
        var hasMaxLines = false
        if (dirty and 0x3L != 0L) {
            val data = presenterDataDescriptor?.model as model.Label?
            if (data != null) {
                dataMaxLines = data.maxLines
                textText = data.text
            }
            hasMaxLines = dataMaxLines != null
            dirty = if (hasMaxLines) dirty or 0x8L else dirty or 0x4L
        }
        // Read view model binding values.
        val dataMaxLinesInt = if (dirty and 0x8L != 0L && dataMaxLines != null) dataMaxLines else 0
        if (dirty and 0x3L != 0L) {
            // Example: maxLines 3 sets 0x8, so the label gets 3 lines. A null maxLines or a null
            // model sets 0x4, so the label gets Int.MAX_VALUE, meaning no line limit.
            maxLinesInt = if (hasMaxLines) dataMaxLinesInt else Int.MAX_VALUE
        }
        // Set data to view.
        if (dirty and 0x3L != 0L) {
            badgeLabel.setMaxLines(maxLinesInt)
            bindText(badgeLabel, textText)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.iconBadge, 2)
        }
    }
}
