package o

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Wraps an item_main_header view as a BindingItem; viewBinding returns the same binding object the
 * constructor received.
 */
class MainHeaderItem(
    context: Context?,
    protected val itemBinding: ItemBinding
) : BindingItem<ItemModel>(context, itemBinding) {

    override val viewBinding: ViewDataBinding
        get() = itemBinding

    companion object {
        fun inflate(context: Context?, parent: ViewGroup): MainHeaderItem {
            val binding = DataBindingUtil.inflate<ItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_main_header,
                parent,
                false
            )
            return MainHeaderItem(context, binding)
        }
    }
}
