/*
 * Keeps a PIN-change screen's views in step with a ChangePinViewModel. The view model's content
 * supplies the title, subtitle, description and two hints, and the action button sends clicks back
 * to the view model. Pending work is kept in dirtyFlags and guarded by the object's lock.
 * setViewModel and invalidateAll mark bits and request a rebind; executeBindings later takes and
 * clears those bits and writes values to the views. Text is refreshed on any change, but the click
 * listener is attached only on a full rebind.
 */
package app

import o.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R

class ChangePinBindingImpl : ChangePinBinding, ClickCallback.Listener {

    companion object {
        /**
         * Maps these view ids to slots 7 to 10 of the 11-slot bindings array that the private
         * constructor unpacks.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.containerHeader, 7)
            viewsWithIds.put(R.id.digitsView, 8)
            viewsWithIds.put(R.id.changePinText, 9)
            viewsWithIds.put(R.id.hintTimer, 10)
        }
    }

    // bit 0: view model changed, bit 1: full rebind
    private var dirtyFlags = -1L

    private val rootLayout: LinearLayout

    private val actionClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds))

    /**
     * Hands the slots from mapBindings to the superclass view fields and keeps slot 0, the root
     * layout, here. It ends by setting dirtyFlags to 2, so the first executeBindings is a full
     * rebind that also attaches the button listener.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[6] as Button?, bindings[9] as TextView?,
        bindings[7] as LinearLayout?, bindings[8] as PinDigitsView?, bindings[10] as TextView?,
        bindings[3] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?,
        bindings[1] as TextView?, bindings[2] as TextView?
    ) {
        titleView.setTag(null)
        descriptionView.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        primaryHintView.setTag(null)
        secondaryHintView.setTag(null)
        subtitleView.setTag(null)
        actionButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source id 1 reaches onCallbackClick, which ignores it because this is the only callback.
        actionClickListener = ClickCallback(this, 1)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only variable id 24 is accepted; any other id returns false, so the caller can tell the
     * variable was not consumed.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (24 == variableId) {
            setViewModel(variable as ChangePinViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    public override fun setViewModel(viewModel: ChangePinViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so a change that arrives while
     * views are being written marks the flags again instead of being lost. For example, after
     * setViewModel alone flags is 1: the texts are rebound, but the listener step, which tests
     * value 2, is skipped.
     */
    public override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = this.viewModel
        val changedFlags = 3L and flags
        var title: String? = null
        var primaryHint: CharSequence? = null
        var subtitle: String? = null
        var secondaryHint: CharSequence? = null
        var description: DisplayText? = null
        if (changedFlags != 0L) {
            val content: PinScreenContent? = if (viewModel != null) {
                viewModel.content
            } else {
                null
            }
            // With no view model or no content, all five values stay null, which clears the views
            // instead of leaving old text in them.
            if (content != null) {
                primaryHint = content.primaryHint
                subtitle = content.subtitle
                secondaryHint = content.secondaryHint
                description = content.description
                title = content.title
            }
        }
        if (changedFlags != 0L) {
            TextViewBindings.bindText(titleView, title)
            TextViewBindings.bindText(descriptionView, description)
            TextViewBindingAdapter.setText(primaryHintView, primaryHint)
            TextViewBindingAdapter.setText(secondaryHintView, secondaryHint)
            TextViewBindings.bindText(subtitleView, subtitle)
        }
        if ((flags and 2L) != 0L) {
            actionButton.setOnClickListener(actionClickListener)
        }
    }

    /**
     * The view model acts as the PinActionHandler. If no view model is set, the click is ignored.
     */
    public override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val handler: PinActionHandler? = viewModel
        if (handler != null) {
            handler.onActionClick()
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
