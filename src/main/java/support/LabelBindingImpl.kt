/*
 * Binds a label presenter's model onto a single TextView, setting its max lines, text and gravity.
 * Setting the presenter or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those flags under the lock, reads the Label model, and
 * pushes its values to the view.
 */
package support

import o.MarkupSource
import model.Label
import o.bindText
import o.setTextGravity
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View

import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter

class LabelBindingImpl @JvmOverloads constructor(bindingComponent: DataBindingComponent?, root: View) : LabelBinding(bindingComponent, root,
    mapBindings(bindingComponent, root, 1, null, null)[0] as TextView?
) {
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true until init overwrites
     * the flags with 0x2.
     */
    private var mDirtyFlags: Long = -1

    init {
        tvLabel.setTag(null)

        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any flags already pending;
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // 20 is the binding id of the label presenter variable
            if (20 == variableId) {
                // Throws ClassCastException if the value is not null and not an AELabelPresenter.
                this.labelPresenter = variable as AELabelPresenter?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            else {
                variableSet = false
            }
        return variableSet
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so flags set while binding runs stay
        // pending for the next pass.
        var dirtyFlags:Long = synchronized(this) {
            val dirtyFlags: Long = mDirtyFlags
            mDirtyFlags = 0x0
            dirtyFlags
        }
        var labelPresenterText:kotlin.Int?= null
        var labelPresenterTextAlignment:kotlin.Int= 0
        var labelPresenterLabelText:MarkupSource?= null
        var labelPresenterTextInt:kotlin.Int = 0
        var labelPresenterTextBoolean:Boolean = false
        val labelPresenter = labelPresenter
        val DEFAULT_MAX_LINES:Int= Int.MAX_VALUE
        if(((dirtyFlags) and (0x3L)) != 0x0L) {
                // The cast throws if the model is not a Label. A null presenter or model leaves
                // the defaults: null text, alignment 0 and unlimited lines.
                val presenterDataLabel: Label? = (if ((labelPresenter) != null) { labelPresenter.model } else {null}) as Label?
                if(presenterDataLabel != null) {
                    labelPresenterText = presenterDataLabel.maxLines
                    labelPresenterLabelText = presenterDataLabel.text
                    labelPresenterTextAlignment = presenterDataLabel.textAlignment
                }

                labelPresenterTextBoolean = (labelPresenterText != null)
            if(((dirtyFlags) and (0x3L)) != 0x0L) {
                    if(labelPresenterTextBoolean) {
                            // Local bits only: 0x8 means maxLines was present and 0x4 means it was
                            // null. Neither bit is ever written back to mDirtyFlags.
                            dirtyFlags = (dirtyFlags) or (0x8L)
                    }
                    else {
                            dirtyFlags = (dirtyFlags) or (0x4L)
                    }
            }
        }
        if(((dirtyFlags) and (0x8L)) != 0x0L) {
                if(labelPresenterText != null) {
                        labelPresenterTextInt = labelPresenterText
                }
        }
        if(((dirtyFlags) and (0x3L)) != 0x0L) {
                // With maxLines null this gives Int.MAX_VALUE, so no line limit; with maxLines 3
                // it gives 3.
                labelPresenterTextInt = if(labelPresenterTextBoolean) labelPresenterTextInt else DEFAULT_MAX_LINES
        }
        if(((dirtyFlags) and (0x3L)) != 0x0L) {
                tvLabel.setMaxLines(labelPresenterTextInt)
                bindText(tvLabel, labelPresenterLabelText)
                setTextGravity(tvLabel, labelPresenterTextAlignment)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }
}
