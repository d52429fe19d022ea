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
import support.GridListElement
import support.GridSpacingDecoration
import support.PresenterHost

/**
 * Shows the element's items in a fixed-column grid; updates are ignored.
 */
open class AEGridListPresenter(
    host: PresenterHost,
    item: GridListElement,
    parent: ViewGroup
) : AEInteractiveAbstractPresenter<GridListElement>(host, item, parent) {

    @JvmField
    var binding: GridListBinding
    private lateinit var adapter: ElementListAdapter

    final override fun dataBinding(): ViewDataBinding = binding

    final override val isReady: Boolean = true

    init {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is created in init, so dataBinding() can return it before onBind runs.
        binding = GridListBinding.inflateView(inflater, parent)
    }

    final override fun onBind() {
        super.onBind()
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
            layoutManager = GridLayoutManager(host.context, item.columns)
            // 16dp is converted to whole pixels for the current density; at density 2.0 this is
            // 32px. Column count matches the layout manager so spacing lines up.
            addItemDecoration(GridSpacingDecoration(
                item.columns,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    this.context.resources.displayMetrics)
                    .toInt()
            ))
            // Qualified because inside apply, a bare adapter would refer to the RecyclerView's own
            // property.
            adapter = this@AEGridListPresenter.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    final override fun onUpdate(flag: Boolean, values: Array<String>) {
        // noop
    }

}
