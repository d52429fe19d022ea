/*
 * Shows a picker element's options as a horizontal RecyclerView list and binds each row to its own
 * item presenter. setItems pairs every option with a SimpleItemPresenter in items, then pushes the
 * options into the adapter wrapped by parser. That adapter calls back into onCreateViewHolder and
 * onBindViewHolder through the SimpleRecyclerAdapter.Delegate link. pages keeps the element's
 * original options and drives item sizing and spacing in applyDefaultTransformation. setItems has
 * to run before rows are bound, because binding looks entries up by position.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AEFragment as AdaptiveHost
import app.AEModel as OptionStyle
import common.FixedWidthOptionStyle
import common.ItemSnapper
import common.ItemSpacingDecoration
import common.PickerEntry
import common.PickerListView
import hr.telleza.android.jimba.mUCI.sk.R
import shared.PickerIndicator as PickerSymbol
import common.ProportionalOptionStyle
import common.RecyclerPickerListAdapter
import common.RecyclerPickerListView
import common.SimplePickerBinding
import app.AESimplePicker as SimplePickerElement
import common.SimplePickerItemBinding
import support.SimplePickerItem as SimplePickerOption
import common.SimpleRecyclerAdapter

class AESimplePickerPresenter(owner: AdaptiveHost, data: SimplePickerElement, parent: ViewGroup) : AESimpleProductPickerPresenter<SimplePickerElement, SimplePickerOption, RecyclerPickerListView<SimplePickerOption, AESimplePickerPresenter.PickerViewHolder>, RecyclerPickerListAdapter<SimplePickerOption, AESimplePickerPresenter.PickerViewHolder>>(owner, data, parent), SimpleRecyclerAdapter.Delegate {
    /**
     * Inflated without attaching to parent; the root is handed out through provideBinding.
     */
    internal val binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(owner.requireContext()),
            R.layout.element_ae_simple_picker,
            parent,
            false
        ) as SimplePickerBinding

    /**
     * Created on first use with this presenter as the delegate, so row creation and binding come
     * back to the overrides below.
     */
    protected val parser by lazy { RecyclerPickerListAdapter<SimplePickerOption, PickerViewHolder>(SimpleRecyclerAdapter(this)) }
    protected val parserResult by lazy {
        RecyclerPickerListView<SimplePickerOption, PickerViewHolder>(binding.recyclerView)
    }

    override fun pickerView() = binding.recyclerView

    val queueItem: String? = data.label
    /**
     * A mutable copy of the element's options taken at construction; setItems does not change it,
     * so widths and spacing follow these options.
     */
    private val pages: MutableList<SimplePickerOption> = data.items.toMutableList()
    override fun pagerWrapper(): PickerSymbol? = null
    override val shouldRefresh: Boolean = true

    /**
     * Parallel to adapter positions: entry n holds option n, its presenter and, once bound, its
     * view holder.
     */
    private val items = mutableListOf<PickerEntry<SimplePickerOption, SimpleItemPresenter, PickerViewHolder>>()

    override fun provideBinding(): ViewDataBinding = binding

    override fun items() = pages

    override fun idOf(item: SimplePickerOption) = item.key

    /**
     * Returns null for an index outside the current entries.
     */
    override fun itemAt(index: Int): AEPickerAbstractPresenter.ItemHolder<SimplePickerOption>? {
        return items.getOrNull(index)?.presenter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_product_picker_item,
            parent,
            false
        ) as SimplePickerItemBinding
        return PickerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PickerViewHolder
        // Positions with no entry are skipped and the row stays unbound.
        items.getOrNull(position)?.let {
            it.holder = holder
            val presenter = it.presenter
            presenter.itemBinding = holder.binding
            presenter.bind(it.item)
        }
    }

    override fun getItemText(item: SimplePickerOption): String? = item.title

    override fun getItemStatus(item: SimplePickerOption): OptionStyle = item.content

    override fun pager(): RecyclerPickerListView<SimplePickerOption, PickerViewHolder> = parserResult

    override fun setItems(options: List<SimplePickerOption>) {
        items.apply {
            clear()
            // Each option gets a fresh presenter, and earlier presenters are dropped.
            addAll(options.map { PickerEntry(it, SimpleItemPresenter(fragment, null)) })
        }

        val list = options.map { item -> PickerListView.Entry(item) }

        // Adds the options to the adapter's list after the entries exist, so the refresh binds
        // against the new entries.
        with(parser.adapter) {
            items.addAll(list.map { it.item })
            notifyDataSetChanged()
        }
    }

    override fun adapter(): RecyclerPickerListAdapter<SimplePickerOption, PickerViewHolder> = parser

    override fun getTransformation(): String? = null

    override fun isIndicatorVisible() = false

    /**
     * Only the default transformation configures the list; shrink, card and none leave it
     * unchanged.
     */
    override fun applyShrinkTransformation() {
    }

    override fun applyCardTransformation() {
    }

    override fun applyNoTransformation() {
    }

    override fun applyDefaultTransformation() {
        with(binding.recyclerView) {
            layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                // Sizes every item relative to the list width minus the spacing on both sides
                override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
                    // Inset on both sides: a 16px inset gives 32px, so a 1080px list leaves
                    // itemWidth 1048.
                    val borderSpacing = (2 * context.resources.getDimension(R.dimen.chart_gauge_side_inset))
                    val itemWidth = width - borderSpacing
                    // Factor comes from the first option's style. Proportional with several
                    // options gives 0.75, so 1048 becomes 786px. Fixed-width with several options
                    // gives 216dp in pixels divided by itemWidth, so the row ends near 216dp. A
                    // single option or any other style fills itemWidth.
                    val factor = (if (pages.getOrNull(index = 0)?.content is ProportionalOptionStyle) if (pages.size > 1) 0.75f else 1f else if (pages.getOrNull(index = 0)?.content is FixedWidthOptionStyle) if (pages.size != 1) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216f, context.resources.displayMetrics).toInt() / itemWidth else 1f else 1f)
                    layoutParams.width = (factor * itemWidth).toInt()
                    // Accepting every params object lets the width just set take effect for each
                    // child.
                    return true
                }
            }

            // Attaches snapping to the same list whose layout manager was just set.
            ItemSnapper().attachToRecyclerView(this)

            with(binding.recyclerView) {
                val spacing = context.resources.getDimension(R.dimen.button_padding).toInt()
                // The decoration gets the option count as it stands at this call.
                addItemDecoration(ItemSpacingDecoration(spacing, pages.size))
            }
        }
    }

    class PickerViewHolder(val binding: SimplePickerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Rows are never recycled, so a holder stays with the entry and presenter bound to it.
            setIsRecyclable(false)
        }
    }
}
