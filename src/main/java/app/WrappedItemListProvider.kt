/*
 * Item list provider whose write() returns the parent's list wrapped in a ListWrapper.
 */
package app

class WrappedItemListProvider(value: ItemSource) : ItemListProvider<ItemSource>((value as BaseItemSource)) {

    private var read: List<out ListItem>? = null

    override fun write(): List<ListItem> {
        return ListWrapper(super.write())
    }
}
