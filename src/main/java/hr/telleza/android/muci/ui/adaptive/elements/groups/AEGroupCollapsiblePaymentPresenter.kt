package hr.telleza.android.muci.ui.adaptive.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment as AEPresenterContext
import support.CollapsiblePaymentElement
import support.PaymentBinding
import support.TextBinder
import support.TextMarkupParser
import support.TextSource
import support.ViewHelper

/**
 * Presenter for collapsible payment groups
 * 
 * @param presenterContext the presenter context
 * @param element the collapsible payment element
 * @param parent parent view group
 * 
 * @see AEGroupAbstractPresenter
 * @see AEPresenterContext
 * @see CollapsiblePaymentElement
 */
class AEGroupCollapsiblePaymentPresenter(
	presenterContext: AEPresenterContext,
    element: CollapsiblePaymentElement,
    parent: ViewGroup,
) : AEGroupCollapsibleAbstractPresenter<CollapsiblePaymentElement>(presenterContext, element, parent) {

    @JvmField
    var binding: PaymentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(presenterContext.context), 2131558775, parent, false
    ) as PaymentBinding

    override fun getDataBinding(): ViewDataBinding {
        return binding
    }

    override fun getGroupView(): ViewGroup {
        return binding.groupView
    }

    override fun construct() {
        super.construct()

        val toggleView = binding.toggleView
        ViewHelper.configure(toggleView, 0, false, false, 7)
        ViewHelper.setDelayedClickListener(toggleView, 300L) { toggle() }
        // Set here and again after each toggle, since the text depends on expand state.
        toggleView.contentDescription = buildDescription()

        bindTitle()
    }
	
    override fun toggle() {
        val state = expandState
        // The rotation uses the state before super.toggle(), while the title and description are
        // rebuilt after it so they match the new state.
        binding.arrowView.animate().rotation(if (state.isExpanded) 180f else 0f)
            .setDuration(200).start()
        super.toggle() // Perform toggle
        bindTitle()
        binding.toggleView.contentDescription = buildDescription()
    }

    private fun bindTitle() {
        val view = binding.titleView
        val element = model as CollapsiblePaymentElement
        val value = if (expandState.isExpanded || element.primaryValue == null) {
            element.secondaryValue ?: element.fallbackText
        } else {
            element.primaryValue
        }
        TextBinder.bindText(view, value)
    }

    /**
     * Makes the same choice as bindTitle, flattened to a plain String for the content description.
     * When collapsed, a non-null primaryValue is returned directly. Otherwise secondaryValue is
     * used if its rawText is set, and fallbackText if not.
     */
    private fun buildDescription(): String {
        val element = model as CollapsiblePaymentElement
        val primaryValue = element.primaryValue
        if (!expandState.isExpanded && primaryValue != null) {
            return primaryValue
        }
        val secondaryValue = element.secondaryValue
        if (secondaryValue?.rawText != null) {
            // A TextSource supplies its own text, and other values go through the markup parser;
            // toString() drops any spans.
            val spanned = if (secondaryValue is TextSource) secondaryValue.getText() 
                          else TextMarkupParser.getInstance().parseMarkup(secondaryValue)
            return spanned.toString()
        }
        return element.fallbackText.toString()
    }
}
