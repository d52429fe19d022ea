/*
 * Shows a plain list row with title text. create inflates the row, styles the backgrounds of its
 * divider and action view, and builds the holder. bind casts the item to SimpleItemModel, runs the
 * base class binding, and then writes the model's titles into the container.
 */
package o

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.microblink.library.R

class SimpleItemHolder(
    context: Context?,
    binding: SimpleItemBinding,
    @JvmField val presenter: ItemPresenter
) : BaseBindingHolder(context, binding, presenter) {

    /**
     * The same binding that is passed to the base class, kept with its concrete type so bind can
     * reach container.
     */
    @JvmField
    protected var binding: SimpleItemBinding = binding

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    companion object {

        fun create(
            context: Context?,
            presenter: ItemPresenter,
            parent: ViewGroup
        ): SimpleItemHolder {
            val inflater = LayoutInflater.from(context)
            val dataBinding = DataBindingUtil.inflate(inflater, R.layout.element_le_transaction, parent, false) as SimpleItemBinding
            ViewStyler.applyBackground(dataBinding.divider)
            // Unlike the divider, the action view takes its background from the
            // actionBarItemBackground theme attribute.
            ViewStyler.applyBackground(dataBinding.actionView, R.attr.actionBarItemBackground)
            return SimpleItemHolder(context, dataBinding, presenter)
        }
    }

    override fun bind(item: ListItem?, position: Int) {
        // The item must be a SimpleItemModel or null. A null item gives a null model, and the
        // titles and both of their parts are then bound as null.
        val model = item as SimpleItemModel?
        super.bind(item, position)
        TextBinder.bind(binding.container, model?.titles, model?.titles?.first, model?.titles?.second)
    }
}
