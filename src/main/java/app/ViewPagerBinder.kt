package app

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerBinder<ITEM, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val viewPager: ViewPager2
) : BinderRegistry<RecyclerAdapterBinding<ITEM, HOLDER_TYPE>, ITEM, ViewPager2.OnPageChangeCallback, Unit, RecyclerView.AdapterDataObserver>() {
    private var parser: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>? = null

    override val currentItem: Int
        get() = viewPager.read_3

    override fun setCurrentItem(item: Int) {
        viewPager.currentItem = item
    }

    override fun setOffscreenPageLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    override fun setAdapter(adapter: RecyclerAdapterBinding<ITEM, HOLDER_TYPE>) {
        parser = adapter
        viewPager.adapter = adapter.adapter
    }

    /**
     * The registry stores this same instance, so destroyPageChange removes exactly what was added
     * here.
     */
    override fun createPageChange(callback: PageCallback) =
        PageCallbackAdapter(callback)
            .also { viewPager.RemoteActionCompatParcelizer.read.add(it) }

    override fun createAdapterChange(config: Detachable) = null

    /**
     * Registers on the adapter set at this moment. With no adapter, nothing is registered but the
     * wrapper is still stored.
     */
    override fun createObserver(config: ViewTreeOwnerInit) =
        ObserverAdapter(config)
            .also {
                viewPager.mRecyclerView
                    .mAdapter
                    ?.mObservable
                    ?.registerObserver(it)
            }

    override fun destroyPageChange(pageChange: ViewPager2.OnPageChangeCallback) {
        viewPager.RemoteActionCompatParcelizer.read.remove(pageChange)
    }

    /**
     * Unregisters from the adapter current at removal time, which may differ from the one
     * registered with.
     */
    override fun destroyObserver(observer: RecyclerView.AdapterDataObserver) {
        viewPager.mRecyclerView
            .mAdapter
            ?.mObservable
            ?.unregisterObserver(observer)
    }

    override fun destroyAdapterChange(pageChange: Unit) {}

    /**
     * Read from the pager's inner RecyclerView; 0 when no adapter is set.
     */
    override val itemCount: Int
        get() = viewPager.mRecyclerView.mAdapter?.itemCount ?: 0

    /**
     * Forwards each pager event to the PageCallback after the super call and drops
     * positionOffsetPixels.
     */
    class PageCallbackAdapter(private val callback: PageCallback) :
        ViewPager2.OnPageChangeCallback() {
        override fun IconCompatParcelizer(state: Int) {
            super.IconCompatParcelizer(state)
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

        override fun write(position: Int) {
            super.write(position)
            callback.onPageSelected(position)
        }
    }


    /**
     * Runs initViewTreeOwners whenever the adapter's observable calls write.
     */
    class ObserverAdapter(
        private val owner: ViewTreeOwnerInit
    ) : RecyclerView.AdapterDataObserver() {
        override fun write() {
            super.write()
            owner.initViewTreeOwners()
        }
    }
}
