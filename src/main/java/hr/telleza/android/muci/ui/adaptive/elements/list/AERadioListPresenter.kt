/*
 * Presents a radio or check list element. `createAdapter` builds a `RadioListAdapter` that reports
 * back to this presenter, and `onInitialized` then decides which indices start selected.
 * `applyResult` merges an incoming result into the current one without duplicating values. Adapter
 * callbacks become host actions, and `fillAnalytics` logs the checked values.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.ViewGroup
import support.CheckableItem
import o.MethodDispatcher as Dispatcher
import support.ElementListAdapter
import rpc.DataItem as KeyValue
import model.ListItem
import support.ListResult
import o.AnalyticsEventLogger as LogBuilder
import app.AEFragment as PresenterHost
import support.RadioListAdapter
import o.RadioListAddress as RadioListElement
import model.ActionSetValues as SetValuesAction
import model.ValueItem

open class AERadioListPresenter(
    host: PresenterHost,
    private val config: RadioListElement,
    parent: ViewGroup
) : AEListPresenter<RadioListElement>(
    host = host,
    item = config,
    parent = parent
), ElementListAdapter.ItemListener, RadioListAdapter.SelectionListener {

    final override fun fillAnalytics(p0: LogBuilder): LogBuilder {
        // Logs only when a result with items exists, e.g. checked values "a" and "c" with
        // separator "," log "a,c" under `joinKey`.
        item.result?.items?.let {
            p0.log(
                config.joinKey,
                it.filter { it is CheckableItem && it.checked }
                    .joinToString(config.separator) { it.value.toString() }
            )
        }
        return super.fillAnalytics(p0)
    }

    final override fun onInitialized() {
        super.onInitialized()
        // `config.selectedIds` is split by the separator and matched against item values. The
        // match is kept only if it is non-empty and contains a `ValueItem`. Otherwise, items
        // already flagged checked are used. Example: ids "2|5" with separator "|" and values 1, 2,
        // 5 give indices [1, 2].
        val selectedItems = (
                item.result.let { result ->
                    val items = result?.items
                    if (result != null && items != null) {
                        config
                            .selectedIds
                            ?.split(config.separator)
                            .orEmpty()
                            .let { selectedIds ->
                                items.withIndex().filter {
                                    // `contains` uses equality, so an item matches only if its
                                    // value equals one of the split ids exactly.
                                    selectedIds.contains(it.value.value)
                                }
                            }
                    } else {
                        null
                    }
                }?.takeIf { list ->
                    list.isNotEmpty() &&
                            list.any { it.value is ValueItem }
                } ?: item.result?.let { result ->
                    result.items?.let { list ->
                        list.withIndex().filter { (it.value as? CheckableItem)?.checked == true }
                    }
                })?.map { it.index }
        (adapter as RadioListAdapter).selectedIndices = selectedItems?.toMutableList() ?: ArrayList()
        // Marks the chosen items checked so item state agrees with `selectedIndices`; items that
        // are not `CheckableItem` are skipped.
        selectedItems?.forEach {
            (adapter.items[it.toInt()] as? CheckableItem)?.checked = true
        }
    }

    final override fun createAdapter() {
        // The selection rules `multiSelect`, `minCount` and `maxCount` come straight from the
        // element config.
        adapter = RadioListAdapter(
            host,
            item.factors,
            item.position,
            item.result,
            // boolean option supplied by the dispatcher
            Dispatcher.dispatch(
                emptyArray<Any>(),
                299607220,
                -299607219,
                System.currentTimeMillis().toInt()
            ) as Boolean,
            config.multiSelect,
            config.minCount,
            config.maxCount
        ).also {
            // Registering as both listeners sends the adapter's callbacks to the overrides below.
            it.readListener = this
            it.writeListener = this
        }
    }

    final override fun applyResult(p0: ListResult?) {
        // A null result clears only the `selected` flag and keeps the current items.
        if (p0 == null) {
            item.result?.selected = false
            return
        }
        // Appends incoming items whose value is not already present. For example, existing values
        // {A, B} and incoming A, C append only C. Incoming non-`ValueItem`s have a null value,
        // which is never in the set, so they are always appended. If the existing list is not
        // mutable, nothing is merged, but `selected` is still copied.
        item.result?.let { result ->
            p0.items?.let { resultItems ->
                (result.items as? MutableList<ListItem>)?.let { existingItems ->
                    existingItems
                        .mapNotNull { (it as? ValueItem)?.value }
                        .toSet()
                        .let { existingValues ->
                            existingItems.addAll(resultItems.filter {
                                !existingValues.contains(
                                    (it as? ValueItem)?.value
                                )
                            })
                        }
                }
            }
            result.selected = p0.selected
        } ?: run {
            // With no current result, the incoming one is adopted as is.
            item.result = p0
        }
    }

    final override fun onChanged(key: String, index: Int) {
        //Noop
    }

    final override fun onValueChanged(p0: Boolean) {
        // Without a `selectionKey` the change is dropped. Otherwise one key/value pair is sent
        // with the value "true" or "false".
        config.selectionKey?.let { key ->
            host.doAction(
                SetValuesAction().also {
                    it.data = listOf(KeyValue(key, p0.toString()))
                }
            )
        }
    }

    final override fun onClick() {
        // A click does nothing unless the element defines a menu action.
        config.menu?.let { menu ->
            host.doAction(menu)
        }
    }

}
