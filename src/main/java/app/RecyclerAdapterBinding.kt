/*
 * Exposes a SlipAdapter as a RegistryAdapter; removing an item deletes it from the adapter's list
 * and reports a one-item removed range at that position.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class RecyclerAdapterBinding<ITEM, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val adapter: SlipAdapter<ITEM, HOLDER_TYPE>
) : RegistryAdapter<ITEM, BinderRegistry.Wrapper<ITEM>>() {


    override fun removeItem(position: Int) {
        adapter.items.removeAt(position)
        adapter.notifyItemRangeRemoved(position, 1)
    }
}
