package app

import android.content.Context
import androidx.databinding.ViewDataBinding

/** A list row held by its data binding (BoundItemViewHolder): the row view is the binding's root, [model] its model, if any. */
abstract class BindingViewHolder<T>(
    protected val context: Context?,
    binding: ViewDataBinding,
    var model: T?
) : o.SettingsJsonTransform<T>(context, binding, model) {
    abstract val binding: ViewDataBinding

    open fun viewBinding(): ViewDataBinding = binding

    /** Shows [item] at [position]: the binding's pending values are applied. */
    open fun bind(item: ListItem?, position: Int) {
        viewBinding().executePendingBindings()
    }

    /** A list's element (o.SettingsJsonParser) comes to the row's own [bind]. */
    override fun bind(item: o.shouldAllowBlurFilter?, position: Int) {
        super.bind(item, position)
        bind(item as? ListItem, position)
    }
}
