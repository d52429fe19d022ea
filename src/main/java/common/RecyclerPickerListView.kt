package common

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import shared.PickerAdapter
import shared.PickerPager

/*
 * The picker API of the simple picker (AESimplePickerPresenter): its items are the pages of a horizontal
 * RecyclerView that snaps to one item.
 */

/** A picker pager over a list view; [Entry] is one of its pages. */
abstract class PickerListView<ADAPTER, ITEM, HOLDER> : PickerPager<ADAPTER, ITEM, Unit, HOLDER, Unit> {
    class Entry<ITEM>(@JvmField val item: ITEM)
}

/** The pager of a RecyclerView picker: the page shown is the first item wholly in view once scrolling stops. */
class RecyclerPickerListView<ITEM, HOLDER : RecyclerView.ViewHolder>(private val recyclerView: RecyclerView) :
    PickerListView<RecyclerPickerListAdapter<ITEM, HOLDER>, ITEM, HOLDER>() {
    private var current = -1

    override fun setAdapter(adapter: RecyclerPickerListAdapter<ITEM, HOLDER>) {
        recyclerView.adapter = adapter.adapter
        if (current == -1 && adapter.adapter.itemCount > 0) current = 0
    }

    override fun setCurrentItem(index: Int) {
        current = index
        recyclerView.scrollToPosition(index)
    }

    override fun currentItem(): Int = current

    override fun setItemLimit(limit: Int) = recyclerView.setItemViewCacheSize(limit)

    override fun setListener(listener: PickerPager.Listener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                listener.onPageScrollStateChanged(newState)
                val manager = view.layoutManager as? LinearLayoutManager ?: return
                val position = manager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION && position != current) {
                    current = position
                    listener.onPageSelected(position)
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) = listener.onPageScrolled(current, dx.toFloat())
        })
    }
}

/** The picker adapter of a RecyclerView picker: it holds the RecyclerView's adapter. */
class RecyclerPickerListAdapter<ITEM, HOLDER>(@JvmField val adapter: SimpleRecyclerAdapter) : PickerAdapter<ITEM, HOLDER> {
    override fun onItemRemoved(index: Int) {
        adapter.items.removeAt(index)
        adapter.notifyItemRemoved(index)
    }
}

/** A RecyclerView adapter over a list of items whose views its [Delegate] makes and binds. */
class SimpleRecyclerAdapter(private val delegate: Delegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: MutableList<Any?> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegate.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = delegate.onBindViewHolder(holder, position)

    interface Delegate {
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

        fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    }
}

/** A picker item with the presenter that binds it and the holder it was last bound to. */
class PickerEntry<ITEM, PRESENTER, HOLDER>(@JvmField val item: ITEM, @JvmField val presenter: PRESENTER) {
    @JvmField
    var holder: HOLDER? = null
}

/** Snaps the list to one item after a fling. */
typealias ItemSnapper = PagerSnapHelper

/** Spaces the items of a horizontal list: [spacing] between items and at both ends. */
class ItemSpacingDecoration(private val spacing: Int, private val count: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) spacing else spacing / 2
        outRect.right = if (position == count - 1) spacing else spacing / 2
    }
}

/** An item element that the simple picker sizes in proportion to the list (three quarters with more than one item). */
interface ProportionalOptionStyle

/** An item element that the simple picker shows at a fixed width (216dp with more than one item). */
interface FixedWidthOptionStyle
