package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.EventListener
import common.AEInteractiveViewModel
import common.AESimpleListSelector
import common.AEValueViewModel
import model.Action
import rpc.DataItem

/** The entries an element hands on with its value: key and value pairs. */
typealias EntryList = ArrayList<DataItem>

/**
 * The view model of the simple list selector (AESimpleListSelectorView): a pick of its list (a SET event addressed
 * to the element) comes out of [selectionChanges]; a tap hands the selector action (the list) to the screen through
 * [itemChanges]; its own entry is the element's value under its id.
 */
class SelectorService(private val host: Host, override val model: AESimpleListSelector) :
    AEValueViewModel<AESimpleListSelector>, UiComponent, EventListener {
    override val enabledState: LiveData<ViewState> = MutableLiveData()

    override val visibleState: LiveData<ViewState> = MutableLiveData()

    override val state = AEInteractiveViewModel.State(false)

    override val isReadOnly = false

    override val value: String
        get() = model.value ?: ""

    val selectionChanges: LiveData<DataItem> = MutableLiveData()

    val itemChanges: LiveData<Action> = MutableLiveData()

    override fun initialize() {
        (enabledState as MutableLiveData).value = ViewState(model.enabled, false)
        (visibleState as MutableLiveData).value = ViewState(true, false)
        host.eventBus.channel("SET").subscribe(host, this, model.id)
    }

    override fun onEvent(channel: String, key: String, value: String?) {
        (selectionChanges as MutableLiveData).value = DataItem(key, value)
    }

    fun onClick() {
        (itemChanges as MutableLiveData).value = model.selectorAction
    }

    /** The selector has no error line. */
    override fun showErrors(isError: Boolean, messages: Array<String>?) {}

    fun fill(entries: EntryList): EntryList = entries.apply { model.value?.let { add(DataItem(model.id, it)) } }
}
