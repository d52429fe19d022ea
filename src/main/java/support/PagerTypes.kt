package support

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** The adapter a support.PagerView shows. */
abstract class PageAdapter : PagerAdapter()

/** A page indicator's source of pages: its listeners, observer, adapter and position. */
abstract class DataSourceTemplate {
    abstract fun addPageListener(callback: PageCallback): Any
    abstract fun removePageListener(listener: Any)
    abstract fun addAdapterListener(callback: Listener): Any
    abstract fun removeAdapterListener(listener: Any)
    abstract fun registerObserver(receiver: ObserverHolder): Any
    abstract fun unregisterObserver(observer: Any)
    abstract fun bindResult(result: DataSourceTemplateResult)
    abstract fun count(): Int
    abstract fun currentItem(): Int
    abstract fun setCurrentItem(i: Int)
    abstract fun setOffscreenLimit(i: Int)

    interface PageCallback {
        fun onScrollStateChanged(state: Int)
        fun onScrolled(position: Int, offset: Float)
        fun onSelected(position: Int)
    }

    fun interface Listener {
        fun onAdapterChanged()
    }

    fun interface ObserverHolder {
        fun initViewTreeOwners()
    }

    open class BaseHolder<T>(@JvmField val item: T)
}

interface DataSourceTemplateResult

/** The adapter handed to a data source's bindResult. */
class DataSourceResult<A>(@JvmField val adapter: A) : DataSourceTemplateResult

/** An adapter-change listener that tells its callback. */
class ItemEntry(private val callback: DataSourceTemplate.Listener) : PagerView.AdapterChangeListener {
    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) =
        ViewPagerDataSource.runCallback(callback, viewPager as PagerView)
}
