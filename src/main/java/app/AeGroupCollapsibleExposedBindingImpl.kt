/*
 * Binds an exposed collapsible group's presenter to its card, expandable frames, toggle and
 * exposed section. Changes are recorded as bits in dirtyFlags: 1 for the observed expansion state,
 * 2 for a new presenter, and 4 for a full rebind. executeBindings later clears the bits under the
 * lock and updates only the views those bits cover. Clicks on the toggle go through a
 * ClickCallback back into onCallbackClick, which asks the presenter to toggle its expansion.
 */
package app

import support.ExposedBinding
import o.ClickCallback
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.cardview.widget.CardView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter
import o.CroatiaAmountParser
import common.ExpandedState as ExpansionState

class AeGroupCollapsibleExposedBindingImpl
    : ExposedBinding, ClickCallback.Listener {
    // Starts with all bits set; the constructor then narrows it to 4 so the first bind is a full
    // one.
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    private val toggleClickListener: View.OnClickListener
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 11, null, viewIdIndices)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, bindings[9] as CardView?,
        bindings[7] as FrameLayout?, bindings[6] as LinearLayout?,
        bindings[10] as FrameLayout?, bindings[2] as LinearLayout?,
        bindings[4] as ImageView?, bindings[8] as ImageView?,
        bindings[3] as TextView?, bindings[1] as TextView?,
            bindings[5] as CardView?
    ) {
        expandableFrame.setTag(null)
        expandableContainer.setTag(null)
        exposedSection.setTag(null)
        exposedHeader.setTag(null)
        toggleView.setTag(null)
        exposedContent.setTag(null)
        exposedTitle.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        exposedFooter.setTag(null)
        // Tagging the root lets data binding find this binding again from its view.
        root.setTag(R.id.dataBinding, this)
        // Callback id 1 is passed back as sourceId, which onCallbackClick ignores.
        toggleClickListener = ClickCallback(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    // Only variable id 20, the presenter, is accepted; any other id returns false so the caller
    // can report it as unknown.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled = if (20 == variableId) {
            presenter = value as AEGroupCollapsibleExposedPresenter?
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            notifyPropertyChanged(20)
            super.requestRebind()
            true
        } else {
            false
        }
        return handled
    }

    override fun onFieldChange(
        localFieldId: Int, value: Any?, fieldId: Int
    ): Boolean {
        // Slot 0 is the expansion state registered in executeBindings; other slots are not
        // handled.
        when (localFieldId) {
            0 -> return onChangeExpansionState(
                value as ExpansionState?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeExpansionState(
        state: ExpansionState?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                return true
            }
        }
        return false
    }

    // Snapshots and clears the bits under the lock, so changes arriving during the bind schedule a
    // new pass instead of being lost.
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        var element: CollapsibleExposedGroup? = null
        var title: String? = null
        val currentPresenter = this.presenter
        var expanded = false
        var hasItems = false
        var contentVisible = false
        var expandable = false
        // Any of the three bits re-reads the model and state, and re-registers slot 0 so a swapped
        // state object is observed instead of the old one.
        if ((dirty and 7L) != 0L) {
            var state: ExpansionState? = null
            if (currentPresenter != null) {
                element = currentPresenter.model
                state = currentPresenter.state
            }
            updateRegistration(0, state)
            // Title and children are read only for a new presenter or a full rebind; a state-only
            // change keeps the previous text and visibility.
            if ((dirty and 6L) != 0L) {
                var items: List<*>? = null
                if (element != null) {
                    title = element.optionalText
                    items = element.children
                }
                hasItems = items != null && items.size > 0
                if ((dirty and 6L) != 0L) {
                    if (hasItems) {
                        // Bits 0x40 and 0x20 record whether children exist; 0x20 lets the exposed
                        // element count as content when the list is empty.
                        dirty = dirty or 0x40L
                    } else {
                        dirty = dirty or 0x20L
                    }
                }
            }
            if (element != null) {
                expandable = element.flag
            }
            if ((dirty and 7L) != 0L) {
                if (expandable) {
                    dirty = dirty or 0x10L
                } else {
                    dirty = dirty or 8L
                }
            }
            if (state != null) {
                expanded = state.expanded
            }
        }
        // For example, no children but a non-null exposedElement gives hasExposedElement true, so
        // contentVisible becomes true.
        val hasExposedElement = (dirty and 0x20L) != 0L && element?.exposedElement != null
        // The toggle shows only for an expandable, currently collapsed group; with expandable true
        // and expanded false it is visible.
        var toggleVisible = if ((dirty and 0x10L) != 0L) !expanded else false
        val stateChanged = dirty and 7L
        if (stateChanged == 0L || !expandable) {
            toggleVisible = false
        }
        val elementChanged = dirty and 6L
        if (elementChanged != 0L) {
            contentVisible = if (hasItems) true else hasExposedElement
        }
        // Frame and container always follow the same expanded value.
        if (stateChanged != 0L) {
            if (expanded) {
                CroatiaAmountParser.expand(expandableFrame)
            } else {
                CroatiaAmountParser.collapse(expandableFrame)
            }
            if (expanded) {
                CroatiaAmountParser.expand(expandableContainer)
            } else
            {
                CroatiaAmountParser.collapse(expandableContainer)
            }
            bindVisibility(toggleView, toggleVisible)
        }
        if (elementChanged != 0L) {
            bindVisibility(exposedSection, contentVisible)
            bindVisibility(exposedHeader, contentVisible)
            bindVisibility(exposedContent, contentVisible)
            TextViewBindingAdapter.setText(exposedTitle, title)
            bindVisibility(exposedFooter, contentVisible)
        }
        // The listener is attached only on a full rebind, which the constructor always triggers.
        if ((dirty and 4L) != 0L) {
            toggleView.setOnClickListener(toggleClickListener)
        }
    }
    companion object {
        private val viewIdIndices: SparseIntArray =
            SparseIntArray()
        init {
            viewIdIndices.put(R.id.card, 9)
            viewIdIndices.put(R.id.containerExposed, 10)
        }
    }
    // Any change the presenter then reports through the state in slot 0 returns through
    // onFieldChange as bit 1.
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val currentPresenter: AEGroupCollapsibleAbstractPresenter<*>? =
            this.presenter
        currentPresenter?.toggleExpanded()
    }
}
