/*
 * Shows a single-choice list selector element, backed by a SelectorService resolved lazily from
 * Koin with the host and the element model as parameters. bindViewModel applies the current value
 * if the model's selector action is a single-select source. It then observes selection changes and
 * item changes on the host and sends root clicks to the service. selectValue finds the matching
 * option, shows its title, keeps its values as items and writes the value to the state and the
 * element. collectEntries merges the service's entries with those stored items.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import androidx.databinding.DataBindingUtil
import android.content.ComponentCallbacks
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveValueAbstractView
import hr.telleza.android.jimba.mUCI.sk.R
import support.UiComponent as ElementPresenter
import shared.ElementViewModel
import support.Host as ElementsContext
import support.EntryList
import support.SelectableOption as FilterItem
import org.koin.core.context.GlobalContext as KoinGlobal
import org.koin.mp.KoinPlatformTools as KoinLock
import rpc.DataItem as ListItem
import support.ListSelectorBinding
import support.SingleSelectSource as ListSelectorState
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import support.ListOption as SelectableFilterItem
import common.AESimpleListSelector as SelectorElement
import support.SelectorSource as SelectorModel
import support.SelectorService
import o.bindText

//region ViewModel
@OptIn(KoinInternalApi::class)
class AESimpleListSelectorView(
    context: ElementsContext,
    element: SelectorElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractView<SelectorElement, SelectorService>(context, element) {

    /**
     * Assigned in init.
     */
    lateinit var listBinding: ListSelectorBinding

    override fun getViewBinding(): ViewDataBinding = listBinding

    /**
     * The service is resolved on first use, and currentPresenter and viewModel both return that
     * one instance.
     */
    lateinit var service: Lazy<SelectorService>

    fun currentPresenter(): ElementPresenter = service.value
    override val viewModel: SelectorService
        get() = service.value

    init {
        // Inflated against the given parent for its layout params but not attached to it.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.element_ae_simple_list_selector, parent, false) as ListSelectorBinding

        // The parameters are built by a function, so host and model are read when the service is
        // resolved, not during init. They are passed in the order host, then model.
        val parameters: () -> ParametersHolder = {
            ParametersHolder(arrayOf<Any?>(host, this.model).toMutableList())
        }
        // The service comes from the host's own scope, or from the root scope when the host has none
        service = if (host is ComponentCallbacks) {
            val scope = (host as ComponentCallbacks).getKoinScope()
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<SelectorService>(SelectorService::class, null, parameters)
            }
        } else {
            // If Koin has not been started, this throws during construction, not on first use of
            // the service.
            val koin = KoinGlobal.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val mode = KoinLock.defaultLazyMode()
            val scope = koin.scopeRegistry.rootScope
            lazy(mode) {
                scope.get<SelectorService>(SelectorService::class, null, parameters)
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // The current value is only applied when the selector action is a single-select source.
        val state = toSelectorState(model.selectorAction)
        if (state != null) {
            selectValue(value, state)
        }

        // Each selection change reads the state again. If the state is null, selectValue makes no
        // change.
        service.value.selectionChanges.observe(host) {
            val state = toSelectorState(model.selectorAction)
            selectValue(it.value, state)
        }

        // Item changes are handed to the host as actions.
        service.value.itemChanges.observe(host) {
            host.doAction(it)
        }
        // A click resolves the service first if it has not been used yet.
        listBinding.root.setOnClickListener { service.value.onClick() }
    }

    companion object {
        @JvmStatic
        fun toSelectorState(state: SelectorModel?): ListSelectorState? =
            if (state is ListSelectorState) state else null
    }

    /**
     * Holds the values of the last selected option, and stays null until a selection succeeds.
     */
    private var items: List<ListItem>? = null
    private fun selectValue(value: String?, state: ListSelectorState?) {
        // Takes the first option whose value equals the given one, so with duplicate values the
        // first wins.
        val selectedItem: FilterItem? = state?.options?.items?.firstOrNull { it.value == value }

        // If there is no match, the option is not a SelectableFilterItem, or the host has no
        // context, the title, items and value stay as they were.
        if (selectedItem != null && selectedItem is SelectableFilterItem && host.context != null) {
            bindText(listBinding.titleView, selectedItem.title)
            this.items = selectedItem.values
            // The state records the value before the element value is set.
            state?.selectedValue = value
            setValue(value)
        }
    }

    fun isEnabled(): Boolean = true

    /**
     * Adds to the given list and returns that same list. For example, 2 service entries plus 3
     * stored items add 5 entries.
     */
    fun collectEntries(entries: EntryList): EntryList {
        entries.addAll(service.value.fill(EntryList()))
        entries.addAll(items ?: emptyList())
        return entries
    }

}
//endregion
