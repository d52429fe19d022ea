/*
 * Binds a session row layout to a SessionRowHandler and forwards the row's two button clicks to
 * it. The constructor casts the bound views into base-class fields, makes click callbacks with ids
 * 1 and 2, and marks a full rebind. mDirtyFlags is guarded by synchronized(this): bit 0x2 asks for
 * a full rebind and bit 0x1 marks a handler change. executeBindings takes the flags and clears
 * them.
 */
package o

import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class SessionRowBinding : SessionRowBindingBase, ClickCallback.Listener {
    private var mDirtyFlags: Long
    private val mCallback12: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mboundView0: RowView

    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, bindViews(bindingComponent, view, 8, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[7] as LabelView,
        bindings[6] as LabelView,
        bindings[2] as LabelView,
        bindings[5] as IconView,
        bindings[0] as RootLayout,
        bindings[3] as RowContainer,
        bindings[4] as LabelView
    ) {
        this.mDirtyFlags = -1L
        this.primaryButton.setTag(null as Any?)
        this.mboundView0 = bindings[1] as RowView
        this.mboundView0.setTag(null as Any?)
        this.rowContent.setTag(null as Any?)
        this.secondaryButton.setTag(null as Any?)
        // Storing this binding under the dataBinding tag lets the root view be mapped back to it.
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        this.mCallback12 = ClickCallback(this, 2)
        this.mCallback11 = ClickCallback(this, 1)
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            this.setData(variable as SessionRowHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setData(Data: SessionRowHandler?) {
        this.mediaDescription = Data
        synchronized(this) {
            // Bit 0x1 marks a handler change. executeBindings has no work for it alone, because
            // the callbacks read mediaDescription at click time.
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun hasPendingUpdates(): Boolean {
        synchronized(this) { if (this.mDirtyFlags != 0L) return true }
        return false
    }

    override fun onFieldChange(LocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        // These ids match the ClickCallback instances: 2 goes to the secondary handler and 1 to
        // the primary. With a null handler, the click is dropped.
        when (sourceId) {
            2 -> {
                val bindingEntity = this.mediaDescription
                if (bindingEntity != null) {
                    bindingEntity.onSecondaryClick()
                }
            }
            1 -> this.mediaDescription?.onPrimaryClick()
        }
    }

    override fun executeBindings() {
        val oldVisibility2: Long
        val string3: String
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes made during this pass mark
            // the binding dirty again for the next one.
            oldVisibility2 = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // For example, flags of 0x3 still pass this test, while 0x1 alone binds nothing.
        if (oldVisibility2 and 0x2L != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback11)
            string3 = this.mboundView0.resources.getString(R.string.actions_description)
            AccessibilityBinding.setLabel(mboundView0, string3)
            this.secondaryButton.setOnClickListener(this.mCallback12)
        }
    }

    companion object {
        /**
         * Places views found by id at slots 4 to 7 of the bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title, 4)
            sViewsWithIds.put(R.id.image, 5)
            sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.errorMessage, 6)
            sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.chooseOptionText, 7)
        }
    }
}
