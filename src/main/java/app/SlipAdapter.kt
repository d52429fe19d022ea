/*
 * A RecyclerView adapter that holds its item list here and takes view holder creation, binding and
 * view types from a Provider. The item count is the list size, so callers who change items must
 * also send the matching notify calls.
 */
package app

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SlipAdapter<ITEM, VH : RecyclerView.ViewHolder>(
    private val provider: Provider<VH>
) : RecyclerView.Adapter<VH>() {
    val items = mutableListOf<ITEM>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = provider.createViewHolder(parent, viewType)

    override fun getItemCount() = items.size

    /**
     * A null from itemIdAt falls back to RecyclerView's default view type.
     */
    override fun getItemViewType(position: Int) = provider
        .itemIdAt(position)
        ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: VH, position: Int) = provider.bindViewHolder(holder, position)
    interface Provider<VH : RecyclerView.ViewHolder> {
        fun itemIdAt(position: Int): Int?
        fun createViewHolder(parent: ViewGroup, viewType: Int): VH
        fun bindViewHolder(holder: VH, position: Int)
    }
}
