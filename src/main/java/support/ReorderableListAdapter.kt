package support

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows a list starts with: one per label. */
class ItemSource(labels: List<String>?) {
    val items = labels.orEmpty().map { ListRow(it) }.toMutableList()
}

/** A list row's text view: full width, centred vertically, 16dp padding. */
internal fun <T : TextView> T.asListRow(): T = apply {
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    gravity = Gravity.CENTER_VERTICAL
    setPadding(padding, padding, padding, padding)
}

/** One row of a list: its label. */
class ListRow(val label: String?)

/** A row that shows when the user drags it. */
interface Draggable {
    fun setDragging(dragging: Boolean)
}

/**
 * The rows of a reorderable list, each its label; [items] is the current order (the list's drag callback
 * swaps them in place).
 */
class ReorderableListAdapter(source: ItemSource) : RecyclerView.Adapter<ReorderableListAdapter.RowHolder>() {
    val items = source.items

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return RowHolder(TextView(parent.context).asListRow())
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.label.text = items[position].label
    }

    class RowHolder(val label: TextView) : RecyclerView.ViewHolder(label), Draggable {
        // A dragged row is lifted: it shows half transparent until it is dropped.
        override fun setDragging(dragging: Boolean) {
            label.alpha = if (dragging) 0.5f else 1f
        }
    }
}
