/*
 * Binds an exchange-rate element presenter to a container row, an icon and a rate list that
 * expands or collapses. executeBindings registers the presenter's expanded state as observed field
 * 0. Toggling that state therefore flows back through onFieldChange, sets dirty bit 1 and reruns
 * executeBindings, which expands or collapses the rate list. A click on the container does one of
 * two things: it forwards the element's action to the presenter's action handler, or, when there
 * is no action, it flips the expanded state.
 */
package o

import support.ExchangeRateBinding
import support.ExchangeRateView
import app.ImageModel
import common.ExpandedState as ToggleState
import model.AEExchangeRate as ExchangeRateElement
import o.CroatiaAmountParser as ExpandCollapseAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter

class ExchangeRateBindingImpl : ExchangeRateBinding, ClickCallback.Listener {
    // bit set of bindings that still have to be executed
    private var dirtyFlags = -1L
    private val containerClickCallback: View.OnClickListener

    companion object {
        private val viewsWithIds = SparseIntArray()

        init {
            // currencyRate has no expression but needs a field, so its id maps it to slot 3. That
            // slot is passed to the super constructor as the TextView.
            viewsWithIds.put(R.id.currencyRate, 3)
        }
    }

    constructor(raw: DataBindingComponent?, view: View) : this(
        raw, view,
        mapBindings(raw, view, 4, null, viewsWithIds)
    )

    private constructor(raw: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        raw, view, bindings[3] as ExchangeRateView?,
        bindings[1] as ImageView?,
        bindings[2] as LinearLayout?,
        bindings[0] as LinearLayout?
    ) {
        iconView.setTag(null)
        rateList.setTag(null)
        container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The listener carries source id 1 and calls back into onCallbackClick.
        containerClickCallback = ClickCallback(this, 1)
        synchronized(this) {
            // Bit 4 means a full rebind. Bit 2 marks a new presenter, and bit 1 marks a change of
            // the expanded state.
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
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 != variableId) {
            return false
        }
        presenter = variable as AEExchangeRatePresenter?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0 is the expanded state registered in executeBindings; nothing else is
        // observed.
        if (localFieldId != 0) {
            return false
        }
        obj as ToggleState?
        return onChangeExpandedState(fieldId)
    }

    private fun onChangeExpandedState(fieldId: Int): Boolean {
        // Field id 0 is what notifyChange() reports for the whole object. Returning true marks the
        // binding as needing a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentPresenter = presenter
        // Any of the three bits re-reads the expanded state. For example, a toggle alone gives
        // flags 1, so the rate list is re-animated but the icon is not rebound, because 1 and 6
        // share no bits.
        val presenterFlags = 7L and flags
        var expanded = false
        val image: ImageModel?
        if (presenterFlags != 0L) {
            val expandedState: ToggleState?
            if (currentPresenter != null) {
                expandedState = currentPresenter.expandedState
            } else {
                expandedState = null
            }
            // Points local field 0 at the current state object, so a replaced presenter's state is
            // no longer heard; a null state just drops the registration.
            updateRegistration(0, expandedState)
            if (expandedState != null) {
                expanded = expandedState.expanded
            }
            // The icon depends only on the presenter and its model, so it is read only when bit 2
            // or bit 4 is set.
            if ((flags and 6L) != 0L) {
                val element: ExchangeRateElement?
                if (currentPresenter != null) {
                    element = currentPresenter.model as ExchangeRateElement?
                } else {
                    element = null
                }
                if (element != null) {
                    image = element.icon
                } else {
                    image = null
                }
            } else {
                image = null
            }
        } else {
            image = null
        }
        if ((6L and flags) != 0L) {
            bindImage(iconView, image, null, null, null)
        }
        if (presenterFlags != 0L) {
            val layout = rateList
            if (expanded) {
                ExpandCollapseAnimator.expand(layout)
            } else {
                ExpandCollapseAnimator.collapse(layout)
            }
        }
        if ((flags and 4L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            container.setOnClickListener(containerClickCallback)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            val action = (currentPresenter.model as ExchangeRateElement).extra
            // A non-null extra is handled as an action, and the expanded state is left untouched.
            if (action != null) {
                currentPresenter.actionHandler.handleAction(action)
            } else {
                // without an action the click toggles the expanded state
                val expandedState = currentPresenter.expandedState
                val newExpanded = !expandedState.expanded
                if (newExpanded != expandedState.expanded) {
                    expandedState.expanded = newExpanded
                    // notifyChange reaches onFieldChange with field id 0, which sets bit 1, so the
                    // next executeBindings expands or collapses the rate list.
                    expandedState.notifyChange()
                }
            }
        }
    }
}
