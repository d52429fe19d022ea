package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The entries of a list shown as views (o.ViewEntriesController): each pairs the view shown with its item. */
object ViewEntries {
    class Entry<VIEW_TYPE : View, ITEM_TYPE>(val view: VIEW_TYPE, val item: ITEM_TYPE)
}

/** What controls a list's entries (o.ViewEntriesController): it removes the entry at an index. */
abstract class EntriesController<ITEM_TYPE, ENTRY_TYPE> {
    abstract fun removeEntry(i: Int)
}

/** A list adapter whose items are the views themselves, each shown in its own row (o.ViewEntriesController fills [items]). */
open class ViewRecyclerAdapter<VIEW_TYPE : View> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<VIEW_TYPE>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = items[position]
        (view.parent as? ViewGroup)?.removeView(view)
        (holder.itemView as FrameLayout).run {
            removeAllViews()
            addView(view)
        }
    }
}
