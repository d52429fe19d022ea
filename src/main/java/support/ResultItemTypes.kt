package support

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row of a support list (support.ResultItemViewHolder binds a [ResultListItem]). */
interface ListItem

/** A result row: its result, with the action it runs first and the actions of its three-dots menu. */
class ResultListItem(@JvmField val result: ResultEntry?) : ListItem

class ResultEntry(@JvmField val primaryAction: ElementAction?, @JvmField val menuActions: List<ElementAction>?)

/** Takes the action a list row picks. */
fun interface ActionHandler {
    fun onActionSelected(action: ElementAction)
}

/** A list row on its data binding; [bind] shows an item at a position. */
abstract class BaseBindingViewHolder(
    @JvmField protected val context: Context?,
    viewBinding: ViewDataBinding,
    @JvmField protected val actionHandler: ActionHandler,
) : RecyclerView.ViewHolder(viewBinding.root) {

    abstract fun getViewDataBinding(): ViewDataBinding

    open fun bind(item: ListItem?, position: Int) {
        getViewDataBinding().executePendingBindings()
    }
}

/** The header of a result row: a message card whose three-dots button runs the row's menu callback. */
class ResultHeaderView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs) {
    private val card = app.MessageCardView(context).also { addView(it) }

    fun setThreeDotsCallback(callback: () -> Unit) {
        card.threeDotsCallback = callback
    }

    fun setThreeDotsButtonVisibility(show: Boolean) = card.setThreeDotsButtonVisibility(show)
}
