/*
 * Shows a MessagePresenter's MessageElement through a single message view. executeBindings passes
 * the element's messageData to setMessageData and, on a full rebind, registers an action-click
 * callback. A click comes back through onActionInvoked, which rereads the presenter at that moment
 * and hands the message's action, if any, to the presenter's actionHandler. setVariable and
 * invalidateAll only set dirty bits under the lock, for executeBindings to consume.
 */
package support

import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.Unit
import kotlin.jvm.functions.Function0

class MessageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MessageBinding(
    bindingComponent,
    root,
    bindings[0] as TextView?
), ActionClickCallback.Listener {

    /**
     * The only slot, 0, is the TextView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, NUM_BINDINGS, null, null)
    )

    // 0x1: view model changed, 0x2: full rebind
    private var mDirtyFlags: Long = -1;

    private val callback1: Function0<Unit>;

    /**
     * invalidateAll replaces the initial -1 with 0x2, so the first pass sets both the message data
     * and the action callback.
     */
    init {
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this)
        // listeners
        callback1 = ActionClickCallback(this);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        if (11 == variableId) {
            this.mViewModel = variable as MessagePresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        val viewModel = this.mViewModel;
        val viewModelFlags: Long = dirtyFlags and 0x3L
        var viewModelMetadata: MessageData? = null

        // A null view model or element leaves viewModelMetadata null, and that null is still
        // passed to setMessageData.
        if (viewModelFlags != 0L) {
            val viewModelItem = viewModel?.element as MessageElement?

            if (viewModelItem != null) {
                viewModelMetadata = viewModelItem.messageData
            }
        }
        if (viewModelFlags != 0L) {
            this.messageView.setMessageData(viewModelMetadata);
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            // callback1 is created once in init, so it needs attaching again only on a full
            // rebind.
            this.messageView.setOnActionClick(callback1);
        }
    }

    /**
     * The view model, element and action are each checked at click time, so a click after the view
     * model is cleared, or on a message with no action, does nothing; the method always returns
     * null.
     */
    override fun onActionInvoked(): Unit? {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val item = viewModel.element as MessageElement?
            if (item != null) {
                val metadata = item.messageData
                val action: ElementAction? = metadata.action
                if (action != null) {
                    viewModel.actionHandler.handle(action)
                }
            }
        }
        return null
    }

    companion object {
        private const val NUM_BINDINGS: Int = 1
    }

    /**
     * No observed fields are registered, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, object2: Any?, fieldId: Int): Boolean {

        return false;

    }
}
