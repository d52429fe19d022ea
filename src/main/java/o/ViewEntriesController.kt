/*
 * Keeps a list of entries and pushes their views into a ViewRecyclerAdapter, notifying it after
 * each change.
 */
package o

import android.view.View

class ViewEntriesController<VIEW_TYPE : View, ITEM_TYPE>(private val adapter: ViewRecyclerAdapter<VIEW_TYPE>) : EntriesController<ITEM_TYPE, ViewEntries.Entry<VIEW_TYPE, ITEM_TYPE>>() {
    private var entries = emptyList<ViewEntries.Entry<VIEW_TYPE, ITEM_TYPE>>()
    fun setEntries(list: List<ViewEntries.Entry<VIEW_TYPE, ITEM_TYPE>>) {
        entries = list
        // Appends to adapter.items, so views from earlier calls stay in it, while entries holds
        // only the latest list.
        adapter.items.addAll(list.map { it.view })
        adapter.notifyDataSetChanged()
    }

    /**
     * i indexes adapter.items, and entries is left unchanged.
     */
    override fun removeEntry(i: Int) {
        adapter.items.removeAt(i)
        adapter.notifyDataSetChanged()
    }
}
