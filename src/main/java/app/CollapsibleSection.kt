/*
 * A LinearLayout that shows a tree node's label over a data-bound RadioGroup with one option per
 * child node. The two-argument constructor stores the node, binds the section into the layout and
 * posts the label update. populate fills the group, checks the child whose id matches the node's
 * selectedId, and registers a one-shot layout listener that toggles the section. expand and
 * collapse drive AnimationHelper on the group, rotate the indicator view, announce the new state
 * and flip collapsed. populate needs parentNode, so it must follow the two-argument constructor.
 */
package app

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import hr.telleza.android.muci.R
import o.TreeCategoryGroupBinding as ReferenceParserBinding
import o.CroatiaAmountParser as AnimationHelper
import o.bindText
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter

class CollapsibleSection : LinearLayout
{
    // Inflated with attachToRoot true, so the layout's root becomes a child of this section.
    @JvmField val binding: ReferenceParserBinding
    // Only the two-argument constructor sets this; populate and the posted label read it, and both
    // throw UninitializedPropertyAccessException on a section built with the one-argument
    // constructor.
    lateinit var parentNode: AETreePickerPresenter.Node
    var collapsed = true

    // Leaves parentNode unset and binds no layout variable, so only layout inflation happens here.
    constructor(context: Context?)  : super(context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tree_category_group, this, true) as ReferenceParserBinding
    }

    constructor(context: Context?, parentNode: AETreePickerPresenter.Node) : super(context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tree_category_group, this, true) as ReferenceParserBinding

        this.parentNode = parentNode

        binding.setReferenceResult(this)

        ViewStyler.setDefaultBackground(binding.contentView)

        // Deferred to the message queue, so the label is bound after construction finishes rather
        // than inside it.
        post {
            bindText(binding.labelView, this.parentNode.item.label)
        }
    }

    // One-shot listener: on the first layout pass after registration, it flips the section between
    // collapsed and expanded.
    class CollapseListener(private val view: View, private val section: CollapsibleSection) : ViewTreeObserver.OnGlobalLayoutListener
    {
        override fun onGlobalLayout()
        {
            // Removed before toggling; otherwise every later layout pass would toggle again and
            // flip the section back and forth.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            if (section.collapsed)
            {
                section.expand(animate = false)
            }
            else
            {
                section.collapse()
            }
        }
    }

    // animate only chooses between 200 ms and 0 ms for the group; the indicator rotation to 180
    // degrees always takes 200 ms.
    fun expand(animate: Boolean)
    {
        if (collapsed)
        {
            AnimationHelper.expand(binding.accountResult, duration = if (animate) 200L else 0L)

            binding.secondaryView.animate()
                    .rotation(180f)
                    .setDuration(200)
                    .start()

            binding.secondaryView.announceForAccessibility(binding.secondaryView.context.getString(R.string.expanded))

            // Only reached while collapsed, so this always sets it to false.
            collapsed = !collapsed
        }
    }

    // Unlike expand, this takes no animate flag and passes no duration to
    // AnimationHelper.collapse.
    fun collapse()
    {
        if (!collapsed)
        {
            binding.secondaryView.animate()
                    .rotation(0f)
                    .setDuration(200)
                    .start()

            binding.secondaryView.announceForAccessibility(binding.secondaryView.context.getString(R.string.collapsed))

            AnimationHelper.collapse(binding.accountResult)

            collapsed = !collapsed
        }
    }

    companion object
    {
        @JvmStatic
        fun populate(children: List<AETreePickerPresenter.Node>?, section: CollapsibleSection)
        {
            // A null list adds nothing. Each button's id is its index, so the third child gets id
            // 2, and that is the checkedId a listener set through setOnCheckedChangeListener
            // receives.
            children?.forEachIndexed { index, child ->
                val referenceRadioButton = LayoutInflater
                        .from(section.context)
                        .inflate(R.layout.reference_radio_button, section.binding.accountResult, false) as RadioButton
                referenceRadioButton.id = index

                bindText(referenceRadioButton, child.item.label)

                ViewStyler.setDefaultBackground(referenceRadioButton)

                section.binding.accountResult.addView(referenceRadioButton)

                // If several children match, the group keeps the last one checked, and each match
                // registers its own listener, so the section toggles once per match.
                if (child.item.id == section.parentNode.selectedId)
                {
                    section.binding.accountResult.check(referenceRadioButton.id)

                    // Once laid out, toggle the section so the selected option is shown
                    section.binding.accountResult.viewTreeObserver.addOnGlobalLayoutListener(CollapseListener(section.binding.accountResult, section))
                }
            }
        }

        // Uses the same rule as CollapseListener, so expanding through here is never animated.
        @JvmStatic
        fun toggle(section: CollapsibleSection)
        {
            if (section.collapsed)
            {
                section.expand(animate = false)
            }
            else
            {
                section.collapse()
            }
        }
    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener)
    {
        binding.accountResult.apply {
            setOnCheckedChangeListener(listener)
        }
    }
}
