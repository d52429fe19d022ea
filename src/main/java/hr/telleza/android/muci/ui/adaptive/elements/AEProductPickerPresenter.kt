/*
 * Shows product options as pages in a horizontal pager inside an adaptive-element host, and
 * supplies the generic picker base with its binding, pager controller, adapter and item list
 * through overrides. setItems builds one PickerItemView and one bound SimpleItemPresenter per
 * option, and records the presenter in a map keyed by option key. The transformation methods
 * change pager padding, page margin and page transformer, and all but the default one then rebuild
 * the pages. Selecting a page marks that card selected, announces it to accessibility and hides
 * its direct neighbours.
 */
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
import shared.PickerIndicator
import shared.PagerView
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
) : AESimpleProductPickerPresenter<ProductPickerModel, ProductOption, ViewPagerController<AEProductPickerPresenter.PickerItemView, ProductOption>, ViewPageAdapter<AEProductPickerPresenter.PickerItemView, ProductOption>>(parent, data, container) {

    /**
     * Inflated with attachToParent false, so the root is not added to container here.
     */
    val binding: ProductPickerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.requireContext()),
        R.layout.element_ae_view_pager_picker,
        container,
        false
    ) as ProductPickerBinding

    /**
     * Lazy, so binding.pager is first read on first use; headerView reads its viewPager from this
     * same controller.
     */
    private val pager by lazy { ViewPagerController<PickerItemView, ProductOption>(binding.pager as PagerView) }
    protected val adapter by lazy { ViewPageAdapter<PickerItemView, ProductOption>(PageBinder()) }
    private val productInfo by lazy { binding.pageIndicator }
    private val headerView by lazy { pager.viewPager }

    /**
     * Entries of data.items that are not ProductOption are dropped. This one list instance is
     * returned by items() and passed to setItems by the transformation methods.
     */
    private val items: MutableList<ProductOption> = data.items.filterIsInstance<ProductOption>().toMutableList()
    /**
     * Holds one presenter per option key. If two options share a key, the later one replaces the
     * earlier, so both positions resolve to the later presenter. Cleared at the start of every
     * setItems.
     */
    private val itemViews: MutableMap<String, AESimpleProductPickerPresenter<ProductPickerModel, ProductOption, ViewPagerController<PickerItemView, ProductOption>, ViewPageAdapter<PickerItemView, ProductOption>>.SimpleItemPresenter> = mutableMapOf()
    /**
     * Taken from data.id, not from a display field.
     */
    private val title: String = data.id

    override fun pager(): ViewPagerController<PickerItemView, ProductOption> {
        return pager
    }

    override fun adapter(): ViewPageAdapter<PickerItemView, ProductOption> {
        return adapter
    }

    override fun idOf(result: ProductOption): String {
        return result.key
    }

    override fun getItemStatus(result: ProductOption): AdaptiveElement {
        return result.content as AdaptiveElement
    }

    override fun getItemText(result: ProductOption): String? {
        return result.title
    }

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun pagerWrapper(): PickerIndicator {
        return productInfo
    }

    override fun pickerView(): View {
        return headerView
    }

    override fun items(): MutableList<ProductOption> {
        return items
    }

    fun pickerTitle(): String {
        return title
    }

    /**
     * Reads the model's name through a cast to ProductPickerModel.
     */
    override fun getTransformation(): String? = (model as ProductPickerModel).name

    override fun isIndicatorVisible(): Boolean {
        return (model as ProductPickerModel).flag
    }

    /**
     * The end padding is a fixed 112dp so the next page peeks in. At density 2.0 that is 224px,
     * and the start padding is the large gutter.
     */
    override fun applyShrinkTransformation() {
        fragment.context?.apply {
            val largeGutter = resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            val peek = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 112f, resources.displayMetrics
            ).toInt()
            binding.pager.setPaddingRelative(largeGutter, 0, peek, 0)
            binding.pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium))
        }
        setItems(items)
    }

    override fun initialize() {
        super.initialize()
        // Runs after the base initialization and affects only presenters already in itemViews.
        // With no items, nothing is selected.
        items.getOrNull(0)?.let { setSelectedKey(it.key) }
    }

    private fun setSelectedKey(key: String) {
        // Every card is updated, so exactly the cards whose key equals the argument end up
        // selected.
        itemViews.forEach { entry ->
            entry.value.itemBinding?.card?.isSelected = entry.key == key
        }
    }

    override fun applyDefaultTransformation() {
        binding.pager.setPageTransformer(
            true,
            DefaultPageTransformer() as androidx.viewpager.widget.ViewPager.PageTransformer
        )
        fragment.context?.apply {
            val resources = resources
            val item = items.getOrNull(0)
            var key: String? = null
            (item?.content as? AdaptiveElement)?.apply {
                // The first child's write() result is what gets compared with "AEPromoBanner"
                // below.
                key = children.getOrNull(0)?.write()
            }

            // A promo banner spans the full width without gutters
            val normalGutter = if (key == "AEPromoBanner") 0 else resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            // The same value is used for both paddings and the page margin. Unlike the other
            // variants, this one does not call setItems.
            binding.pager.setPaddingRelative(normalGutter,0, normalGutter, 0)
            binding.pager.setPageMargin(normalGutter)
        }
    }

    override fun applyNoTransformation() {
        fragment.context?.apply {
            val largeGutter = resources.getDimensionPixelSize(R.dimen.ae_products_gutter_large)
            binding.pager.setPaddingRelative(largeGutter, 0, largeGutter, 0)
            // getDimension(...).toInt() truncates, while getDimensionPixelSize rounds, so the two
            // can differ by a pixel.
            binding.pager.setPageMargin(
                resources.getDimension(R.dimen.ae_products_peek_extra_small).toInt())
        }
        setItems(items)
    }

    override fun applyCardTransformation() {
        binding.pager.setPageTransformer(
            true,
            OverlapPageTransformer() as androidx.viewpager.widget.ViewPager.PageTransformer
        )
        fragment.context?.apply {
            binding.pager.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium), 0, resources.getDimensionPixelSize(R.dimen.ae_products_gutter_medium), 0
            )
            val item = items.getOrNull(0)
            // Negative page margin lets neighbouring pages overlap
            val offset = if ((item?.content as? AdaptiveElement)?.children?.getOrNull(0) is CardElement) -24f else -28f
            // The dp offset is converted and truncated toward zero. At density 3.0, -24dp gives
            // -72px, used when the first child is a CardElement.
            binding.pager.setPageMargin(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offset, resources.displayMetrics).toInt())
        }
        setItems(items)
    }

    override fun setItems(items: List<ProductOption>) {
        itemViews.clear()
        // The map is cleared before this check. With no context, itemViews stays empty and the
        // adapter keeps its old pages.
        val context = fragment.context ?: return
        adapter.setPages(
            items.mapIndexed { pos, item ->
                ViewPagerController.Page(
                    AEProductPickerPresenter.PickerItemView(context).also { view ->
                        setItemDescription(view.binding.content, pos, items.size)
                        // Each presenter is bound to its option before it is stored.
                        // setItemDescription above receives the page position and the total count.
                        itemViews[item.key] = SimpleItemPresenter(fragment, view.binding).apply {
                            this.bind(item)
                        }
                    },
                    item
                )
            }
        )
    }

    override fun itemAt(position: Int): AESimpleProductPickerPresenter<ProductPickerModel, ProductOption, ViewPagerController<PickerItemView, ProductOption>, ViewPageAdapter<PickerItemView, ProductOption>>.SimpleItemPresenter? {
        // Throws for a position outside items. Returns null when that key has no presenter yet,
        // for example before setItems ran.
        return itemViews[items[position].key]
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val key = items[position].key
        setSelectedKey(key)
        // Announce the newly selected page to accessibility services
        itemViews[key]?.itemBinding?.card?.importantForAccessibility = 1
        itemViews[key]?.itemBinding?.card?.sendAccessibilityEvent(8)
        updateAdjacentPages(position)
    }

    // Hides the pages next to the given one from accessibility services
    private fun updateAdjacentPages(position: Int) {
        // At the last position the next-page branch is skipped, and at position 0 the
        // previous-page branch is skipped. The value 4 below is
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS.
        if (position + 1 < items.size) {
            itemAt(position + 1)?.apply {
                itemBinding?.card?.importantForAccessibility = 4
                onRefresh()
            }
        }
        if (position - 1 >= 0 && items.size != 0) {
            itemAt(position - 1)?.apply {
                itemBinding?.card?.importantForAccessibility = 4
                onRefresh()
            }
        }
    }

    /**
     * Moves the pager back to the base's current index and re-hides its neighbours. It does not
     * change the selected card or send an announcement.
     */
    fun restoreCurrentPage() {
        val selected = currentIndex()
        pager.viewPager.setCurrentItem(selected)
        updateAdjacentPages(selected)
    }

    class PickerItemView(context: Context) : LinearLayout(context) {
        /**
         * Inflated with attachToParent true, so the item layout becomes a child of this
         * LinearLayout.
         */
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_product_picker_item, this as ViewGroup, true) as ProductPickerItemBinding

        init {
            orientation = VERTICAL
            // With clipping off, child content may draw outside this view's bounds and padding.
            clipToPadding = false
            clipChildren = false
        }
    }
}
