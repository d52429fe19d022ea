package hr.telleza.android.muci.ui.adaptive.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment as AEPresenterContext
import support.CollapsibleDetailsElement
import support.DetailsBinding
import support.ElementEvents
import support.TextBinder
import support.ViewHelper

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
        LayoutInflater.from(presenterContext.context), 2131558773, parent, false
    ) as DetailsBinding

    override fun getDataBinding(): ViewDataBinding {
        return binding
    }

    override fun getGroupView(): ViewGroup {
        return binding.groupView
    }

    override fun construct() {
        super.construct()
        configureHeader()
        // Registered after the first configureHeader() call, so the initial text does not wait for
        // a change event.
        expandState.addListener(object : ElementEvents.OnEventListener {
            override fun onChanged(field: ElementEvents, delCause: Int) {
                configureHeader()
            }
        })
    }

    /**
     * Runs once from construct() and again on every expandState change, so the title follows the
     * state without overriding toggle().
     */
    private fun configureHeader() {
        val view = binding.titleView
        ViewHelper.configure(view, 0, false, true, 3)
        val element = model as CollapsibleDetailsElement
        // Collapsed with a primaryValue shows that value; otherwise secondaryValue is used, or
        // fallbackText when it is null. For example, collapsed with primaryValue null falls
        // through to secondaryValue.
        val value = if (expandState.isExpanded || element.primaryValue == null) {
             element.secondaryValue ?: element.fallbackText
        } else {
             element.primaryValue
        }
        TextBinder.bindText(view, value)
    }
}
