package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import support.ElementContext
import support.ItemActionBinding
import support.ItemActionModel
import support.ViewUtils

/**
 * Presenter for a tappable item that sends the model's click action to the item receiver.
 */
class AEItemActionPresenter(
    context: ElementContext,
    model: ItemActionModel,
    parent: ViewGroup,
) : AEAbstractPresenter<ItemActionModel>(context, model, parent) {

    private var binding =
        DataBindingUtil.inflate<ItemActionBinding>(
            LayoutInflater.from(context.context),
            R.layout.layout_element_item_action,
            parent,false
        )

    override val write: ViewDataBinding
        get() = binding

    override fun onBind() {
        super.onBind()

        binding.root!!.let {
            ViewUtils.applyStyle(it)
            // The listener is debounced over 1001 ms so that rapid repeated taps do not dispatch
            // the action more than once.
            ViewUtils.setDebouncedClickListener(it, 1001L) {
                itemReceiver.dispatchAction(model.clickAction)
            }
        }
    }
}
