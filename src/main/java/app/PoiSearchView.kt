/*
 * Combines a search field, a filter icon and a Poi list into one panel, and passes query edits,
 * item picks and expand or hide requests to an optional Listener. Each change to the query text
 * goes straight to the Listener. The host hands results back through setPOIs, which replaces the
 * adapter's list and redraws it. The adapter calls back into this view, which forwards selections
 * and row focus to the Listener.
 */
package app

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import hr.telleza.android.jimba.mUCI.sk.R

class PoiSearchView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : SearchPanelLayout(context, attr, defStyle), PoiAdapter.TemplateCallback, SearchView.OnQueryTextListener {
    private val binding = ViewPoiSearchBinding.inflate(LayoutInflater.from(context), this)

    private val adapter by lazy {
        PoiAdapter(this)
    }

    private val filterIcon by lazy { binding.searchView.findViewById<ImageView>(R.id.filter) }
    private val queueLayout by lazy { binding.queueLayout }
    private val filterState = ToggleState(false)

    override fun ratingView(): View = binding.ratingLayout

    override fun queueView(): View = binding.resultLayout

    override fun listView(): View = binding.poiList

    init {
        binding.setOwner(this)
        binding.searchView.setOnQueryTextListener(this)
        // The filter icon starts visible, and setFilterVisibility can later remove it with GONE.
        filterIcon.visibility = View.VISIBLE
        filterIcon.setOnClickListener {
            hideQueue()
        }
        with(binding.poiList) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@PoiSearchView.adapter
        }
        binding.searchView.setOnFocusChangeListener { _, focused ->
            if (focused) {
                // listener stays null until setListener runs, so any focus before that is ignored.
                listener?.onExpand()
            }
        }
    }

    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.searchView.clearFocus()
    }

    fun setPOIs(pois: List<Poi>?) {
        with(adapter) {
            // A null list clears the panel, and the whole list is redrawn rather than diffed item
            // by item.
            items = pois ?: emptyList()
            notifyDataSetChanged()
        }
    }

    // SearchView.OnQueryTextListener
    override fun onQueryTextSubmit(query: String?): Boolean {
        (context as Activity).hideKeyboard()
        // Returning true tells SearchView the submit is handled, so its default action is skipped.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        listener?.onQuery(newText)
        return true
    }

    // PoiAdapter.TemplateCallback
    override fun onItemSelected(item: Poi) {
        listener?.onSelected(item)
    }

    override fun onMoreClick() {
        listener?.onExpand()
    }

    private fun hideQueue() {
        // INVISIBLE hides the queue layout but keeps its space in the layout.
        binding.queueLayout.visibility = View.INVISIBLE
        listener?.onHide()
    }

    fun setFilterVisibility(visible: Boolean) {
        filterIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface Listener {
        fun onClose()
        fun onHide()
        fun onExpand()
        fun onQuery(query: String?)
        fun onSelected(item: Poi)
    }
}
