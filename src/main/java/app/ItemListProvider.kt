package app

/** An item of a list that an ItemListProvider gives. */
interface ListItem

/** A source of list items. */
interface ItemSource {
    fun items(): List<ListItem>
}

/** The item sources that ItemListProvider subclasses are built on. */
abstract class BaseItemSource : ItemSource

/** Gives the items of its source. */
open class ItemListProvider<T : ItemSource>(protected val source: T) {
    open fun write(): List<ListItem> = source.items()
}

/** A read-only view of another list (WrappedItemListProvider wraps every list it gives). */
class ListWrapper(list: List<ListItem>) : List<ListItem> by list
