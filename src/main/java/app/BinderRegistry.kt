/*
 * Keeps three maps from caller-supplied listeners to handles built by subclass hooks, so each
 * listener can later be removed and its handle torn down. Each add method calls the matching
 * create hook and stores the result only when it is non-null. Each remove method drops the entry
 * and passes the stored handle to the matching destroy hook. Subclasses also expose the adapter,
 * item count, current item and offscreen limit of the widget they drive.
 */
package app

abstract class BinderRegistry<ADAPTER : RegistryAdapter<ITEM, out BinderRegistry.Wrapper<ITEM>>, ITEM, PAGE, ADAPTER_CHANGE, OBSERVER> {
    private val pageChanges = mutableMapOf<PageCallback, PAGE>()
    private val adapterChanges = mutableMapOf<Detachable, ADAPTER_CHANGE>()
    private val observers = mutableMapOf<ViewTreeOwnerInit, OBSERVER>()

    /**
     * Adding a callback that is already present replaces its stored handle, and only the newest
     * handle reaches destroyPageChange on removal.
     */
    fun addPageCallback(callback: PageCallback) {
        // A null handle means the subclass does not support this listener kind, so nothing is
        // stored and a later remove does nothing.
        createPageChange(callback)
            ?.let { pageChanges[callback] = it }
    }

    fun removePageCallback(callback: PageCallback) {
        // An unknown callback makes remove return null, so destroyPageChange is not called.
        pageChanges
            .remove(callback)
            ?.let { destroyPageChange(it) }
    }

    fun addDetachable(detachable: Detachable) {
        createAdapterChange(detachable)
            ?.let { adapterChanges[detachable] = it }
    }

    fun removeDetachable(detachable: Detachable) {
        adapterChanges
            .remove(detachable)
            ?.let { destroyAdapterChange(it) }
    }

    fun addViewTreeOwnerInit(viewTreeOwnerInit: ViewTreeOwnerInit) {
        createObserver(viewTreeOwnerInit)
            ?.let { observers[viewTreeOwnerInit] = it }
    }

    fun removeViewTreeOwnerInit(viewTreeOwnerInit: ViewTreeOwnerInit) {
        observers
            .remove(viewTreeOwnerInit)
            ?.let { destroyObserver(it) }
    }

    abstract fun setAdapter(adapter: ADAPTER)
    abstract val itemCount: Int
    abstract val currentItem: Int
    abstract fun setCurrentItem(item: Int)
    abstract fun setOffscreenPageLimit(limit: Int)

    protected abstract fun createPageChange(callback: PageCallback): PAGE?
    protected abstract fun createObserver(config: ViewTreeOwnerInit): OBSERVER?
    protected abstract fun createAdapterChange(config: Detachable): ADAPTER_CHANGE?
    protected abstract fun destroyPageChange(pageChange: PAGE)
    protected abstract fun destroyObserver(observer: OBSERVER)
    protected abstract fun destroyAdapterChange(pageChange: ADAPTER_CHANGE)


    open class Wrapper<ITEM>(val value: ITEM)

    interface PageCallback {
        fun onPageScrollStateChanged(state: Int)
        fun onPageScrolled(position: Int, positionOffset: Float)
        fun onPageSelected(position: Int)
    }

    interface Detachable {
        fun detach()
    }

    interface ViewTreeOwnerInit {
        fun initViewTreeOwners()
    }
}
