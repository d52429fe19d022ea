/*
 * Shows a boolean switch element with optional on and off labels. The switch's checked state and
 * labels are set from the model's string value. buildOnLabel and buildOffLabel each choose one of
 * two model strings from the checked state and run it through MarkupParser, and the accessibility
 * delegate calls them again so spoken text follows the current position. The value getter reads
 * the switch itself, not the model. ignoreChange can be set from inside the module and is read and
 * cleared by the live-state observer.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Switch
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.ElementState
import app.ElementStateLiveData
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import o.InputSwitchItem
import o.MarkupParser
import o.ViewExtensions.applyRipple
import support.SwitchBinding

class AEInputSwitchPresenter(
    context: AEFragment,
    model: InputSwitchItem,
    parent: ViewGroup,
) : AEInteractiveValueAbstractPresenter<InputSwitchItem>(context, model, parent) {

    /**
     * Inflated without attaching to parent. The base presenter gets it through provideBinding.
     */
    val binding =
        DataBindingUtil.inflate<SwitchBinding>(
            LayoutInflater.from(context.context),
            R.layout.layout_element_input_switch,
            parent,
            false
        )

    // Flag to override the value switch change
    internal var ignoreChange = false

    /**
     * Built even when model.valueLive is null, but it is only observed when valueLive is present.
     */
    private val valueObservable = ElementStateLiveData(context.stateHolder(), model.valueLive)

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()

        // Get value
        val value = if (model.value != null) model.value!!.toBoolean() else false
        // Only a case-insensitive "true" checks the switch. Strings such as "1" or "yes" leave it
        // unchecked, and so does a null value.
        binding.switchView.isChecked = value

        val onLabel = buildOnLabel(value)
        // A null result means the model has no firstCardNumber, so the label keeps the text it was
        // inflated with.
        if (onLabel != null) {
            binding.onLabelView.text = onLabel
        }

        val offLabel = buildOffLabel(value)
        if (offLabel != null) {
            binding.offLabelView.text = offLabel
        }

        if (model.valueLive != null) {
            valueObservable.observe(fragment) {
                // Only a true state with ignoreChange set forces the switch to the inverse of the
                // model value. For example, a model value of "true" leaves the switch unchecked.
                if (it.value && ignoreChange) {
                    binding.switchView.isChecked = !isModelChecked
                }
                // Cleared on every emission, so one setting of the flag affects at most the next
                // emission.
                ignoreChange = false
            }
        }

        binding.root.applyRipple()

        // The whole row reports itself as a checkable Switch, and its state and text are read when
        // the node is queried, not cached.
        binding.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = binding.switchView.isChecked
                info.className = Switch::class.qualifiedName
                var labelOn = ""
                val labelOff = buildOffLabel(binding.switchView.isChecked)
                if (labelOff != null)
                    labelOn = "$labelOff "
                // The text is the result of buildOffLabel, then a space, then the result of
                // buildOnLabel. A missing label adds nothing, and the space only follows an off
                // label.
                info.text = labelOn + (buildOnLabel(binding.switchView.isChecked) ?: "")
            }
        }
    }

    /**
     * Uses the same parsing rule as onInitialized, so null or any value other than "true" counts
     * as unchecked.
     */
    private val isModelChecked: Boolean
        get() = if (model.value != null) java.lang.Boolean.parseBoolean(model.value) else false

    /**
     * The getter returns "true" or "false" from the view, so a user toggle shows up here before
     * the model changes. The setter only forwards to the base class.
     */
    override var value: String?
        get() = binding.switchView.isChecked.toString()
        set(value) {
            super.value = value
        }

    /**
     * Returns null whenever firstCardNumber is null, even if secondCardNumber is set. For example,
     * unchecked with first "A" and second "B" gives "B", and checked gives "A".
     */
    internal fun buildOnLabel(isChecked: Boolean): Spanned? {
        val text = model.firstCardNumber ?: return null

        return MarkupParser.parser().parseMarkup(
            if(!isChecked && model.secondCardNumber != null) {
                model.secondCardNumber!!
            }
            else text
        )
    }

    /**
     * Works the same way as buildOnLabel, but with thirdCardNumber as the default and
     * fourthCardNumber for the unchecked case.
     */
    internal fun buildOffLabel(isChecked: Boolean): Spanned? {
        val text = model.thirdCardNumber ?: return null

        return MarkupParser.parser().parseMarkup(
            if(!isChecked && model.fourthCardNumber != null) {
                model.fourthCardNumber!!
            }
            else text
        )
    }

    override fun onEnabledDataChanged(value: ElementState) {
        super.onEnabledDataChanged(value)

        // A disabled switch is dimmed to 30% opacity.
        binding.switchView.alpha = if (value.value) 1.0f else 0.3f
        // Enabling clears and hides the description. Disabling leaves any shown error text in
        // place.
        if (value.value) {
            binding.descriptionView.setText(null)
            binding.descriptionView.visibility = View.GONE
        }
    }

    override fun setValueEvent(displayValue: String, backendValue: String?) {
        // A null backend value unchecks the switch, and any earlier error description is hidden.
        binding.switchView.isChecked = if (backendValue != null) java.lang.Boolean.parseBoolean(backendValue) else false
        binding.descriptionView.setText(null)
        binding.descriptionView.visibility = View.GONE
    }

    override fun errorEvent(value: String, description: String?) {
        binding.descriptionView.setText(description)
        // Hidden when the description is null or empty, so a blank error takes no space.
        binding.descriptionView.isVisible = description != null && description.isNotEmpty()
    }
}
