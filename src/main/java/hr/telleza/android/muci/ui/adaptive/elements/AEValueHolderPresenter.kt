/*
 * Inflates the value-holder layout and keeps as the element's value the last id delivered by a
 * value event, while always reporting itself as filled.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import app.AEFragment
import hr.telleza.android.jimba.mUCI.sk.R
import support.AEValueHolderBinding
import support.ValueHolder

class AEValueHolderPresenter(context: AEFragment, value: ValueHolder, parent: ViewGroup) : AEInteractiveValueAbstractPresenter<ValueHolder>(context, value, parent) {

    var holder: AEValueHolderBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.element_ae_value_holder, parent, false) as AEValueHolderBinding

    override fun provideBinding(): ViewDataBinding = holder

    /**
     * Reports filled whatever value holds, null included.
     */
    override fun isFilled(): Boolean = true

    override fun setValueEvent(key: String, id: String?) {
        // The id is stored as given, so a null id clears the value.
        value = id
    }

    override fun errorEvent(key: String, id: String?) {}
}
