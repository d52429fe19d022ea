package hr.telleza.android.muci.ui.adaptive.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment as AEPresenterContext
import androidx.databinding.Observable
import app.AEGroupCollapsibleDetails as CollapsibleDetailsElement
import hr.telleza.android.jimba.mUCI.sk.R
import support.DetailsBinding
import support.TextBinder
import o.ViewExtensions

/**
 * Presenter for collapsible details groups
 * 
 * @param presenterContext the presenter context
 * @param element the collapsible details element
 * @param parent parent view group
 * 
 * @see AEGroupAbstractPresenter
 * @see AEPresenterContext
 * @see CollapsibleDetailsElement
 */
class AEGroupCollapsibleDetailsPresenter(
	presenterContext: AEPresenterContext,
    element: CollapsibleDetailsElement,
    parent: ViewGroup,
) : AEGroupCollapsibleAbstractPresenter<CollapsibleDetailsElement>(presenterContext, element, parent) {

    @JvmField
    var binding: DetailsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(presenterContext.context), R.layout.view_adaptive_group_collapsible_details, parent, false
    ) as DetailsBinding

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override val groupView: ViewGroup
        get() = binding.groupView

    override fun onInitialized() {
        super.onInitialized()
        configureHeader()
        // Registered after the first configureHeader() call, so the initial text does not wait for
        // a change event.
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                configureHeader()
            }
        })
    }

    /**
     * Runs once from onInitialized() and again on every state change, so the title follows the
     * state without overriding toggle().
     */
    private fun configureHeader() {
        val view = binding.titleView
        with(ViewExtensions) { view.applyRipple(asBackground = true) }
        val element = model
        // Collapsed with a primaryValue shows that value; otherwise secondaryValue is used, or
        // fallbackText when it is null. For example, collapsed with primaryValue null falls
        // through to secondaryValue.
        val value = if (state.expanded || element.primaryValue == null) {
             element.secondaryValue ?: element.fallbackText
        } else {
             element.primaryValue
        }
        TextBinder.bindText(view, value)
    }
}
