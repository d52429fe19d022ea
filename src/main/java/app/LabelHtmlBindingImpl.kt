package app

import androidx.databinding.DataBindingComponent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import core.HtmlLabelStatus
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter

class LabelHtmlBindingImpl : LabelHtmlBinding {

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind. The constructor replaces the
     * all-bits-set start value with 0x2.
     */
    private var dirtyFlags = -0x1L

    constructor(
        bindingComponent: DataBindingComponent?, viewParam: View
    ) : this(bindingComponent, viewParam, mapBindings(bindingComponent, viewParam, 1, null, null)) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?, viewParam: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        viewParam,
        bindings[0] as TextView
    ) {
        label.setTag(null)
        viewParam.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting 0x2 makes the first executeBindings render the label even before a presenter
            // is set.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains set.
            return !(dirtyFlags == 0L)
        }
    }

    override fun setVariable(
        localFieldId: Int, variable: Any?
    ): Boolean {
        var variableSet = true
        // 20 is the binding id of the presenter variable.
        if (20 == localFieldId) {
            presenter = variable as AELabelHtmlPresenter?
            synchronized(this) {
                // OR keeps any full rebind that is already pending.
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        // There are no observed fields, so field changes never trigger a rebind.
        return false
    }

    // Executes the data-binding's display logic for the current instance of the Generated class.
    override fun executeBindings() {

        var localFieldId: Long
        val abstractPresenter: AEAbstractPresenter<*>?
        val viewModelLabelContent: HtmlLabelStatus?
        var agelimitId: String? = null

        // Reads all bit field references from Generated class and stores them temporarily at the beginning of the execution.
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change made during execution sets
            // fresh bits for the next pass.
            localFieldId = dirtyFlags
            dirtyFlags = 0L
        }
        abstractPresenter = presenter

        // Either bit triggers reading the content from the presenter's model.
        if (localFieldId and 0x03L != 0L) {
            viewModelLabelContent = (abstractPresenter?.model) as HtmlLabelStatus?
            if (viewModelLabelContent != null) {
                agelimitId = viewModelLabelContent.html
            }
        }
        if (localFieldId and 0x03L != 0L) {
            val view: TextView = label
            // Shows empty text if the presenter, its model or its content is null at rebind time.
            // LinkMovementMethod makes the links in the HTML clickable.
            view.setText(Html.fromHtml(agelimitId ?: "", Html.FROM_HTML_MODE_LEGACY))
            view.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}
