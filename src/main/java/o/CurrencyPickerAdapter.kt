package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sk.R
import o.CurrencyHeaderBinding as HeaderItemBinding
import o.CurrencyItemBinding as ItemBinding

/**
 * Adapter that shows currencies as a flat list or, when currencyMap is given, as sections with a
 * header row before each group. It filters by name, code or title and keeps a single selection.
 */
class CurrencyPickerAdapter(
    private val context: Context,
    private val currencies: List<Currency>,
    private val currencyMap: Map<Section, List<Currency>>?,
    val receiver: SelectionListener,
    private val actionHandler: ActionHandler
) : RecyclerView.Adapter<CurrencyPickerAdapter.BindingViewHolder<*, *>>(), Filterable {

    sealed interface ListEntry {
        class Item(
            val currency: Currency,
            var selected: Boolean
        ) : ListEntry {
            /**
             * Sorting and de-duplication both use the currency code.
             */
            private val sortKey: String = currency.code

            private val uniqueKey: String = currency.code

            override fun firstText() = sortKey

            override fun secondText() = uniqueKey

            override fun toString(): String = "Currency(currency=$currency, isSelected=$selected)"

            /**
             * The hash includes the mutable selected flag, so it changes when the selection
             * changes.
             */
            override fun hashCode(): Int = currency.hashCode() * 31 + selected.hashCode()

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is Item -> false
                    currency != other.currency -> false
                    else -> selected == other.selected
                }
            }
        }

        class Header(val title: Title) : ListEntry {
            /**
             * Headers give null for both keys.
             */
            override fun firstText() = null

            override fun secondText() = null

            override fun toString(): String = "Header(title=$title)"

            override fun hashCode(): Int = title.hashCode()

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is Header -> false
                    else -> title == other.title
                }
            }
        }

        fun firstText(): String?

        fun secondText(): String?
    }

    interface SelectionListener {
        fun onCurrencySelected(code: String)
    }

    abstract class BindingViewHolder<BINDING : ViewDataBinding, ITEM : ListEntry>(
        protected val binding: BINDING
    ) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(binding: HeaderItemBinding) :
        BindingViewHolder<HeaderItemBinding, ListEntry.Header>(binding) {
        fun bind(item: ListEntry.Header) {
            binding.entry = item
        }
    }

    class ItemViewHolder(
        binding: ItemBinding,
        private val adapter: CurrencyPickerAdapter,
        private val handler: ActionHandler
    ) :
        BindingViewHolder<ItemBinding, ListEntry.Item>(binding) {

        private var boundItem: ListEntry.Item? = null

        fun bind(item: ListEntry.Item) {
            boundItem = item
            binding.executePendingBindings()
            val radio = binding.radio
            var radioIndicator: Drawable? = null
            val iconPadding = radio.context.resources.getDimensionPixelSize(R.dimen.item_padding)
            val title = item.currency.title
            radio.text = if (title != null) {
                MarkupParser.getInstance().parseMarkup(title)
            } else {
                item.currency.name
            }
            val button = removeOnNewIntentListener.eK_(
                radio.context,
                R.drawable.ic_radio_selector
            )
            // The selector is used as the radio button, or placed at the end when buttonStyle is
            // set.
            if (!item.currency.buttonStyle) {
                radio.setButtonDrawable(button)
            } else {
                radioIndicator = button
            }
            val flagEndIcon = item.currency.flagIcon
            // The flag loads asynchronously and goes at the start, with any end indicator kept.
            if (flagEndIcon != null) {
                ImageLoaders.prepare()
                ImageLoaders.factory.value
                    .create()
                    .load(flagEndIcon, radio.context)
                    .into(null) {
                        if (boundItem === item) {
                            radio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                it.drawable, null, radioIndicator, null
                            )
                            radio.compoundDrawablePadding = iconPadding
                        }
                    }
            } else {
                // Without a flag, compound drawables hold only the end-placed indicator, if any.
                radio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    radioIndicator,
                    null
                )
                if (radioIndicator != null) {
                    radio.compoundDrawablePadding = iconPadding
                }
            }
            item.currency.action?.let { action ->
                binding.actionView.setOnClickListener { handler.onAction(action) }
            } ?: binding.actionView.setOnClickListener(null)
            radio.isChecked = item.selected
            radio.setOnClickListener {
                // NO_POSITION means the holder was removed or is waiting for layout, so the click
                // is ignored.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Selection is cleared in allItems too, so a currency hidden by the current filter
                // does not stay selected. The filtered list holds the same entry objects, so the
                // loop below updates both lists.
                adapter.allItems.forEach { (it as? ListEntry.Item)?.selected = false }
                // Position is an index into items, the list on screen, not into allItems.
                adapter.items.forEachIndexed { index, entry ->
                    if (position == index) {
                        val currency = entry as? ListEntry.Item
                        currency?.let {
                            it.selected = true
                            CurrencySelection.setSelected(it.currency, true)
                            adapter.receiver.onCurrencySelected(it.currency.code)
                        }
                    } else {
                        val currency = entry as? ListEntry.Item
                        currency?.selected = false
                    }
                }
                // A full refresh is needed because the previously selected row can be anywhere in
                // the list.
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class ItemFilter(list: List<ListEntry>, private val sortResults: Boolean) : Filter() {
        private val source: MutableList<ListEntry> = ArrayList(list)
        private var filtered: List<ListEntry> = ArrayList()

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // An empty constraint returns the whole snapshot, headers included. Otherwise only
            // Item entries are kept.
            val result = if (constraint.isEmpty()) {
                source
            } else {
                val value = constraint.toString().normalize() ?: ""
                val filteredItems = ArrayList<ListEntry>()
                for (element in source) {
                    if (element !is ListEntry.Item) {
                        continue
                    }
                    var matches: Boolean
                    val item = element
                    val currency = item.currency
                    val text = (currency.title as? TextSource)?.getText()?.toString()
                    // Name, code and then title text are tried in that order, and the first match
                    // wins.
                    matches = currency.name?.matches(value, true) == true
                    if (!matches) {
                        currency.code.let { matches = it.matches(value, true) }
                        if (!matches) {
                            text?.let { matches = it.matches(value, true) }
                            if (!matches) {
                                continue
                            }
                        }
                    }
                    filteredItems += item
                }
                // Keeps the first entry for each secondText, the currency code. A currency listed
                // under several sections then appears only once.
                val unique = HashSet<String?>()
                val distinct = ArrayList<ListEntry>()
                for (entry in filteredItems) {
                    if (unique.add(entry.secondText())) {
                        distinct += entry
                    }
                }
                // Sorting applies only to the grouped list. Headers were dropped above, so the
                // order of the sections no longer holds.
                if (sortResults) distinct.sortedWith(ItemTitleComparator()) else distinct
            }
            filtered = result
            results.values = result
            results.count = filtered.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            setItems(results.values as List<ListEntry>)
            // setItems marks the filter as active. An empty constraint then puts back allItems and
            // clears the flag.
            if (constraint.isEmpty()) {
                items = allItems
                notifyDataSetChanged()
                filterActive = false
                notifyDataSetChanged()
            }
        }
    }

    private val allItems: List<ListEntry> by lazy {
        var selected = currencyMap?.let {
            val list = mutableListOf<ListEntry>()
            // Set once a default currency has been given the selection, across all sections.
            var first = false
            it.entries.forEach { (key, value) ->
                list += ListEntry.Header(key.title)
                value.forEach { currency ->
                    val isDefault = CurrencySelection.isDefault(currency)
                    // Only the first default currency of the grouped list starts out selected.
                    list += ListEntry.Item(currency, isDefault && !first)
                    if (isDefault) {
                        first = true
                    }
                }
            }
            list
        }
        // Without sections, every default currency starts out selected, so several can be selected
        // at once.
        if (selected == null) {
            currencies.map { ListEntry.Item(it, CurrencySelection.isDefault(it)) }
        } else {
            selected
        }
    }

    var items: List<ListEntry> = mutableListOf()

    var filterActive = false

    private lateinit var itemFilter: ItemFilter

    init {
        items = allItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        if (viewType == TYPE_HEADER) {
            return HeaderViewHolder(
                HeaderItemBinding.inflate(LayoutInflater.from(context), parent)
            )
        } else {
            return ItemViewHolder(
                ItemBinding.inflate(LayoutInflater.from(context), parent),
                this,
                actionHandler
            )
        }
    }

    /**
     * The casts hold because getItemViewType reads the same items list.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        val item = items[position]
        if (holder is HeaderViewHolder) {
            holder.bind(item as ListEntry.Header)
        } else if (holder is ItemViewHolder) {
            holder.bind(item as ListEntry.Item)
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListEntry.Header -> TYPE_HEADER
        is ListEntry.Item -> TYPE_ITEM
    }

    override fun getItemCount() = items.size

    /**
     * Built once from the items on the first call. Later changes to items do not reach its
     * snapshot.
     */
    override fun getFilter(): Filter {
        if (!::itemFilter.isInitialized) {
            val list = items
            // True when the list is grouped, which turns on sorting in the filter.
            val useBasicSort = currencyMap != null
            itemFilter = ItemFilter(list, useBasicSort)
        }
        return itemFilter
    }

    @JvmName("setFilteredItems")
    private fun setItems(list: List<ListEntry>) {
        items = list
        notifyDataSetChanged()
        filterActive = true
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_HEADER = 0

        private const val TYPE_ITEM = 1
    }

}
