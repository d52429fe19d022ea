package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import app.AEFragment as AEPresenterContext
import support.AccessibilityUtils
import support.CollapsibleExposedElement
import support.ColorResolver
import support.ExposedBinding
import support.TextBinder
import support.ViewHelper

/**
 * Presenter for collapsible exposed groups
 * 
 * @param presenterContext the presenter context
 * @param element the collapsible exposed element
 * @param parent parent view group
 * 
 * @see AEGroupAbstractPresenter
 * @see AEPresenterContext
 * @see CollapsibleExposedElement
 */
class AEGroupCollapsibleExposedPresenter(
	presenterContext: AEPresenterContext,
    element: CollapsibleExposedElement,
    parent: ViewGroup,
) : AEGroupCollapsibleAbstractPresenter<CollapsibleExposedElement>(presenterContext, element, parent) {

    @JvmField
    var binding: ExposedBinding = ExposedBinding.inflate(
        LayoutInflater.from(presenterContext.context), parent
    )
    
    private var isSecondaryVisible = false

    override fun getDataBinding(): ViewDataBinding {
        return binding
    }

    override fun getGroupView(): ViewGroup {
        return binding.headerLayout
    }

    override fun construct() {
        super.construct()
        val element = model as CollapsibleExposedElement

        binding.detailsCard.setCardBackgroundColor(
            ColorResolver.resolve(
                element.colorValue,
                Color.parseColor("#B0FFFFFF")
            )
        )
        
        val toggleView = binding.toggleButton
        ViewHelper.setDelayedClickListener(toggleView, 300L) { toggle() }

        // cardColor must be in a format Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException.
        if (element.cardColor != null) {
            binding.headerCard.setCardBackgroundColor(Color.parseColor(element.cardColor))
        }

        bindValue()
        bindContentDescription()
    }

	override fun registerObservers() {
	    super.registerObservers()
	    val element = model as CollapsibleExposedElement
	    val key = element.key
	    // With no key nothing is subscribed, and onValueChanged never matches because a property
	    // name cannot equal null.
	    if (key != null) {
	        presenterContext.getDataStores().getStore("MAIN").subscribe(
	            presenterContext, this, key
	        )
	    }
	}

    /**
     * The arrow angle is picked from isExpanded read before super.toggle(); moving this after the
     * toggle would invert the rotation.
     */
    override fun toggle() {
        val state = expandState
        binding.arrowView.animate().rotation(if (state.isExpanded) 180f else 0f)
            .setDuration(200).start()
        super.toggle() // Perform toggle
        // Read after super.toggle(), so the details card follows the state just set.
        binding.detailsCard.visibility = if (state.isExpanded) View.VISIBLE else View.GONE
        bindValue()
        bindContentDescription()
    }

    override fun addAllChildren(parent: ViewGroup) {
        super.addAllChildren(parent) 
        val element = model as CollapsibleExposedElement
        AEGroupAbstractPresenter.addChild(this, binding.topContainer, element.headerStatus)
        // headerStatus is always added to the top container; footerStatus is added only when
        // non-null.
        element.footerStatus?.let { AEGroupAbstractPresenter.addChild(this, binding.bottomContainer, it) }
    }

    private fun bindValue() {
        val view = binding.valueView
        val element = model as CollapsibleExposedElement
        // The else branch is the expanded case with isSecondaryVisible false. Example: collapsed,
        // isSecondaryVisible true, collapsedText and primaryValue null picks expandedText, then
        // secondaryValue, then fallbackText.
        val value = when {
            isSecondaryVisible && expandState.isExpanded -> 
                element.expandedText ?: element.secondaryValue ?: element.fallbackText
            isSecondaryVisible && !expandState.isExpanded -> 
                element.collapsedText ?: element.primaryValue ?: element.expandedText ?: element.secondaryValue ?: element.fallbackText
            !isSecondaryVisible && !expandState.isExpanded -> 
                element.primaryValue ?: element.secondaryValue ?: element.fallbackText
            else -> 
                element.secondaryValue ?: element.fallbackText
        }
        TextBinder.bindText(view, value)
    }

    private fun bindContentDescription() {
        val view = binding.toggleButton
        val state = expandState
        // String resource ids for the expanded and collapsed descriptions
        val action = if (state.isExpanded) 2131886109 else 2131886114
        AccessibilityUtils.setContentDescription(view, view.context.getString(action))
    }

    override fun onValueChanged(holderId: String, property: String, value: String?) {
        super.onValueChanged(holderId, property, value)
        val element = model as CollapsibleExposedElement
        if (property == element.key) {
            // Only "true" while hidden or "false" while shown flips the flag. Null, other strings,
            // or a value matching the current state leave it unchanged and skip rebinding. The
            // content description depends only on expand state, so it is not rebound here.
            val shouldBeSecondary = value == "true" && !isSecondaryVisible || value == "false" && isSecondaryVisible
            if (shouldBeSecondary) {
                isSecondaryVisible = !isSecondaryVisible
                bindValue()
            }
        }
    }
}
