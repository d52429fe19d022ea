package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import shared.AdaptiveElement
import shared.CardElement
import shared.DefaultPageTransformer
import shared.ElementHost
import shared.OverlapPageTransformer
import shared.PageBinder
import shared.PagerController
import shared.PagerView
import shared.ProductDetails
import shared.ProductInfoView
import shared.ProductOption
import shared.ProductPickerBinding
import shared.ProductPickerItemBinding
import shared.ProductPickerModel
import shared.ViewPageAdapter
import shared.ViewPagerController

class AEProductPickerPresenter(
    parent: ElementHost,
    data: ProductPickerModel,
    container: ViewGroup
) : AESimpleProductPickerPresenter<ProductPickerModel, ProductOption, ViewPagerController<AEProductPickerPresenter.PickerItemView, ProductOption>, ViewPageAdapter<AEProductPickerPresenter.PickerItemView, ProductOption>>(parent, data, container), PagerController.PageListener {

    /**
     * Not attached to the container here; the caller decides where the root view goes.
     */
    val binding: ProductPickerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.ae_ppresenter_vpProductPicker,
        container,
        false
    ) as ProductPickerBinding

    private val pager by lazy { ViewPagerController<PickerItemView, ProductOption>(binding.pager as PagerView) }
    protected val adapter by lazy { ViewPageAdapter<PickerItemView, ProductOption>(PageBinder()) }
    private val productInfo by lazy { binding.productInfo }
    private val headerView by lazy { pager.viewPager }

    /**
     * A separate mutable copy, so the model's option list is not changed through it.
     */
    private val items: MutableList<ProductOption> = data.options.toMutableList()
    private val itemViews: MutableMap<String, AESimpleProductPickerPresenter<ProductPickerModel, ProductOption, ViewPagerController<PickerItemView, ProductOption>, ViewPageAdapter<PickerItemView, ProductOption>>.SimpleItemPresenter> = mutableMapOf()
    private val title: String = data.id

    override fun pagerController(): ViewPagerController<PickerItemView, ProductOption> {
        return pager
    }

    override fun pageAdapter(): ViewPageAdapter<PickerItemView, ProductOption> {
        return adapter
    }

    override fun idOf(result: ProductOption): String {
        return result.id
    }

    override fun elementOf(result: ProductOption): AdaptiveElement {
        return result.element as AdaptiveElement
    }

    override fun detailsOf(result: ProductOption): ProductDetails {
        return result.details
    }

    override fun rootBinding(): ViewDataBinding {
        return binding
    }

    override fun productInfoView(): ProductInfoView {
        return productInfo
    }

    override fun pagerView(): View {
        return headerView
    }

    override fun pickerOptions(): List<ProductOption> {
        return items
    }

    override fun pickerTitle(): String {
        return title
    }

    override fun isCompact(): Boolean {
        return (data as ProductPickerModel).compact
    }

    override fun applyPeekLayout() {
        itemContainer.getContext()?.apply {
            val largeGutter = resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            // The 112dp peek goes on the end side only, so the next page shows; at density 2.0
            // this is 224px.
            val peek = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 112f, resources.displayMetrics
            ).toInt()
            binding.pager.setPaddingRelative(largeGutter, 0, peek, 0)
            binding.pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium))
        }
        populatePages(binding.pager.pageItems)
    }

    override fun initialize() {
        super.initialize()
        pager.setPageListener(this)
        // With no options nothing is marked selected.
        items.getOrNull(0)?.let { setSelectedKey(it.id) }
    }

    private fun setSelectedKey(key: String) {
        // Exactly the matching entry is selected; every other one is cleared, so a stale selection
        // never survives.
        itemViews.forEach { entry ->
            entry.value.binding?.write_3?.isSelected = entry.key == key
        }
    }

    override fun applyBannerLayout() {
        binding.pager.setPageTransformer(
            true,
            DefaultPageTransformer() as PagerView.PageTransformer
        )
        itemContainer.getContext()?.apply {
            val resources = resources
            val item = items.getOrNull(0)
            var key: String? = null
            item?.element?.apply {
                key = elements?.getOrNull(0)?.typeName()
            }

            // A promo banner spans the full width without gutters
            val normalGutter = if (key == "AEPromoBanner") 0 else resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            binding.pager.setPaddingRelative(normalGutter,0, normalGutter, 0)
            binding.pager.setPageMargin(normalGutter)
        }
    }

    override fun applyCenteredLayout() {
        itemContainer.getContext()?.apply {
            val largeGutter = resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            binding.pager.setPaddingRelative(largeGutter, 0, largeGutter, 0)
            binding.pager.setPageMargin(
                resources.getDimension(R.dimen.ae_products_peek_extra_small).toInt())
        }
        populatePages(binding.pager.pageItems)
    }

    override fun applyOverlapLayout() {
        binding.pager.setPageTransformer(
            true,
            OverlapPageTransformer() as PagerView.PageTransformer
        )
        itemContainer.getContext()?.apply {
            binding.pager.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium), 0, resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium), 0
            )
            val item = (data as ProductPickerModel).options.getOrNull(0)
            // Negative page margin lets neighbouring pages overlap
            val offset = if (item?.element?.elements?.getOrNull(0) is CardElement) -24f else -28f
            binding.pager.setPageMargin(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offset, resources.displayMetrics).toInt())
        }
        populatePages(binding.pager.pageItems)
    }

    override fun populatePages(items: List<ProductOption>) {
        // The map is emptied before the context check, so with no context the old presenters are
        // dropped but the adapter keeps its previous pages.
        itemViews.clear()
        val context = itemContainer.getContext() ?: return
        adapter.setPages(
            items.mapIndexed { pos, item ->
                ViewPagerController.Page(
                    AEProductPickerPresenter.PickerItemView(context).also { view ->
                        applyItemSpacing(view.binding.content, pos, items.size)
                        // Keyed by option id, so options sharing an id leave only the last
                        // presenter reachable for selection and accessibility.
                        itemViews[item.id] = SimpleItemPresenter(itemContainer, view.binding).apply {
                            this.bind(item)
                        }
                    },
                    item
                )
            }
        )
    }

    override fun itemPresenterAt(position: Int): AEPickerAbstractPresenter.ItemHolder<ProductOption>? {
        // Position indexes this presenter's own option list, so it must stay in step with the
        // pages the pager shows; out of range throws.
        return itemViews[items[position].id]
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val key = items[position].id
        setSelectedKey(key)
        // Announce the newly selected page to accessibility services
        itemViews[key]?.binding?.write_3?.importantForAccessibility = 1
        // Type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so services move focus to the selected
        // page after it is made important (1 = IMPORTANT_FOR_ACCESSIBILITY_YES).
        itemViews[key]?.binding?.write_3?.sendAccessibilityEvent(8)
        updateAdjacentPages(position)
    }

    // Hides the pages next to the given one from accessibility services
    private fun updateAdjacentPages(position: Int) {
        if (position + 1 < items.size) {
            itemPresenterAt(position + 1)?.apply {
                // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the neighbour
                // and its whole subtree, not just the view itself.
                currentBinding()?.write_3?.importantForAccessibility = 4
                refresh()
            }
        }
        if (position - 1 >= 0 && items.size != 0) {
            itemPresenterAt(position - 1)?.apply {
                currentBinding()?.write_3?.importantForAccessibility = 4
                refresh()
            }
        }
    }

    override fun restoreCurrentPage() {
        val selected = currentPosition()
        // Moving the pager directly does not pass through onPageSelected here, so neighbours are
        // hidden explicitly afterwards.
        pager.viewPager.setCurrentItem(selected)
        updateAdjacentPages(selected)
    }

    class PickerItemView(context: Context) : LinearLayout(context) {
        /**
         * Attached to this layout, so the item layout's views become its children.
         */
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vie_productpicker_item, this as ViewGroup, true) as ProductPickerItemBinding

        init {
            orientation = VERTICAL
            // Lets page content drawn outside this view's bounds, such as overlapping neighbours,
            // stay visible.
            clipToPadding = false
            clipChildren = false
        }
    }
}
