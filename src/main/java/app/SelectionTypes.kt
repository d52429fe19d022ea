package app

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An item of a selection list (app.SelectionListFragment): its key, the text shown and whether it is selected. */
class SelectableItem(val key: String, val title: String) {
    var selected: Boolean = false
}

/** A heading of a selection list under which its items are grouped. */
class ItemGroup(val title: String)

/** The selection list's search field: its hint. */
class SearchConfig(val hint: String?)

/** What the selection list's adapter is made with besides its items; it takes no settings yet. */
class SelectionAdapterOptions

/**
 * The rows of a selection list: its items, or each group's heading followed by its items, those whose text holds the
 * search query; a tap on an item tells the listener its key.
 */
class SelectionAdapter(
    private val context: Context,
    private val items: List<SelectableItem>,
    private val groupedItems: Map<ItemGroup, List<SelectableItem>>?,
    private val listener: Listener,
    private val options: SelectionAdapterOptions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface Listener {
        fun onItemChosen(key: String)
    }

    private var rows: List<Any> = rowsOf("")

    private fun rowsOf(query: String): List<Any> {
        fun matching(list: List<SelectableItem>) = list.filter { it.title.contains(query, ignoreCase = true) }
        return groupedItems?.flatMap { (group, list) -> matching(list).let { if (it.isEmpty()) it else listOf(group) + it } }
            ?: matching(items)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is ItemGroup) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val view = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        when (val row = rows[position]) {
            is ItemGroup -> {
                view.text = row.title
                view.setOnClickListener(null)
            }
            is SelectableItem -> {
                view.text = row.title
                view.setOnClickListener { listener.onItemChosen(row.key) }
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { values = rowsOf(constraint?.toString() ?: "") }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            rows = results.values as List<Any>
            notifyDataSetChanged()
        }
    }
}

/** Binds the selection list screen to its layout (its variable 20, as support.BaseBindingDialogFragment does). */
fun SelectionListBinding.write(screen: Any) {
    setVariable(20, screen)
}

/** Makes [view] the sheet's bottom part: it is moved into the sheet, last. */
fun LinearLayout.setBottomView(view: View) {
    if (view.parent === this && indexOfChild(view) == childCount - 1) return
    (view.parent as? ViewGroup)?.removeView(view)
    addView(view)
}
