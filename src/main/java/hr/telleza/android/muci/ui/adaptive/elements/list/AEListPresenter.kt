package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AEFragment
import app.ListModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ReorderableListBinding

/**
 * Presenter of an AEList: the list's vertical RecyclerView (layout element_ae_list). The open base of the
 * list presenters; [EndlessScrollListener] asks for more items when a scroll down shows the last one.
 */
open class AEListPresenter(
    host: AEFragment,
    item: ListModel,
    parent: ViewGroup
) : AEAbstractPresenter<ListModel>(host, item, parent) {

    val binding: ReorderableListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context), R.layout.element_ae_list, parent, false)

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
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
