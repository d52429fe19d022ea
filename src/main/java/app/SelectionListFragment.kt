/*
 * Shows, in a dialog, a list of selectable items that can be grouped and filtered through a search
 * view, and records in itemChosen that the user picked one. Callers fill the public fields such as
 * items, selectedKey and searchConfig before the view is built. initViews then marks the
 * preselected item, attaches the lazily built adapter and wires search. Typed queries go to the
 * adapter's filter, and a submit only drops keyboard focus.
 */
package app

import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.SearchView

import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.Lazy

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import o.RoundedRects as DrawableFactory
import o.ViewExtensions.applyRipple
import support.BaseBindingDialogFragment as BindingFragment

class SelectionListFragment(options: SelectionAdapterOptions) : BindingFragment<SelectionListBinding>(),
    SelectionAdapter.Listener, SearchView.OnQueryTextListener {

    @JvmField
    var primaryText: String? = null
    @JvmField
    var selectedKey: String? = null
    @JvmField
    var secondaryText: String? = null
    @JvmField
    var onItemSelected: ((SelectableItem) -> Unit)? = null
    @JvmField
    var cornerRadiusDp: Int = 0
    /**
     * Must be assigned before initViews or the first adapter access, since both read it and an
     * unset lateinit throws.
     */
    lateinit var items: List<SelectableItem>
    @JvmField
    var searchConfig: SearchConfig? = null
    @JvmField
    var extraText: String? = null
    @JvmField
    var groupedItems: Map<ItemGroup, List<SelectableItem>>? = null
    @JvmField
    val itemChosen: ObservableBoolean = ObservableBoolean(false)

    /**
     * Built once on first access from items, groupedItems and the constructor options. Reassigning
     * those fields later does not replace the adapter's inputs.
     */
    @JvmField
    val adapter: Lazy<SelectionAdapter> = lazy {
        val context = requireContext()
        SelectionAdapter(context, items, groupedItems, this, options)
    }

    fun markSelected(key: String?) {
        // Every item whose key equals key is marked, duplicates included, and all others are
        // cleared. A key that matches no item leaves none selected.
        for (item in items) {
            val isSelected = item.key == key
            item.selected = isSelected
        }
    }

    override fun onItemChosen(key: String) {
        // sets the observable flag and notifies its listeners
        val observable = itemChosen
        // The key is ignored and the flag only moves from false to true. Nothing here resets it,
        // so later choices change nothing.
        if (true != observable.get()) {
            // With no callbacks registered nobody is notified.
            observable.set(true)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        requireBinding().searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // Accessing adapter.value here builds the adapter if initViews has not done so yet.
        adapter.value.getFilter().filter(query)
        return true
    }

    override fun initViews(bundle: Bundle?) {
        requireBinding().write(this)
        val context = getContext()
        if (context != null) {
            val color = ContextCompat.getColor(context, R.color.ae_white)
            // For example, 8 dp at density 2.0 gives 16 px.
            val radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp.toFloat(), context.resources.displayMetrics)
            val secondRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp.toFloat(), context.resources.displayMetrics)
            val drawable: ShapeDrawable = DrawableFactory.roundedRectDrawable(color, radiusPx, secondRadiusPx, 0.0f, 0.0f, 120)
            requireBinding().container.setBackground(drawable)
        }
        // Selection is marked before the adapter is attached, so the adapter starts from the
        // marked state.
        markSelected(selectedKey)
        requireBinding().recyclerView.setAdapter(adapter.value)
        val config = searchConfig
        if (config != null) {
            val searchView = requireBinding().searchView
            // The search view appears only when a search config is set.
            searchView.setVisibility(View.VISIBLE)
            searchView.setOnQueryTextListener(this)
            val hint = config.hint
            // A null hint becomes an empty hint.
            searchView.setQueryHint(hint ?: "")
        }
        requireBinding().sheetLayout.setBottomView(requireBinding().recyclerView)
        val headerIcon = requireBinding().headerIcon
        headerIcon.applyRipple(com.microblink.library.R.attr.actionBarItemBackground)
    }

    override fun getBindingLayoutId(): Int {
        return R.layout.dialog_currency_picker
    }

    override fun getLayoutId(): Int {
        return 2131951919
    }
}
