package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import support.BoundView
import support.ItemBinding
import support.ItemStatus
import support.ItemText
import support.PickerAdapter
import support.PickerItem
import support.PickerModel
import support.PickerPager
import app.AEFragment as PresenterContext
import support.ProviderHolder
import support.Registry
import support.ScopedHolder
import support.ServiceLocator
import support.StatusViewFactory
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

    final override val isReadEnabled = true

    abstract fun getItemStatus(item: PICKER_ITEM): ItemStatus

    final override fun onSelectionResult(success: Boolean, summary: Array<String>?) {
        super.onSelectionResult(success, summary)

        if (hasSelection()) {
            // Only the first item with the selected id is used; if none matches, nothing is
            // posted.
            val selectedItem = items().find { it.id == selectedId() }
            // Every action of the selected item is posted on the main channel
            selectedItem?.actions?.forEach {
                host.eventBus().channel("MAIN").post(it.event, it.payload, summary)
            }
        }
    }

    private var refreshNeeded = false
    protected open val shouldRefresh: Boolean
        get() = refreshNeeded

    override fun refreshSelection() {
        super.refreshSelection()

        // GONE rather than INVISIBLE, so a hidden indicator takes no space.
        indicatorView()?.let { it.visibility = if (isIndicatorVisible()) View.VISIBLE else View.GONE }

        // A null or unrecognised value falls back to the default transformation.
        when (getTransformation()) {
            "transformation/shrink" -> applyShrinkTransformation()
            "transformation/card" -> applyCardTransformation()
            "transformation/no_transformation" -> applyNoTransformation()
            else -> applyDefaultTransformation()
        }

        // Matched by itemKey against model.selectedKey; -1 when nothing matches, so no item is
        // refreshed.
        val index = items().indexOfFirst { itemKey(it) == model.selectedKey }
        if (index != -1) {
            itemPresenterAt(index)?.onRefresh()
            items()[index].state?.let { host.showState(it) }
        }
    }

    abstract fun getTransformation(): String?

    protected abstract fun applyShrinkTransformation()

    protected abstract fun applyDefaultTransformation()

    protected abstract fun applyCardTransformation()

    protected abstract fun applyNoTransformation()

    abstract fun isIndicatorVisible(): Boolean

    override fun onItemRefresh(index: Int) {
        super.onItemRefresh(index)

        // Skips an empty list; otherwise index must be within items().
        if (items().isNotEmpty()) {
            items()[index].state?.let { host.showState(it) }
            itemPresenterAt(index)?.onRefresh()
        }
    }

    abstract fun getItemText(item: PICKER_ITEM): ItemText?

    /*
    Classes
    */
    inner class SimpleItemPresenter(sessions: PresenterContext, var itemBinding: ItemBinding?) : AEPickerAbstractPresenter.ItemHolder<PICKER_ITEM>(sessions, itemBinding), ScopedHolder {

        override fun getRegistry(): Registry = ServiceLocator.context().registry()

        // Resolved from the holder's own scope when it has one, else from the root scope
        private val viewFactory: StatusViewFactory by lazy<StatusViewFactory>(ServiceLocator.lazyMode()) {
            val holder: ScopedHolder = this
            val scope = if (holder is ProviderHolder) holder.scope() else holder.getRegistry().scopes.root
            scope.get(StatusViewFactory::class, null, null)
        }
        private lateinit var boundView: BoundView
        private var bound = false

        override fun viewBinding(): ViewDataBinding? = itemBinding

        override fun bind(item: PICKER_ITEM) {
            super.bind(item)

            val text = getItemText(item)
            itemBinding?.label?.let { TextBinder.bindText(it, text) }
            itemBinding?.label?.visibility = if (text != null) View.VISIBLE else View.GONE

            // Finds the slot of this holder's previous view so a rebind replaces it in boundViews
            // instead of adding another entry; -1 on the first bind, before boundView is
            // initialized.
            val boundIndex = if (::boundView.isInitialized) boundViews.indexOf(boundView) else -1

            // Each bind creates a new view, so the flag is cleared to let the next onRefresh
            // activate it.
            bound = false
            boundView = viewFactory.createView(presenterContext(), getItemStatus(item), itemBinding?.container)

            if (boundIndex != -1) {
                boundViews[boundIndex] = boundView
            } else {
                boundViews.add(boundView)
            }

            // Clears the previous status view so the container only ever holds the current one.
            itemBinding?.container?.removeAllViews()
            itemBinding?.container?.addView(boundView.rootView())

            (boundView.rootView() as? ViewSwitcher)?.apply {
                clipToPadding = false
                clipChildren = false
            }

            // Unless a subclass overrides shouldRefresh, the new view stays inactive until
            // onRefresh is called.
            if (shouldRefresh) onRefresh()
        }

        override fun onRefresh() {
            super.onRefresh()

            // Activates each created view at most once; the init check covers onRefresh arriving
            // before the first bind.
            if (::boundView.isInitialized && !bound) {
                boundView.activate()
                bound = true
            }
        }
    }
}
