/*
 * Binds a separator view to a presenter: setVariable stores the presenter and marks it dirty, and
 * executeBindings later reads its model as an AESeparator to colour and size the view. Dirty bit 1
 * means the presenter changed and bit 2 means a full rebind, and both lead to the same work under
 * mask 0x3. The flags are swapped under a lock, so a change that arrives during a bind is kept for
 * the next pass.
 */
package o

import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import kotlin.math.roundToInt

class DetectFullDocumentBinding : SeparatorBinding {

    /**
     * Starts with every bit set, and the constructor narrows it to the full-rebind bit.
     */
    private var mDirtyFlags = -1L
    private val boundView: View

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : super(bindingComponent, root) {
        boundView = os.get(0) as View
        boundView.setTag(null)
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (20 == variableId) {
            this.separatorPresenter = variable as AESeparatorPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }


    override fun executeBindings() {
        var backgroundColor = 0
        var elementHeight: Double? = 0.0
        var dirtyFlags = 0L
        // Copying and clearing under the lock keeps a concurrent setVariable from being lost,
        // since its bit is picked up by the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Element = this@DetectFullDocumentBinding.separatorPresenter
        // With no presenter or no model, the colour stays 0 (transparent) and elementHeight stays
        // 0.0, so the view ends up one pixel high.
        if ((dirtyFlags and 0x3L) != 0L) {
            val backgroundColorString: String?
            var data: AESeparator? = null
            if (Element != null) {
                data = Element.model as AESeparator?
            }
            if (data != null) {
                backgroundColorString = data.color
                elementHeight = data.amount
            } else {
                backgroundColorString = null
            }
            if (backgroundColorString != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                backgroundColor = Color.parseColor(backgroundColorString)
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            if (elementHeight != null) {
                // height is given in dp and never drops below one pixel
                val layoutParams = boundView.layoutParams as ViewGroup.LayoutParams
                // Example: with density 2.0, amount 0.2 gives 0.4, which rounds to 0 and is raised
                // to 1, while amount 3 gives 6 pixels.
                layoutParams.height = (boundView.context.resources.displayMetrics.density * elementHeight).roundToInt().coerceAtLeast(1)
                boundView.layoutParams = layoutParams
            }
            boundView.background = ColorDrawable(backgroundColor)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
