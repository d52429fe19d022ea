package support

/** A container of items, each held in a wrapper (WrappedItemHandler). */
class ItemContainer {
    interface ItemWrapper<T> {
        val item: T
    }

    /** Told when an observed node of the container changes (support.NodeChangeListener). */
    fun interface Callback {
        fun onNodeChanged(node: ObservedNode)
    }
}
