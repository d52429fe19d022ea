/*
 * Adapts a PagerView to DataSourceTemplate. Each add or register method wraps the template's
 * callback in a pager listener or DataSetObserver, attaches it and returns it as a handle. The
 * matching remove or unregister method casts that handle back to detach it. Count, current item
 * and offscreen limit go straight to the pager, and bindResult installs the adapter from a
 * DataSourceResult.
 */
package support

import android.database.DataSetObserver
import android.view.View

class ViewPagerDataSource<VIEW : View, ITEM>(
    @JvmField val pager: PagerView
) : DataSourceTemplate() {

    @Suppress("UNCHECKED_CAST")
    override fun removeAdapterListener(listener: Any) {
        // When the list exists, a handle that addAdapterListener did not return fails the cast
        // with ClassCastException.
        pager.adapterChangeListeners?.remove(listener as PagerView.AdapterChangeListener)
    }

    override fun unregisterObserver(observer: Any) {
        // Does nothing when the pager has no adapter.
        pager.pagerAdapter?.unregisterDataSetObserver(observer as DataSetObserver)
    }

    override fun bindResult(result: DataSourceTemplateResult) {
        pager.setAdapter((result as DataSourceResult<*>).adapter as PageAdapter?)
    }

    /**
     * With no adapter yet, the observer is returned without being registered.
     */
    override fun registerObserver(receiver: DataSourceTemplate.ObserverHolder): Any = DataObserver(receiver).also {
        pager.pagerAdapter?.registerDataSetObserver(it)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removePageListener(listener: Any) {
        pager.pageChangeListeners?.remove(listener as PagerView.PageChangeListener)
    }

    override fun addPageListener(callback: DataSourceTemplate.PageCallback): Any = PageListener(callback).also {
        // Listener lists are created on first add.
        if (pager.pageChangeListeners == null) {
            pager.pageChangeListeners = ArrayList<PagerView.PageChangeListener>()
        }
        pager.pageChangeListeners.add(it)
    }

    override fun addAdapterListener(callback: DataSourceTemplate.Listener): Any =
        ItemEntry(callback).also {
            if (pager.adapterChangeListeners == null) {
                pager.adapterChangeListeners = ArrayList<PagerView.AdapterChangeListener>()
            }
            pager.adapterChangeListeners.add(it)
        }

    /**
     * Returns 0 when the pager has no adapter.
     */
    override fun count() = pager.pagerAdapter?.count ?: 0

    override fun currentItem(): Int = pager.currentItemIndex

    override fun setCurrentItem(i: Int) {
        pager.setCurrentItem(i)
    }

    override fun setOffscreenLimit(i: Int) {
        pager.setOffscreenPageLimit(i)
    }

    class PageListener internal constructor(
        private val callback: DataSourceTemplate.PageCallback
    ) : PagerView.PageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            callback.onScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The pixel offset is dropped.
            callback.onScrolled(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            callback.onSelected(position)
        }
    }

    class DataObserver internal constructor(
        private val holder: DataSourceTemplate.ObserverHolder
    ) : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            // Every data change reaches the holder as initViewTreeOwners.
            holder.initViewTreeOwners()
        }
    }

    class ItemHolder<VIEW_TYPE : View, ITEM_TYPE>(
        @JvmField val view: VIEW_TYPE,
        item: ITEM_TYPE
    ) : DataSourceTemplate.BaseHolder<ITEM_TYPE>(item)

    companion object {
        @JvmStatic
        fun runCallback(callback: DataSourceTemplate.Listener, source: PagerView) {
            callback.onAdapterChanged()
        }
    }
}
