/*
 * An abstract picker presenter, built on AEPickerAbstractPresenter, that shows each item as an
 * optional label plus a status view made by a factory, and keeps those views in the shared
 * boundViews list. On initialization it shows or hides the pager wrapper, calls one of four
 * transformation hooks chosen by a string, and refreshes the item whose id matches model.value.
 * Selecting a page refreshes that page's item. An item holder's refresh initializes its current
 * status view once per bind. Publishing broadcasts the selected item's events on the "MAIN"
 * channel.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import app.AEPresenter as BoundView
import common.SimplePickerItemBinding as ItemBinding
import app.AEModel as ItemStatus
import shared.PickerAdapter
import support.PickerItem
import support.AEValueModel as PickerModel
import shared.PickerPager
import app.AEFragment as PresenterContext
import org.koin.core.Koin as Registry
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as ScopedHolder
import org.koin.core.component.KoinScopeComponent as ProviderHolder
import org.koin.core.context.GlobalContext as ServiceLocator
import org.koin.mp.KoinPlatformTools
import app.ElementViewFactory as StatusViewFactory
import support.TextBinder

abstract class AESimpleProductPickerPresenter<
        MODEL : PickerModel, PICKER_ITEM : PickerItem,
        PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
        ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>(
    sessions: PresenterContext,
    model: MODEL,
    parent: ViewGroup
) : AEPickerAbstractPresenter<MODEL, PICKER_ITEM, PAGER_TYPE, ADAPTER_TYPE>(sessions, model, parent) {

    /*
    Settings
    */

    val isReadEnabled = true

    /** The status views of the items, one per bound item. */
    internal val boundViews: MutableList<BoundView> = mutableListOf()

    abstract fun getItemStatus(item: PICKER_ITEM): ItemStatus

    /**
     * Final, so subclasses can't change it. The base publish runs first; nothing is broadcast when
     * model.value is null or when no item's id matches it.
     */
    final override fun publish(success: Boolean, summary: Array<String>?) {
        super.publish(success, summary)

        if (model.value != null) {
            val selectedItem = items().find { idOf(it) == model.value }
            // Every event of the selected item is posted on the main channel
            selectedItem?.events?.forEach {
                fragment.eventBus.channel("MAIN").broadcast(it.key, it.value, summary)
            }
        }
    }

    private var refreshNeeded = false
    /**
     * Each item holder reads this at the end of bind, and refreshes itself at once when it is
     * true.
     */
    protected open val shouldRefresh: Boolean
        get() = refreshNeeded

    override fun onInitialized() {
        super.onInitialized()

        (pagerWrapper() as? View)?.let { it.visibility = if (isIndicatorVisible()) View.VISIBLE else View.GONE }

        // A null or unrecognised string, such as "transformation/fade", falls through to
        // applyDefaultTransformation.
        when (getTransformation()) {
            "transformation/shrink" -> applyShrinkTransformation()
            "transformation/card" -> applyCardTransformation()
            "transformation/no_transformation" -> applyNoTransformation()
            else -> applyDefaultTransformation()
        }

        // Matched by idOf against model.value; -1 when nothing matches, so no item is
        // refreshed.
        val index = items().indexOfFirst { idOf(it) == model.value }
        if (index != -1) {
            itemAt(index)?.onRefresh()
        }
    }

    abstract fun getTransformation(): String?

    protected abstract fun applyShrinkTransformation()

    protected abstract fun applyDefaultTransformation()

    protected abstract fun applyCardTransformation()

    protected abstract fun applyNoTransformation()

    abstract fun isIndicatorVisible(): Boolean

    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)

        // The emptiness check skips the lookup when there are no items; a null from itemAt is
        // still tolerated by the safe call.
        if (items().isNotEmpty()) {
            itemAt(index)?.onRefresh()
        }
    }

    abstract fun getItemText(item: PICKER_ITEM): CharSequence?

    /*
    Classes
    */
    inner class SimpleItemPresenter(sessions: PresenterContext, var itemBinding: ItemBinding?) : AEPickerAbstractPresenter.ItemHolder<PICKER_ITEM>(sessions, itemBinding), ScopedHolder {

        // The global Koin instance, so the lazy factory lookup below uses the global context.
        override fun getKoin(): Registry = ServiceLocator.get()

        // Resolved from the holder's own scope when it has one, else from the root scope
        @OptIn(KoinInternalApi::class)
        private val viewFactory: StatusViewFactory by lazy<StatusViewFactory>(KoinPlatformTools.defaultLazyMode()) {
            val holder: ScopedHolder = this
            val scope = if (holder is ProviderHolder) holder.scope else holder.getKoin().scopeRegistry.rootScope
            scope.get(StatusViewFactory::class, null, null)
        }
        private lateinit var boundView: BoundView
        // True once the current boundView has been initialized; reset on every bind so a new view
        // is initialized again.
        private var bound = false

        override fun binding(): ViewDataBinding? = itemBinding

        override fun bind(item: PICKER_ITEM) {
            super.bind(item)

            val text = getItemText(item)
            itemBinding?.label?.let { TextBinder.bindText(it, text) }
            itemBinding?.label?.visibility = if (text != null) View.VISIBLE else View.GONE

            // Finds this holder's previous slot so a rebind replaces it in place. A holder bound
            // to A, then to B, leaves one entry at the same index rather than two.
            val boundIndex = if (::boundView.isInitialized) boundViews.indexOf(boundView) else -1

            bound = false
            boundView = viewFactory.createView(sessions(), getItemStatus(item), itemBinding?.container)

            if (boundIndex != -1) {
                boundViews[boundIndex] = boundView
            } else {
                boundViews.add(boundView)
            }

            // Cleared first so the container holds only the view for the current item.
            itemBinding?.container?.removeAllViews()
            itemBinding?.container?.addView(boundView.view)

            (boundView.view as? ViewSwitcher)?.apply {
                // Lets the switcher's children draw outside its padding and bounds.
                clipToPadding = false
                clipChildren = false
            }

            if (shouldRefresh) onRefresh()
        }

        override fun onRefresh() {
            super.onRefresh()

            // The isInitialized check covers a refresh that arrives before the first bind; the
            // bound flag makes a second refresh of the same bind a no-op.
            if (::boundView.isInitialized && !bound) {
                boundView.initialize()
                bound = true
            }
        }
    }
}
