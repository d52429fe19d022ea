/*
 * Shows a tappable item row: the layout is inflated once, and after initialization the root gets a
 * ripple and a debounced click listener that passes the model's clickAction to the fragment.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import app.AEItemAction
import o.ViewExtensions
import support.ItemActionBinding

class AEItemActionPresenter(
    context: AEFragment,
    model: AEItemAction,
    parent: ViewGroup,
) : AEAbstractPresenter<AEItemAction>(context, model, parent) {

    /**
     * Inflated without attaching to parent, then returned to the base presenter by provideBinding.
     */
    private var binding =
        DataBindingUtil.inflate<ItemActionBinding>(
            LayoutInflater.from(context.context),
            R.layout.layout_element_item_action,
            parent,false
        )

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()

        binding.root!!.let {
            with(ViewExtensions) { it.applyRipple() }
            with(ViewExtensions) { it.setDebouncedClickListener(1001L) {
                // model.clickAction is read each time the click fires, not when the listener is
                // set.
                fragment.doAction(model.clickAction)
            } }
        }
    }
}
