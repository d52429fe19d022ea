/*
 * Shows an account picker element as a ViewPager whose pages overlap and peek at their neighbours,
 * with a page indicator. Each account page gets an AccountItem holder, bound to its item and
 * stored by item key for lookup by position. Selecting a page runs that item's select action; at
 * initialization this is done for the first item. Each holder listens on the "MAIN" channel for
 * the item's active variable and switches its active look. On publish, the events of the item
 * whose key equals the model value are broadcast on "MAIN".
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.AEFragment as AEScreen
import hr.telleza.android.jimba.mUCI.sk.R
import o.AccountItemBinding
import o.AccountPickerBinding
import model.AEAccountPicker as AccountPickerElement
import o.AccountPickerItem
import o.PageIndicatorView
import shared.PageBinder as PageStore
import shared.ViewPagerController as PagerController
import shared.OverlapPageTransformer as PickerPageTransformer
import shared.ViewPageAdapter as PickerPagerAdapter
import app.EventListener as VariableListener

class AEAccountPickerPresenter(
    doc: AEScreen,
    element: AccountPickerElement,
    parent: ViewGroup
) : AEPickerAbstractPresenter<AccountPickerElement, AccountPickerItem, PagerController<AEAccountPickerPresenter.AccountItem.ItemView, AccountPickerItem>, PickerPagerAdapter<AEAccountPickerPresenter.AccountItem.ItemView, AccountPickerItem>>(doc, element, parent) {

    /**
     * Holders by item key, refilled on every setItems; a repeated key keeps only the last holder.
     */
    private val mediaItems: MutableMap<String, AccountItem> = mutableMapOf()
    /**
     * Only elements of type AccountPickerItem are kept, and position lookups, select actions and
     * publish all index this list.
     */
    private val items: MutableList<AccountPickerItem> = element.items.filterIsInstance<AccountPickerItem>().toMutableList()
    protected val adapterLazy: Lazy<PickerPagerAdapter<AccountItem.ItemView, AccountPickerItem>> = lazy { PickerPagerAdapter(PageStore()) }
    /**
     * Lazy, so pickerBinding is read only on first use, not during construction.
     */
    private val pagerLazy: Lazy<PagerController<AccountItem.ItemView, AccountPickerItem>> = lazy {
        PagerController(pickerBinding.pager)
    }
    private val itemLazy: Lazy<PageIndicatorView> = lazy {
        pickerBinding.pageIndicator
    }
    private val viewPagerLazy: Lazy<ViewPager> = lazy {
        pagerLazy.value.viewPager
    }
    /**
     * Inflated without attaching to parent, leaving placement to the caller.
     */
    val pickerBinding: AccountPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(doc.requireContext()), R.layout.element_ae_view_pager_picker, parent, false)

    override fun pager() = pagerLazy.value

    override fun adapter() = adapterLazy.value

    override fun idOf(item: AccountPickerItem): String = item.key

    override fun provideBinding(): ViewDataBinding = pickerBinding

    override fun items(): MutableList<AccountPickerItem> = items

    override fun pagerWrapper(): PageIndicatorView = itemLazy.value

    override fun pickerView(): View = viewPagerLazy.value

    override fun onInitialized() {
        super.onInitialized()

        // The true flag makes the pager draw pages in reverse order while the transformer is
        // applied.
        pickerBinding.pager.setPageTransformer(true, PickerPageTransformer())
        val context = fragment.context

        if (context != null) {
            // Side padding plus a negative page margin lets the neighbouring pages peek in
            val pageSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            pickerBinding.pager.setPaddingRelative(pageSpacing, 0, pageSpacing, 0)

            // The negative margin exceeds the side padding, so pages overlap; at density 2 this
            // gives 32 px of padding and a margin of -84 px.
            val pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -42f, context.resources.displayMetrics).toInt()
            pickerBinding.pager.setPageMargin(pageMargin)
        }

        // Gives the first page, shown at start, the same select action a swipe would trigger; an
        // empty list skips it.
        items.getOrNull(0)?.onSelectAction?.let { fragment.doAction(it) }
    }

    /**
     * Returns null when the position is outside items or no holder has been built for that key
     * yet.
     */
    override fun itemAt(position: Int): AEPickerAbstractPresenter.ItemHolder<AccountPickerItem>? = items.getOrNull(position)?.let { mediaItems[it.key] }

    override fun setItems(items: List<AccountPickerItem>) {
        mediaItems.clear()
        // Without a context the map is already cleared but the adapter keeps its old pages.
        val context = fragment.context ?: return

        adapterLazy.value.setPages(items.map { item ->
            val summaryItem = AccountItem.ItemView(context)
            AccountItem(fragment, item.activeVariable, summaryItem.binding).apply {
                bind(item)
                mediaItems[item.key] = this
            }.let {
                PagerController.Page(summaryItem, item)
            }
        })
    }

    override fun onPageSelected(position: Int) {
        // The position must be valid for items; unlike itemAt, this index isn't guarded.
        items[position].onSelectAction?.let {
            fragment.doAction(it)
        }
        super.onPageSelected(position)
    }

    override fun publish(changed: Boolean, args: Array<String>?) {
        super.publish(changed, args)

        // The model value holds the selected item's key, so only that item's events are sent.
        if (model.value != null) {
            items.find { it.key == model.value }?.events?.forEach {
            fragment.eventBus.channel("MAIN").broadcast(it.key, it.value, args)
            }
        }
    }

    class AccountItem(doc: AEScreen, private val name: String, private val parser: AccountItemBinding) : AEPickerAbstractPresenter.ItemHolder<AccountPickerItem>(doc, parser), VariableListener {

        override fun binding(): ViewDataBinding = parser

        override fun bind(item: AccountPickerItem) {
            super.bind(item)

            parser.setItem(item)
            parser.container.setOnClickListener { onItemClick(item, this) }
            // The holder itself becomes the listener for the item's active variable, which arrives
            // in onEvent.
            sessions().eventBus.channel("MAIN").subscribe(sessions(), this, item.activeVariable)
        }

        override fun onEvent(event: String, variable: String, value: String?) {
            if (variable == name) {
                // Any value other than "true", including null, shows the item as inactive.
                parser.setActive(value == "true")
            }
        }

        companion object {

            fun onItemClick(item: AccountPickerItem, view: AccountItem) {
                item.onClickAction?.let { view.sessions().doAction(it) }
            }

        }

        class ItemView(context: Context) : LinearLayout(context) {
            /**
             * Attached to this layout, so the item view becomes this LinearLayout's child.
             */
            val binding: AccountItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_account_picker_item, this, true)
        }
    }
}
