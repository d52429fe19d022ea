package hr.telleza.android.muci.ui.adaptive.elementsvm

import androidx.databinding.DataBindingUtil
import android.content.ComponentCallbacks
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveValueAbstractView
import support.ElementPresenter
import support.ElementViewModel
import support.ElementsContext
import support.EntryList
import support.FilterItem
import support.KoinGlobal
import support.KoinLock
import support.ListItem
import support.ListSelectorBinding
import support.ListSelectorState
import support.ParametersHolder
import support.ScopeProvider
import support.SelectableFilterItem
import support.SelectorElement
import support.SelectorModel
import support.SelectorService
import support.bindText

//region ViewModel
class AESimpleListSelectorView(
    context: ElementsContext,
    element: SelectorElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractView<SelectorElement>(context, element) {

    lateinit var listBinding: ListSelectorBinding

    override fun currentBinding(): ViewDataBinding = listBinding

    lateinit var service: Lazy<SelectorService>

    override fun currentPresenter(): ElementPresenter = service.value
    override fun currentViewModel(): ElementViewModel<*> = service.value

    init {
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), 2131558532, parent, false) as ListSelectorBinding

        // The parameters are built only when the service is resolved, passing context then element
        // in that order.
        val parameters: () -> ParametersHolder = {
            ParametersHolder(arrayOf<Any?>(elementsContext, this.element).toMutableList())
        }
        // The service comes from the host's own scope, or from the root scope when the host has none
        service = if (elementsContext is ComponentCallbacks) {
            val scope = ScopeProvider.scopeOf(elementsContext as ComponentCallbacks)
            // Synchronized so that concurrent first accesses resolve a single service instance.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<SelectorService>(SelectorService::class, null, parameters)
            }
        } else {
            // This path fails at construction with IllegalStateException when Koin has not been
            // started.
            val koin = KoinGlobal.koin ?: throw IllegalStateException("KoinApplication has not been started")
            val mode = KoinLock.defaultLazyMode()
            val scope = koin.registry.rootScope
            lazy(mode) {
                scope.get<SelectorService>(SelectorService::class, null, parameters)
            }
        }
    }

    override fun bindView() {
        super.bindView()

        // The initial selection applies only to a ListSelectorState model. Otherwise the first
        // change sets it.
        val state = toSelectorState(element.model)
        if (state != null) {
            selectValue(currentValue(), state)
        }

        service.value.selectionChanges.observe(elementsContext) {
            // The model is re-read on every change because element.model may have been replaced
            // since binding.
            val state = toSelectorState(element.model)
            selectValue(it.value, state)
        }

        service.value.itemChanges.observe(elementsContext) {
            elementsContext.handleModel(it)
        }
    }

    companion object {
        @JvmStatic
        fun toSelectorState(state: SelectorModel?): ListSelectorState? =
            if (state is ListSelectorState) state else null
    }

    private var items: List<ListItem>? = null
    private fun selectValue(value: String?, state: ListSelectorState?) {
        val selectedItem: FilterItem? = state?.itemsHolder?.items?.firstOrNull { it.value == value }

        // Only a matching SelectableFilterItem is applied. With no match, a non-selectable item or
        // no context, the title, items and selected value stay unchanged.
        if (selectedItem != null && selectedItem is SelectableFilterItem && elementsContext.context != null) {
            listBinding.titleView.bindText(selectedItem.label)
            // These items are kept for collectEntries.
            this.items = selectedItem.items
            state?.selectedValue = value
            update(value)
        }
    }

    override fun isEnabled(): Boolean = true

    /**
     * Service entries come first, then the selected item's sub-items. Before any selection only
     * the service entries are added. The given list is extended and returned.
     */
    override fun collectEntries(entries: EntryList): EntryList {
        entries.addAll(service.value.fill(EntryList()))
        entries.addAll(items ?: emptyList())
        return entries
    }

}
//endregion
