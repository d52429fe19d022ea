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
import o.AEScreen
import o.AccountItemBinding
import o.AccountPickerBinding
import o.AccountPickerElement
import o.AccountPickerItem
import o.PageIndicatorView
import o.PageStore
import o.PagerController
import o.PickerAdapter
import o.PickerController
import o.PickerItem
import o.PickerPageTransformer
import o.PickerPagerAdapter
import o.VariableListener

class AEAccountPickerPresenter(
    doc: AEScreen,
    element: AccountPickerElement,
    parent: ViewGroup
) : AEPickerAbstractPresenter(doc, element, parent) {

    /**
     * Holders keyed by item id and rebuilt on every bindItems; an item sharing an id with an
     * earlier one replaces its holder.
     */
    private val mediaItems: MutableMap<String, AccountItem> = mutableMapOf()
    private val items: MutableList<AccountPickerItem> = element.items.toMutableList()
    protected val adapterLazy: Lazy<PickerPagerAdapter<AccountItem.ItemView, AccountPickerItem>> = lazy { PickerPagerAdapter(PageStore()) }
    private val pagerLazy: Lazy<PagerController<AccountItem.ItemView, AccountPickerItem>> = lazy {
        PagerController(pickerBinding.pager)
    }
    private val itemLazy: Lazy<PageIndicatorView> = lazy {
        pickerBinding.pageIndicator
    }
    private val viewPagerLazy: Lazy<ViewPager> = lazy {
        pagerLazy.value.pager
    }
    /**
     * The lazies above read pickerBinding, which is assigned only here; evaluating any of them
     * before this line runs would see it unset.
     */
    val pickerBinding: AccountPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(doc.context), 2131558540, parent, false)

    override fun pickerController(): PickerController = pagerLazy.value

    override fun pickerAdapter(): PickerAdapter<AccountPickerItem> = adapterLazy.value

    override fun itemId(item: PickerItem): String = (item as AccountPickerItem).id

    override fun rootBinding(): ViewDataBinding = pickerBinding

    override fun pickerItems(): MutableList<AccountPickerItem> = items

    override fun pageIndicator(): PageIndicatorView = itemLazy.value

    override fun pagerView(): View = viewPagerLazy.value

    override fun setUp() {
        super.setUp()

        pickerBinding.pager.setPageTransformer(true, PickerPageTransformer())
        val context = screen.context

        if (context != null) {
            // Side padding plus a negative page margin lets the neighbouring pages peek in
            val pageSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            pickerBinding.pager.setPaddingRelative(pageSpacing, 0, pageSpacing, 0)

            // applyDimension multiplies by screen density and toInt truncates, e.g. density 2.0
            // gives 32 px padding and -84 px margin.
            val pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -42f, context.resources.displayMetrics).toInt()
            pickerBinding.pager.setPageMargin(pageMargin)
        }

        // The first item counts as selected at setup, so its select action runs here; an empty
        // list skips it.
        items.getOrNull(0)?.onSelectAction?.let { screen.performAction(it) }
    }

    /**
     * Null when the position is out of range or no holder was registered for that item's id.
     */
    override fun viewHolderAt(position: Int): AEPickerAbstractPresenter.ItemHolder<AccountPickerItem>? = items.getOrNull(position)?.let { mediaItems[it.id] }

    override fun bindItems(items: MutableList<AccountPickerItem>) {
        mediaItems.clear()
        // Holders are cleared before this check, so without a context the adapter keeps its old
        // pages while viewHolderAt returns null.
        val context = screen.context ?: return

        adapterLazy.value.setItems(items.map { item ->
            val summaryItem = AccountItem.ItemView(context)
            AccountItem(screen, item.activeVariable, summaryItem.binding).apply {
                bind(item)
                mediaItems[item.id] = this
            }.let {
                PagerController.Page(summaryItem, item)
            }
        })
    }

    override fun onPageSelected(position: Int) {
        // Unlike viewHolderAt, this indexes directly and throws for a position outside items.
        items[position].onSelectAction?.let {
            screen.performAction(it)
        }
        super.onPageSelected(position)
    }

    override fun onChanged(changed: Boolean, args: Array<String>?) {
        super.onChanged(changed, args)

        // Events publish only when the selected id matches an item; the change args are forwarded
        // with each.
        if (hasSelection()) {
            items.find { it.id == selectedItemId() }?.events?.forEach {
            screen.eventBus().channel("MAIN").publish(it.name, it.value, args)
            }
        }
    }

    class AccountItem(doc: AEScreen, private val name: String, private val parser: AccountItemBinding) : AEPickerAbstractPresenter.ItemHolder<AccountPickerItem>(doc, parser), VariableListener {

        override fun itemBinding(): ViewDataBinding = parser

        override fun bind(item: AccountPickerItem) {
            super.bind(item)
            super.bind(item)

            parser.setItem(item)
            parser.container.setOnClickListener { onItemClick(item, this) }
            screen().eventBus().channel("MAIN").subscribe(screen(), this, item.activeVariable)
        }

        override fun onVariableChanged(event: String, variable: String, value: String?) {
            if (variable == name) {
                // Any value other than exactly "true", including null, marks the item inactive.
                parser.setActive(value == "true")
            }
        }

        companion object {

            fun onItemClick(item: AccountPickerItem, view: AccountItem) {
                item.onClickAction?.let { view.screen().performAction(it) }
            }

        }

        class ItemView(context: Context) : LinearLayout(context) {
            val binding: AccountItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558770, this, true)
        }
    }
}
