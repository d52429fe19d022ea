package common

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row held by its data binding (common.ListEntryHolder): the row view is the binding's root.
 * [model] is the row's model, if any.
 */
abstract class BindingHolder<T>(
    @JvmField protected val context: Context,
    binding: ViewDataBinding,
    @JvmField var model: T?
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun getDataBinding(): ViewDataBinding
}
