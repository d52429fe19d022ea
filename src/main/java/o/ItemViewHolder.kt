package o

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row on its data binding (o.RadioItemViewHolder): [bind] shows an item at a position; [owner] and [anchorView] are where the row's interactions happen. */
abstract class ItemViewHolder(
    @JvmField protected val context: Context?,
    viewBinding: ViewDataBinding,
    @JvmField protected var item: BaseItem?
) : RecyclerView.ViewHolder(viewBinding.root) {
    val anchorView: View
        get() = itemView

    fun owner(): Context? = context

    abstract fun viewBinding(): ViewDataBinding

    open fun bind(item: BaseItem?, position: Int) {
        this.item = item
        viewBinding().executePendingBindings()
    }
}
