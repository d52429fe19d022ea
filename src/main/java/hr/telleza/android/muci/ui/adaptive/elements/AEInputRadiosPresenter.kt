/*
 * Builds a vertical list of radio buttons from an InputRadios model inside an inflated radio-group
 * layout and keeps the checked button in step with the model's value. onInitialized creates one
 * button per item and stores its generated view id against the item's value in radioValues;
 * setValueEvent later searches that map by value to check the matching button. setValueEvent and
 * errorEvent share the hint view, hiding or showing it. onEnabledDataChanged enables or dims the
 * group and its buttons together.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.ElementState
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import model.InputRadios
import o.ImageLoaderProvider
import o.MarkupParser
import o.ViewExtensions.findParentOfType
import support.RadioGroupBinding

class AEInputRadiosPresenter(
    context: AEFragment,
    element: InputRadios,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<InputRadios>(context, element, parent) {

    val isStateful: Boolean = false
    /**
     * Filled only in onInitialized, keyed by generated view id. If two options share a value,
     * setValueEvent checks whichever entry find meets first.
     */
    var radioValues: MutableMap<Int, String> = mutableMapOf()
    val radioBinding = DataBindingUtil.inflate<RadioGroupBinding>(LayoutInflater.from(context.context),
                                                                   R.layout.a_e_layout_radios_selection, parent, false)

    override fun provideBinding(): ViewDataBinding = radioBinding

    /**
     * Becomes false again after setValueEvent clears the group with a null value.
     */
    val hasSelection: Boolean
        get() = radioBinding.radioGroup.checkedRadioButtonId != View.NO_ID

    val canBeCleared: Boolean
        get() = true

    override fun onInitialized() {
        super.onInitialized()
        // The first and last items' divider flags are OR'd together, so both set gives BEGINNING
        // or END combined; an empty item list gives no dividers.
        radioBinding.radioGroup.showDividers = (if (model.items.getOrNull(0)?.hasDivider == true) {
            LinearLayout.SHOW_DIVIDER_BEGINNING
        } else {
            LinearLayout.SHOW_DIVIDER_NONE
        } or if (model.items.lastOrNull()?.hasDivider == true) {
            LinearLayout.SHOW_DIVIDER_END
        } else {
            LinearLayout.SHOW_DIVIDER_NONE
        })

        for (option in model.items) {
            val checkable = RadioButton(fragment.context).apply {
                // Each button fills the parent's width and is 80dp tall, converted to pixels with
                // the display density.
                layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, context.resources.displayMetrics).toInt())
                text = MarkupParser.parser().parseMarkup(option.label)
                setBackgroundColor(Color.TRANSPARENT)

                val styledDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_radio_selector)

                var top: Drawable? = null
                var right: Drawable? = null
                var bottom: Drawable? = null

                // 1 = selector at the end, 2 = on top, 3 = at the bottom; anything else uses the button drawable
                when (option.style) {
                    1 -> {
                        right = styledDrawable
                        setButtonDrawable(null)
                        setPaddingRelative(0, paddingTop, 0, paddingBottom)
                    }

                    2 -> {
                        top = styledDrawable
                        setButtonDrawable(null)
                        setPaddingRelative(0, paddingTop, 0, paddingBottom)
                    }

                    3 -> {
                        bottom = styledDrawable
                        setButtonDrawable(null)
                        setPaddingRelative(0, paddingTop, 0, paddingBottom)
                    }

                    else -> setButtonDrawable(styledDrawable)
                }

                // The icon always goes in the start slot and is set from the loader callback,
                // reusing the top, right and bottom drawables picked by the style; without an icon
                // only the style drawable is shown.
                option.icon?.let { iconSource ->
                    ImageLoaderProvider.initialize()
                    ImageLoaderProvider.getImageLoader().build()
                        .createRequest(iconSource, context)
                        .load(null) { resolvedIcon ->
                            setCompoundDrawablesRelativeWithIntrinsicBounds(resolvedIcon.drawable, top, right, bottom)
                        }
                } ?: run {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, right, bottom)
                }
                compoundDrawablePadding =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()

                // The id has to be set before the map entry below, because the entry's key is this
                // id.
                id = View.generateViewId()
                radioValues[id] = option.value
            }

            radioBinding.radioGroup.addView(checkable)

            // Pre-selects the button whose option value equals the model's current value.
            if (model.value == option.value) {
                checkable.isChecked = true
            }
        }
    }

    override fun setValueEvent(id: String, value: String?) {
        // A non-null value with no matching option leaves the current check as it is; a null value
        // matches nothing and is handled by clearCheck on the next line.
        radioValues.entries.find { it.value == value }?.key?.also { radioBinding.radioGroup.check(it) }
        value ?: run { radioBinding.radioGroup.clearCheck() }
        radioBinding.hintView.visibility = View.GONE
    }

    override fun errorEvent(id: String, hint: String?) {
        // A null hint hides the view, and its text is still set to null.
        radioBinding.hintView.visibility = if (hint != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        radioBinding.hintView.text = hint
    }

    fun scrollToOptions() {
        val scroll = radioBinding.container.findParentOfType(NestedScrollView::class.java) ?: return
        // Moves horizontally back to scrollX 0 and vertically so the view sits 80dp below the
        // container's bottom, over 250 ms; e.g. bottom 1000px, density 2 (160px), scrollY 400
        // gives a scroll of 760px.
        scroll.smoothScrollBy(0 - scroll.scrollX, radioBinding.container.bottom + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 80f, fragment.requireContext().resources.displayMetrics)
            .toInt() - scroll.scrollY, 250)
    }

    override fun onEnabledDataChanged(state: ElementState) {
        super.onEnabledDataChanged(state)
        radioBinding.radioGroup.let { radioGroup ->
            radioGroup.isEnabled = state.value
            // The group's alpha, 1 or 0.3, is set inside the loop over buttons, so it changes only
            // when the group has children.
            radioGroup.children.forEach { radio ->
                radio.isEnabled = state.value
                radioGroup.alpha = if (state.value) { 1f } else { 0.3f }
            }
        }
    }

    fun onLoadingChanged(loading: Boolean) {
    }
}
