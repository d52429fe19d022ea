package support

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.AEFragment
import app.ImageFactors
import model.ListItem
import o.MarkupParser

/** What a list element holds: its items ([result]), their image factors and where their images sit ([position]). */
interface ListElement {
    var factors: ImageFactors?
    var position: Int
    var result: ListResult?
}

/** The items of a list element, as the server sends them, and whether the list counts as selected. */
class ListResult(@JvmField var items: List<ListItem>? = null) {
    @JvmField
    var selected = false
}

/** A list item the user checks (a radio list's option). */
interface CheckableItem : ListItem {
    var checked: Boolean
}

/**
 * The rows of a list element: one per item of its result, each the item's label. [readListener] hears of the
 * list's changes and clicks.
 */
open class ElementListAdapter(
    protected val host: AEFragment,
    factors: ImageFactors?,
    position: Int,
    result: ListResult?,
    onlineResult: ListResult?,
    applyExpressions: Boolean?,
    onChange: ItemListener?,
    multiSelect: Boolean
) : RecyclerView.Adapter<ElementListAdapter.ItemHolder>() {
    val items: List<ListItem> = result?.items.orEmpty()

    var readListener: ItemListener? = onChange

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(CheckedTextView(parent.context).asListRow())
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.label.text = MarkupParser.parser().parseMarkup(items[position].label)
    }

    class ItemHolder(val label: CheckedTextView) : RecyclerView.ViewHolder(label)

    /** Hears of a list's changes (the key and index of a changed item) and of a click on the list. */
    interface ItemListener {
        fun onChanged(key: String, index: Int)
        fun onClick()
    }
}

/**
 * The rows of a radio list: a row shows whether it is selected ([selectedIndices]); a click selects it (in a
 * multi-select list, toggles it, at most [maxCount]) and tells [writeListener] whether at least [minCount] are
 * selected.
 */
class RadioListAdapter(
    host: AEFragment,
    factors: ImageFactors?,
    position: Int,
    result: ListResult?,
    flag: Boolean,
    private val multiSelect: Boolean,
    private val minCount: Int?,
    private val maxCount: Int?
) : ElementListAdapter(host, factors, position, result, null, null, null, multiSelect) {
    var selectedIndices: MutableList<Int> = ArrayList()

    var writeListener: SelectionListener? = null

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.label.isChecked = position in selectedIndices
        holder.label.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    private fun select(index: Int) {
        when {
            !multiSelect -> selectedIndices = mutableListOf(index)
            index in selectedIndices -> selectedIndices.remove(index)
            maxCount == null || selectedIndices.size < maxCount -> selectedIndices.add(index)
        }
        items.forEachIndexed { i, item -> (item as? CheckableItem)?.checked = i in selectedIndices }
        notifyDataSetChanged()
        writeListener?.onValueChanged(selectedIndices.size >= (minCount ?: 1))
    }

    /** Hears whether the selection is complete (at least the minimum count selected). */
    interface SelectionListener {
        fun onValueChanged(p0: Boolean)
    }
}

/** Spaces the cells of a grid of [spanCount] columns [spacing] pixels apart. */
class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
