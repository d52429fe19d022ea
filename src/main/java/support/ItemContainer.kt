package support

/** A container of items, each held in a wrapper (WrappedItemHandler). */
class ItemContainer {
    interface ItemWrapper<T> {
        val item: T
    }
}
