/*
 * Shows a list element as a RecyclerView whose rows can be dragged up or down, and reports the
 * current row order as one string of labels. The binding is inflated in init, but the adapter and
 * touch helper are built only in onInitialized, so value and the drag callback must not be used
 * before that call. During setup and when the screen is shown, the presenter subscribes itself to
 * event bus keys. The event handlers and write ignore their input, and validate always accepts.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.Collections
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.AEReorderableList as AEReorderableListValue
import app.EventListener
import support.Draggable
import support.ItemSource
import support.ListDividerDecoration
import support.ReorderableListAdapter
import support.ReorderableListBinding

class AEReorderableListPresenter(
        fragment: AEFragment,
        value: AEReorderableListValue,
        parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<AEReorderableListValue>(fragment, value, parent),
        EventListener
{
    val binding: ReorderableListBinding

    override fun provideBinding(): ViewDataBinding = binding

    // Reading this before onInitialized throws UninitializedPropertyAccessException, and
    // getStringValue and onMove both read it.
    private lateinit var adapter: ReorderableListAdapter

    //region Setup
    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(fragment.context), R.layout.element_ae_list, parent, false)
    }

    // Swaps items while dragging and marks the dragged row
    private val reorderCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Swapping the backing items before notifying the move keeps adapter data and shown rows
        // in step, and returning true accepts the move; for example, dragging row 0 onto row 1
        // swaps items 0 and 1.
        override fun onMove(
                view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = from.absoluteAdapterPosition
            val toPosition = to.absoluteAdapterPosition
            Collections.swap(adapter.items, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        // Only the drag state sets the flag, and clearView resets it when the gesture ends;
        // holders that are not Draggable are left unchanged.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> (viewHolder as? Draggable)?.setDragging(true)
            }
        }

        override fun clearView(
                view: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(view, viewHolder)
            (viewHolder as? Draggable)?.setDragging(false)
        }

        // The swipe directions passed to the constructor are 0, so no swipe reaches this handler.
        override fun onSwiped(p0: RecyclerView.ViewHolder, direction: Int) {}
    }
    //endregion

    //region Lifecycle
    override fun onInitialized() {
        super.onInitialized()
        val itemsSource = ItemSource(model.items)
        adapter = ReorderableListAdapter(itemsSource)

        val itemTouchHelper = ItemTouchHelper(reorderCallback)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(fragment.context)
            addItemDecoration(ListDividerDecoration(fragment.context))
            // The qualified this is needed because inside run a bare adapter names the
            // RecyclerView's own property.
            adapter = this@AEReorderableListPresenter.adapter
            itemTouchHelper.attachToRecyclerView(this)
        }

        // Null filters skip this step. Otherwise the list follows each filter key on the "MAIN" channel with this
        // presenter as source.
        model.filters?.forEach {
            fragment.eventBus
                    .channel("MAIN")
                    .subscribe(fragment, this, it.key)
        }
    }

    override fun onScreenShown() {
        super.onScreenShown()
        fragment.eventBus
                .channel("SCREEN_LIFECYCLE")
                .subscribe(fragment, this, "SCREEN_SHOWN")
    }
    //endregion

    //region Query
    override var value: String?
        get() = getStringValue()
        set(value) { super.value = value }

    // Null labels become empty text, so labels "A", null and "C" with delimiter "," give "A,,C",
    // and an empty list gives "".
    fun getStringValue(): String? {
        return adapter.items
                .joinToString(separator = model.valueDelimiter) { it.label ?: "" }
    }

    override fun isInteractive() = true
    //endregion

    //region Action handler
    override fun setValueEvent(origin: String, data: String?) {}
    override fun errorEvent(origin: String, data: String?) {}
    override fun validate(): Boolean = true
    // The list order changes only by dragging, because this method leaves the items as they are.
    fun write(value: String?) {}
    //endregion
}
