package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import support.InputSwitchModel
import support.MarkupParser
import support.SwitchBinding
import support.SwitchControl
import support.ValueChange
import support.ElementContext
import support.LiveValue
import support.ViewUtils
import support.VisibilityUtils

/**
 * Presenter for a boolean switch. The switch's checked state is the element's value.
 */
class AEInputSwitchPresenter(
    context: ElementContext,
    model: InputSwitchModel,
    parent: ViewGroup,
) : AEInteractiveValueAbstractPresenter<InputSwitchModel>(context, model, parent) {

    val binding =
        DataBindingUtil.inflate<SwitchBinding>(
            LayoutInflater.from(context.context),
            R.layout.layout_element_input_switch,
            parent,
            false
        )

    // Flag to override the value switch change
    private var ignoreChange = false

    private val valueObservable = LiveValue(context.lifecycleOwner, model.valueLive)

    override val write: ViewDataBinding
        get() = binding

    override fun onBind() {
        super.onBind()

        // Get value
        val value = if (model.value != null) model.value!!.toBoolean() else false
        binding.switchView.isChecked = value

        // When the model has no on or off label text, that label view keeps its inflated text.
        val onLabel = buildOnLabel(value)
        if (onLabel != null) {
            binding.onLabelView.text = onLabel
        }

        val offLabel = buildOffLabel(value)
        if (offLabel != null) {
            binding.offLabelView.text = offLabel
        }

        if (model.valueLive != null) {
            // While the value is editable and ignoreChange is set, the switch is set to the
            // inverse of the stored model value. The flag is cleared after every emission, so it
            // affects one emission only.
            valueObservable.observe(itemReceiver as LifecycleOwner) {
                if (it.isEditable && ignoreChange) {
                    binding.switchView.isChecked = !isModelChecked
                }
                ignoreChange = false
            }
        }

        ViewUtils.applyStyle(binding.root)

        // The root announces the whole row as one checkable switch that reports its current state.
        binding.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = binding.switchView.isChecked
                info.className = SwitchControl::class.qualifiedName
                var labelOn = ""
                val labelOff = buildOffLabel(binding.switchView.isChecked)
                if (labelOff != null)
                    labelOn = "$labelOff "
                // The spoken text is the off label, a space, then the on label. For example, "No"
                // and "Yes" give "No Yes".
                info.text = labelOn + buildOnLabel(binding.switchView.isChecked)
            }
        }
    }

    private val isModelChecked: Boolean
        get() = if (model.value != null) java.lang.Boolean.parseBoolean(model.value) else false

    /**
     * Reports the live switch state, so taps not yet stored in the model are included.
     */
    override fun getValue() = binding.switchView.isChecked

    /**
     * Returns null without an on label. onLabelUnchecked replaces it only while the switch is
     * unchecked.
     */
    private fun buildOnLabel(isChecked: Boolean): Spanned? {
        val text = model.onLabel ?: return null

        return MarkupParser.create().parseMarkup(
            if(!isChecked && model.onLabelUnchecked != null) {
                model.onLabelUnchecked!!
            }
            else text
        )
    }

    private fun buildOffLabel(isChecked: Boolean): Spanned? {
        val text = model.offLabel ?: return null

        return MarkupParser.create().parseMarkup(
            if(!isChecked && model.offLabelUnchecked != null) {
                model.offLabelUnchecked!!
            }
            else text
        )
    }

    override fun read(value: ValueChange) {
        super.read(value)

        // A non-editable switch is dimmed to 30% opacity. An editable one also clears and hides
        // the description.
        binding.switchView.alpha = if (value.isEditable) 1.0f else 0.3f
        if (value.isEditable) {
            binding.descriptionView.setText(null)
            binding.descriptionView.visibility = View.GONE
        }
    }

    override fun write(displayValue: String, backendValue: String?) {
        // A null backend value, or any value other than "true", leaves the switch unchecked.
        binding.switchView.isChecked = if (backendValue != null) java.lang.Boolean.parseBoolean(backendValue) else false
        binding.descriptionView.setText(null)
        binding.descriptionView.visibility = View.GONE
    }

    override fun read(value: String, description: String?) {
        binding.descriptionView.setText(description)
        // The description is shown only when it is non-null and non-empty.
        VisibilityUtils.setVisibleIf(binding.descriptionView, description != null && description.isNotEmpty())
    }
}
