/*
 * Shows a row of images in a recycler list, one image per strip item, alongside a token view that
 * the binder handles. create inflates the layout and builds the holder. bind reuses the
 * container's existing ImageView children: it hides all of them, then shows, colours, loads and
 * wires one child per item. It then passes the token view and the holder's adapter position to the
 * binder. onItemClick sends a chosen item to the presenter and then sets the token to not open.
 */
package o

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ImageStripHolder(
    context: Context?,
    binding: ImageStripBinding,
    @JvmField val presenter: ItemPresenter,
    private val binder: StripBinder
) : BaseBindingHolder(context, binding, presenter) {

    /**
     * Holds the same binding that is passed to the base class, typed as ImageStripBinding so bind
     * can reach container, token and rootLayout.
     */
    @JvmField
    protected var binding: ImageStripBinding = binding

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    companion object {

        fun create(
            context: Context?,
            presenter: ItemPresenter,
            parent: ViewGroup,
            binder: StripBinder
        ): ImageStripHolder {
            val inflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false because the RecyclerView attaches the holder's view
            // itself. The cast assumes this layout's binding is an ImageStripBinding.
            val dataBinding = DataBindingUtil.inflate(inflater, R.layout.element_le_transaction_swipe, parent, false) as ImageStripBinding
            return ImageStripHolder(context, dataBinding, presenter, binder)
        }

        @JvmStatic
        fun onItemClick(vh: ImageStripHolder, item: StripItem) {
            vh.presenter.onItemSelected(item)
            // The token is set to not open only after the presenter has been told about the item.
            vh.binding.token.setIsOpen(false, true)
        }
    }

    override fun bind(item: ListItem?, position: Int) {
        val model = item as StripModel?
        super.bind(item, position)

        // Hiding every child first keeps stale images from showing when there are fewer items than
        // before. For example, five children and two items leave three children hidden.
        if (binding.container.childCount > 0) {
            // hide all strip items
            for (i in 0 until binding.container.childCount) {
                binding.container.getChildAt(i).visibility = View.GONE
            }
        }

        val items = model?.items
        if (items != null) {
            // bind data
            for ((index, stripItem) in items.withIndex()) {
                // Children are matched to items by index, so the container must already hold at
                // least as many ImageView children as there are items.
                val stripItemView: ImageView = binding.container.getChildAt(index) as ImageView
                stripItemView.visibility = View.VISIBLE
                // The colour string is parsed only when it is present. A null colour leaves the
                // background this reused view already had.
                stripItem.color?.let { stripItemView.setBackgroundColor(Color.parseColor(it)) }
                ImageBinder.bindImage(stripItemView, stripItem.imageUrl, null, null, false)
                stripItemView.setOnClickListener(StripItemClickListener(this, stripItem))
            }

            val recyclerView = recyclerView
            // Falls back to RecyclerView.NO_POSITION when the holder has no recyclerView, so the
            // binder still receives a position.
            val adapterPosition = recyclerView?.read(this) ?: RecyclerView.NO_POSITION
            binder.read(binding.token, adapterPosition)
        }

        // Runs even when the model or its items are null; in that case the titles and both of
        // their parts are passed as null.
        TextBinder.bind(binding.rootLayout, model?.titles, model?.titles?.first, model?.titles?.second)
    }

}
