/*
 * Presents a collapsible payment group in which a header button toggles the expandable content.
 * The header label and the button's content description are both chosen from state.expanded and
 * the model's primary, secondary and fallback values. They are set in onInitialized and rebuilt
 * after every toggle, and the arrow rotation is started from the state before the toggle.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment as AEPresenterContext
import hr.telleza.android.jimba.mUCI.sk.R
import o.BackFullDocumentImage as CollapsiblePaymentElement
import support.PaymentBinding
import support.TextBinder
import o.MarkupParser as TextMarkupParser
import o.MarkupText as TextSource
import o.ViewExtensions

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
        LayoutInflater.from(presenterContext.context), R.layout.view_adaptive_group_collapsible_payment, parent, false
    ) as PaymentBinding

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override val groupView: ViewGroup
        get() = binding.groupContent

    override fun onInitialized() {
        super.onInitialized()

        val toggleView = binding.expandButton
        with(ViewExtensions) {
            toggleView.applyRipple()
            toggleView.setDebouncedClickListener(300L) { toggleExpanded() }
        }
        // Set once here for the initial state, and rebuilt after each change in toggleExpanded.
        toggleView.contentDescription = buildDescription()

        bindTitle()
    }
	
    override fun toggleExpanded() {
        // The rotation uses the state before super.toggleExpanded(), while the title and
        // description are rebuilt after it so they match the new state.
        binding.expandButton.animate().rotation(if (state.expanded) 180f else 0f)
            .setDuration(200).start()
        super.toggleExpanded() // Perform toggle
        bindTitle()
        binding.expandButton.contentDescription = buildDescription()
    }

    private fun bindTitle() {
        val view = binding.lblExpand
        val element = model
        // When collapsed with a primaryValue, that value is shown; otherwise secondaryValue is
        // shown, or fallbackText when that is null as well.
        val value = if (state.expanded || element.primaryValue == null) {
            element.secondaryValue ?: element.fallbackText
        } else {
            element.primaryValue
        }
        TextBinder.bindText(view, value)
    }

    /**
     * Follows the same choice as bindTitle but returns a plain String. When collapsed with a
     * primaryValue, it returns primaryValue unchanged. Otherwise, a secondaryValue with non-null
     * text is turned into spanned text, using its own getText() when it is a TextSource or parsed
     * markup when it is not, and toString() then drops the spans. If neither applies, fallbackText
     * is returned as a string.
     */
    private fun buildDescription(): String {
        val element = model
        val primaryValue = element.primaryValue
        if (!state.expanded && primaryValue != null) {
            return primaryValue
        }
        val secondaryValue = element.secondaryValue
        if (secondaryValue?.text != null) {
            val spanned = if (secondaryValue is TextSource) secondaryValue.getText() 
                          else TextMarkupParser.parser().parseMarkup(secondaryValue)
            return spanned.toString()
        }
        return element.fallbackText.toString()
    }
}
