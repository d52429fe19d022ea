/*
 * Inflates an input form group and, once the base presenter has initialized its children, gives
 * the model's result object as source to each input presenter that flattenNodes returns.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter
import app.AEFragment as ElementContext
import common.InputFormBinding
import common.flattenNodes
import app.GroupInputForm as InputFormModel

class AEGroupInputFormPresenter(elementContext: ElementContext, model: InputFormModel, parent: ViewGroup) :
    AEGroupAbstractPresenter<InputFormModel>(elementContext, model, parent) {

    /*
     * Properties
     */
    override val groupView: ViewGroup
        get() = layout.content as ViewGroup

    /*
     * Fields
     */
    var layout: InputFormBinding
        private set

    /**
     * Assigned in init, so the binding exists before groupView or provideBinding is read; outside
     * code can read it but not replace it.
     */
    init {
        layout = DataBindingUtil.inflate<InputFormBinding>(
            LayoutInflater.from(elementContext.context), R.layout.group_input_form, parent, false
        )
    }

    /*
     * Methods
     */
    override fun provideBinding(): ViewDataBinding {
        return layout
    }

    override fun onInitialized() {
        super.onInitialized()

        // A null result leaves every input's source as it was, and elements that are not
        // AEInputAbstractPresenter instances are skipped.
        model.result?.let { source ->
            val elements = flattenNodes()
            elements.forEach { element ->
                if (element is AEInputAbstractPresenter<*>) element.source = source
            }
        }
    }
}
