package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import support.AEContext
import support.AEValue
import support.AEValueHolderBinding

class AEValueHolderPresenter(context: AEContext, value: AEValue, parent: ViewGroup) : AEInteractiveValueAbstractPresenter<AEValue>(context, value, parent) {

    var holder: AEValueHolderBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), 2131558539, parent, false) as AEValueHolderBinding

    override fun binding(): ViewDataBinding = holder

    /**
     * This holder always reports a value, even before select is called.
     */
    override fun hasValue(): Boolean = true

    override fun select(key: String, id: String?) {
        // The id is passed on unchecked, so a null id is forwarded too.
        selectedItem(id)
    }

    override fun deselect(key: String, id: String?) {}
}
