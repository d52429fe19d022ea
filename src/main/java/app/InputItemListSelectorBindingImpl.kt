/*
 * Binds a list-selector input row to an AEInputItemListSelectorPresenter. The presenter's model
 * supplies the title and label, and also the selection text when its selector action is an
 * ActionMenu. A tap on the row sends that selector action to the presenter's actionHandler.
 * setVariable sets dirtyFlags bit 0 and asks for a rebind; executeBindings takes and clears the
 * flags, refreshes text on any change and attaches the row listener only on a full rebind.
 */
package app

import o.MarkupSource
import o.ClickCallback
import o.bindText
import o.ItemListSelectorBinding
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter

class InputItemListSelectorBindingImpl : ItemListSelectorBinding, ClickCallback.Listener {

    // bit 0: presenter changed, bit 1: full rebind
    private var dirtyFlags = -1L

    private val rootLayout: LinearLayout

    private val clickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Slot 0 of the four-slot array from mapBindings is the root layout, which is kept here; the
     * other slots go to the superclass. Setting dirtyFlags to 2 makes the first executeBindings a
     * full rebind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[3] as TextView?, bindings[1] as TextView?,
        bindings[2] as TextView?
    ) {
        selectionText.setTag(null)
        titleText.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        label.setTag(null)
        root.setTag(R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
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
     * Only variable id 20 is handled. The presenter is stored, bit 0 is set under the lock, and a
     * rebind is requested.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (20 == variableId) {
            presenter = variable as AEInputItemListSelectorPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    public override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val presenter = this.presenter
        val changedFlags = 3L and flags
        val label: MarkupSource?
        val title: MarkupSource?
        val selectionTitle: String?
        if (changedFlags != 0L) {
            // The presenter's model is cast to model.InputItemListSelector. A null presenter
            // leaves label, title and selection all null.
            val model: model.InputItemListSelector? = if (presenter != null) {
                presenter.model as model.InputItemListSelector?
            } else {
                null
            }
            // The selector action shows its title when it is a menu of the options (ActionMenu).
            val selection: ActionMenu?
            if (model != null) {
                title = model.title
                selection = model.selectorAction as? ActionMenu
                label = model.label
            } else {
                label = null
                title = null
                selection = null
            }
            // If selectorAction is not an ActionMenu, the as? cast gives null and the selection
            // text is cleared.
            selectionTitle = selection?.title
        } else {
            label = null
            title = null
            selectionTitle = null
        }
        if (changedFlags != 0L) {
            selectionText.text = selectionTitle
            bindText(titleText, title)
            bindText(this.label, label)
        }
        if ((flags and 2L) != 0L) {
            // The listener goes on the whole row rather than on a child view.
            rootLayout.setOnClickListener(clickListener)
        }
    }

    /**
     * Sends the model's selectorAction to the presenter's actionHandler, whatever its type. A null
     * presenter drops the click.
     */
    public override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val presenter = this.presenter
        if (presenter != null) {
            val dispatcher = presenter.actionHandler
            val selection = (presenter.model as model.InputItemListSelector).selectorAction
            dispatcher.handleAction(selection)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
