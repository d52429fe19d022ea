package o

import androidx.lifecycle.MutableLiveData

// The item sources, presenters and controllers of o.EmptyIfNull, o.EntryPresenter and o.ImageItemController.

/** The rows a model gives a list: none of its own; o.EmptyIfNull adds its model's extra group. */
open class ItemSource<MODEL>(@JvmField val model: MODEL) {
    open fun items(): List<ListItem> = emptyList()
}

/** A model with an extra group of rows (o.EmptyIfNull). */
open class ExtendedModel(@JvmField val extraGroup: Group? = null) {
    /** A group of rows; its items may be missing. */
    class Group(@JvmField val items: List<ListItem>? = null)
}

/** The items a presenter builds from its model: none of its own; o.EntryPresenter adds its entry. */
open class ModelPresenter<MODEL>(@JvmField val model: MODEL) {
    open fun buildItems(): List<PresenterItem> = emptyList()
}

/** An item a presenter shows: a key and its payload. */
open class PresenterItem(val key: String, val payload: Any?)

/** A keyed entry of a presenter's model (o.EntryPresenter); the key is required. */
open class EntryModel(val key: String?, val payload: Any?)

/** Adds the entry [key] with its [payload] at the end of the presenter's items. */
fun ItemList<PresenterItem>.addEntry(key: String, payload: Any?) = add(PresenterItem(key, payload))

/** The sessions an item's controller belongs to; used only as a type. */
interface SessionContext

/** An image item of a list; used only as a type. */
interface ImageItem

/** Controls one item of a list within its sessions; an item is enabled unless its controller says otherwise. */
open class ItemController<ITEM>(@JvmField val sessions: SessionContext, @JvmField val item: ITEM) {
    open fun isEnabled(): Boolean = true
}

/** A value that is sent to its observers as an event (an action picked on an item). */
open class LiveEvent<T> : MutableLiveData<T>()

/** Hears the analytics events (category, action, label) and filters them against its [state]. */
abstract class BaseEventFilter<STATE : Any> {
    lateinit var state: STATE

    /** Forgets what the filter has seen. */
    open fun clear() {}

    open fun onEvent(category: String, action: String, label: String?) {}
}

/** The screens an o.EventFilter watches (by name). */
class EndorsementsState(val screenNames: List<String>)

/** The session o.EventFilter reports to; used only as a type. */
interface SessionHandler
