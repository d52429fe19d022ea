/*
 * Drives a ViewPager2 through the BinderRegistry contract, forwarding the current item, the
 * offscreen limit and the item count to the pager. Page callbacks are wrapped in
 * PageCallbackAdapter and registered on the pager. ViewTreeOwnerInit listeners become
 * ObserverAdapter data observers. observerAdapters records which adapter each observer is
 * registered on, so setAdapter can move every observer to the new adapter and destroyObserver can
 * unregister it from the right one. Detachable listeners are not supported, since
 * createAdapterChange returns null.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerBinder<ITEM, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val viewPager: ViewPager2
) : BinderRegistry<RecyclerAdapterBinding<ITEM, HOLDER_TYPE>, ITEM, ViewPager2.OnPageChangeCallback, Unit, RecyclerView.AdapterDataObserver>() {
    private var parser: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>? = null
    /**
     * The value is null for an observer created before any adapter was set, until setAdapter fills
     * it in.
     */
    private val observerAdapters = mutableMapOf<RecyclerView.AdapterDataObserver, RecyclerView.Adapter<*>?>()

    override val currentItem: Int
        get() = viewPager.currentItem

    override fun setCurrentItem(item: Int) {
        // The property setter uses ViewPager2's default smooth scroll to the item.
        viewPager.currentItem = item
    }

    override fun setOffscreenPageLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    override fun setAdapter(adapter: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>) {
        parser = adapter
        viewPager.adapter = adapter.adapter
        // Observers move to the new adapter, so its data changes reach them.
        observerAdapters.entries.forEach { entry ->
            entry.value?.unregisterAdapterDataObserver(entry.key)
            // Registering happens before the entry is updated, so the stored adapter is the one
            // the observer was just added to.
            entry.setValue(adapter.adapter.also { it.registerAdapterDataObserver(entry.key) })
        }
    }

    /**
     * The registry stores the returned callback and hands it back to destroyPageChange for
     * unregistering.
     */
    override fun createPageChange(callback: PageCallback) =
        PageCallbackAdapter(callback)
            .also { viewPager.registerOnPageChangeCallback(it) }

    override fun createAdapterChange(config: Detachable) = null

    /**
     * Registers on the adapter set at this moment. With no adapter, it is registered on the one
     * setAdapter gives later.
     */
    override fun createObserver(config: ViewTreeOwnerInit) =
        ObserverAdapter(config)
            .also {
                observerAdapters[it] = viewPager.adapter
                    ?.also { adapter -> adapter.registerAdapterDataObserver(it) }
            }

    override fun destroyPageChange(pageChange: ViewPager2.OnPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(pageChange)
    }

    /**
     * Unregisters from the adapter the observer was registered with, if any.
     */
    override fun destroyObserver(observer: RecyclerView.AdapterDataObserver) {
        // remove returns the stored adapter, which is null when the observer is untracked or was
        // never registered, so in that case nothing is unregistered.
        observerAdapters.remove(observer)
            ?.unregisterAdapterDataObserver(observer)
    }

    override fun destroyAdapterChange(pageChange: Unit) {}

    /**
     * Read from the pager's adapter (its inner RecyclerView's); 0 when no adapter is set.
     */
    override val itemCount: Int
        get() = viewPager.adapter?.itemCount ?: 0

    /**
     * Bridges ViewPager2's callback to PageCallback and drops the pixel offset, since PageCallback
     * takes only the position and the fraction.
     */
    class PageCallbackAdapter(private val callback: PageCallback) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            callback.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            callback.onPageScrolled(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            callback.onPageSelected(position)
        }
    }


    /**
     * Runs initViewTreeOwners whenever the adapter's observable reports a change (onChanged).
     */
    class ObserverAdapter(
        private val owner: ViewTreeOwnerInit
    ) : RecyclerView.AdapterDataObserver() {
        /**
         * Only onChanged is forwarded, so range notifications such as the one from
         * RecyclerAdapterBinding.removeItem do not reach initViewTreeOwners.
         */
        override fun onChanged() {
            super.onChanged()
            owner.initViewTreeOwners()
        }
    }
}
