/*
 * Drives a plain RecyclerView through the BinderRegistry contract. setAdapter stores the binding
 * and installs its SlipAdapter, and itemCount is read from that adapter. Current item, paging and
 * the offscreen limit do nothing. The create hooks return null, so the registry maps stay empty
 * and the destroy hooks are never reached.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewBinder<ITEM, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val recyclerView: RecyclerView
) : BinderRegistry<RecyclerAdapterBinding<ITEM, HOLDER_TYPE>, ITEM, Unit, Unit, Unit>() {
    private var parser: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>? = null
    override val itemCount: Int
        get() = parser
            ?.adapter
            ?.itemCount
            ?: 0

    override val currentItem: Int
        get() = 0

    override fun setCurrentItem(item: Int) {}
    override fun setOffscreenPageLimit(limit: Int) {}
    override fun setAdapter(adapter: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>) {
        this.parser = adapter
        recyclerView.adapter = adapter.adapter
    }

    override fun createPageChange(callback: PageCallback) = null

    override fun createObserver(config: ViewTreeOwnerInit) = null
    override fun createAdapterChange(config: Detachable) = null

    override fun destroyPageChange(pageChange: Unit) {}

    override fun destroyObserver(observer: Unit) {}

    override fun destroyAdapterChange(pageChange: Unit) {}
}
