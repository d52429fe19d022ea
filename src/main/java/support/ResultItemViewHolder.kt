/*
 * Binds a result list item and routes its actions to the handler. On the first bind of this
 * holder, the item's primary action fires automatically. The header's three-dots button fires the
 * first menu action and is visible only when menu actions exist.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class ResultItemViewHolder(context: Context?, protected val binding: ResultItemBinding, private val handler: ActionHandler) : BaseBindingViewHolder(context, binding, handler) {
    private var initialized: Boolean = false

    override fun getViewDataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(item: ListItem?, position: Int) {
        // Any non-null item that is not a ResultListItem throws a ClassCastException here.
        val item = item as ResultListItem?

        super.bind(item, position)

        // The flag belongs to the holder instance. A recycled holder bound to a different item
        // does not fire that item's primary action.
        if(!initialized) {
            item?.result?.primaryAction?.let {
                handler.onActionSelected(it)
            }

            initialized = true
        }

        // The callback is replaced on every bind so that it uses the current item.
        binding.header.setThreeDotsCallback {
            item?.result?.menuActions?.firstOrNull()?.let {
                handler.onActionSelected(it)
            }
        }

        binding.header.setThreeDotsButtonVisibility(item?.result?.menuActions.isNullOrEmpty().not())
    }

    companion object {
        fun create(context: Context?, handler: ActionHandler, parent: ViewGroup): ResultItemViewHolder {
            val binding = ResultItemBinding.inflate(LayoutInflater.from(context), parent)

            return ResultItemViewHolder(context, binding, handler)
        }
    }
}
