package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AEFragment
import app.AEModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ElementListAdapter
import support.ListElement
import support.ListResult
import support.ReorderableListBinding

/**
 * Presenter of an AEList: the list's items in a vertical RecyclerView (layout element_ae_list), by the adapter
 * [createAdapter] makes. The open base of the list presenters; [EndlessScrollListener] asks for more items when
 * a scroll down shows the last one.
 */
open class AEListPresenter<MODEL>(
    val host: AEFragment,
    val item: MODEL,
    parent: ViewGroup
) : AEAbstractPresenter<MODEL>(host, item, parent) where MODEL : AEModel, MODEL : ListElement {

    lateinit var adapter: ElementListAdapter

    val binding: ReorderableListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context), R.layout.element_ae_list, parent, false)

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()
        createAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
        binding.recyclerView.adapter = adapter
    }

    open fun createAdapter() {
        adapter = ElementListAdapter(host, item.factors, item.position, item.result, null, null, null, false)
    }

    /** Takes a new result for the list; a kind of list that merges it into its items overrides this. */
    open fun applyResult(p0: ListResult?) {
        item.result = p0
    }

    /**
     * Calls [onLoadMore] when a scroll down shows the last item of the list.
     */
    abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        abstract fun onLoadMore()

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                onLoadMore()
            }
        }
    }
}
