/*
 * Shows a grid list element as a non-interactive RecyclerView grid. The constructor inflates the
 * binding, so it exists before `provideBinding` can return it. `onInitialized`, which runs later,
 * builds the adapter from the element's factors, position and result. It then gives the grid
 * `item.count` columns and evenly spaced cells.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import support.ElementListAdapter
import support.GridListBinding
import o.DocumentDataMatch as GridListElement
import support.GridSpacingDecoration
import app.AEFragment as PresenterHost

open class AEGridListPresenter(
    private val host: PresenterHost,
    private val item: GridListElement,
    parent: ViewGroup
) : AEInteractiveAbstractPresenter<GridListElement>(host, item, parent) {

    @JvmField
    var binding: GridListBinding
    /**
     * Set only in `onInitialized`, so reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: ElementListAdapter

    final override fun provideBinding(): ViewDataBinding = binding

    final val isReady: Boolean = true

    init {
        val inflater = LayoutInflater.from(parent.context)
        binding = GridListBinding.inflateView(inflater, parent)
    }

    final override fun onInitialized() {
        super.onInitialized()
        // No change callback, expressions or multi-select, so the grid only displays items and
        // reports no selection back.
        adapter = ElementListAdapter(
            host = host,
            factors = item.factors,
            position = item.position,
            result = item.result,
            onlineResult = null,
            applyExpressions = null,
            onChange = null,
            multiSelect = false
        )
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(host.context, item.count)
            // 16dp is converted to pixels for the current density, e.g. 32px at density 2.0. The
            // column count lets the decoration space cells per column.
            addItemDecoration(GridSpacingDecoration(
                item.count,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    this.context.resources.displayMetrics)
                    .toInt()
            ))
            // The qualified `this` is needed because a bare `adapter` inside `apply` would mean
            // the RecyclerView's own property.
            adapter = this@AEGridListPresenter.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * The grid contributes nothing when publishing; `flag` and `values` are ignored.
     */
    final override fun publish(flag: Boolean, values: Array<String>?) {
        // noop
    }

}
