/*
 * Presents a collapsible group whose exposed element always stays in view, while the rest of its
 * children sit in an expandable container below it. onInitialized colors the footer and card,
 * wires the toggle view, binds the text and the accessibility description, and subscribes to
 * events for the model's key. Each toggle rotates the arrow, lets the base class flip
 * state.expanded, shows or hides the footer and rebinds. The displayed text depends on two things:
 * state.expanded and isSecondaryVisible, and onEvent flips isSecondaryVisible when it receives
 * "true" or "false" strings.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.AEModel
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import app.AEFragment as AEPresenterContext
import app.CollapsibleExposedGroup as CollapsibleExposedElement
import hr.telleza.android.jimba.mUCI.sk.R
import support.ColorResolver
import support.ExposedBinding
import support.TextBinder
import o.ViewExtensions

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

    /**
     * Inflated once per presenter without attaching it to parent, and provideBinding gives this
     * same instance to the base class.
     */
    @JvmField
    var binding: ExposedBinding = DataBindingUtil.inflate(
        LayoutInflater.from(presenterContext.context), R.layout.view_adaptive_group_collapsible_exposed, parent, false
    ) as ExposedBinding
    
    /**
     * Flipped only in onEvent. Together with state.expanded, it selects one of the four text
     * branches in bindValue.
     */
    private var isSecondaryVisible = false

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override val groupView: ViewGroup
        get() = binding.expandableContainer

    override fun onInitialized() {
        super.onInitialized()
        val element = model

        binding.exposedFooter.setCardBackgroundColor(
            ColorResolver.resolve(
                element.colorValue,
                Color.parseColor("#B0FFFFFF")
            )
        )
        
        val toggleView = binding.toggleView
        with(ViewExtensions) { toggleView.setDebouncedClickListener(300L) { toggleExpanded() } }

        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so a
        // non-null cardColor must be a valid color. When cardColor is null, the layout's own card
        // color stays.
        if (element.cardColor != null) {
            binding.card.setCardBackgroundColor(Color.parseColor(element.cardColor))
        }

        // The first binding uses the starting state, and toggleExpanded and onEvent rebind later.
        bindValue()
        bindContentDescription()
        registerObservers()
    }

	private fun registerObservers() {
	    val element = model
	    val key = element.key
	    // With no key, nothing is subscribed here.
	    if (key != null) {
	        fragment.eventBus.channel("MAIN").subscribe(
	            fragment, this, key
	        )
	    }
	}

    /**
     * The arrow angle is picked from expanded read before super.toggleExpanded(); moving this after
     * the toggle would invert the rotation.
     */
    override fun toggleExpanded() {
        binding.toggleView.animate().rotation(if (state.expanded) 180f else 0f)
            .setDuration(200).start()
        super.toggleExpanded() // Perform toggle
        // Read after super.toggleExpanded(), so the details card follows the state just set.
        binding.exposedFooter.visibility = if (state.expanded) View.VISIBLE else View.GONE
        bindValue()
        bindContentDescription()
    }

    override fun addAllChildren(parent: ViewGroup) {
        super.addAllChildren(parent) 
        val element = model
        AEGroupAbstractPresenter.addChild(this, binding.containerExposed, element.exposedElement as AEModel)
        // exposedElement is always added to the top container; secondaryElement is added only when
        // non-null.
        element.secondaryElement?.let { AEGroupAbstractPresenter.addChild(this, binding.exposedSection, it as AEModel) }
    }

    private fun bindValue() {
        val view = binding.exposedContent
        val element = model
        // For example, with the secondary visible, the group collapsed, collapsedText null and
        // primaryValue set, primaryValue is shown. The else branch covers the case where the
        // secondary is hidden while the group is expanded.
        val value = when {
            isSecondaryVisible && state.expanded -> 
                element.expandedText ?: element.secondaryValue ?: element.fallbackText
            isSecondaryVisible && !state.expanded -> 
                element.collapsedText ?: element.primaryValue ?: element.expandedText ?: element.secondaryValue ?: element.fallbackText
            !isSecondaryVisible && !state.expanded -> 
                element.primaryValue ?: element.secondaryValue ?: element.fallbackText
            else -> 
                element.secondaryValue ?: element.fallbackText
        }
        TextBinder.bindText(view, value)
    }

    private fun bindContentDescription() {
        val view = binding.toggleView
        // String resource ids for the expanded and collapsed descriptions
        val action = if (state.expanded) R.string.collapsible_group_expanded else R.string.collapsible_group_collapsed
        view.contentDescription = view.context.getString(action)
    }

    override fun onEvent(group: String, property: String, value: String?) {
        super.onEvent(group, property, value)
        val element = model
        if (property == element.key) {
            // Only "true" and "false" count, and only when they differ from the current flag:
            // "true" while hidden shows the secondary, and "false" while shown hides it. A
            // repeated value or any other value, null included, leaves the text unchanged.
            val shouldBeSecondary = value == "true" && !isSecondaryVisible || value == "false" && isSecondaryVisible
            if (shouldBeSecondary) {
                isSecondaryVisible = !isSecondaryVisible
                bindValue()
            }
        }
    }
}
