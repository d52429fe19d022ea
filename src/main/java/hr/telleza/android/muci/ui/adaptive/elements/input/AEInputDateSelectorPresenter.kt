package hr.telleza.android.muci.ui.adaptive.elements.input

import androidx.databinding.DataBindingUtil
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.DatePicker
import androidx.databinding.ViewDataBinding
import app.AEFragment as AEInputHost
import hr.telleza.android.jimba.mUCI.sk.R
import model.InputDateSelector as AEInputModel
import o.CountryFormatter
import o.DateFormatType
import o.DateSelectorBinding
import o.DateSelectorLogic
import o.DateSourceFactory
import o.DateValue
import o.DialogHost
import o.InputChange.ChangeReason
import support.FieldTextView as InputLayout
import o.MethodDispatcher
import android.widget.Button as PickerButton
import androidx.core.widget.NestedScrollView as ScrollContainer
import common.ValidationObserver as ValidationListener
import common.ValidationResult
import o.ViewExtensions.findParentOfType

/**
 * A date input: its picker button opens a date picker within the bounds its constraints give; the picked date is
 * the element's value (ISO), checked against the bounds (an error under the field when out of them).
 */
open class AEInputDateSelectorPresenter<MODEL : AEInputModel>(
        host: AEInputHost,
        model: MODEL,
        parent: ViewGroup
) :
        AEInputAbstractPresenter<MODEL>(host, model, parent),
        ValidationListener<ValidationResult> {

    /*!*
     * Binding of the date selector layout for this presenter.
     */
    private val binding: DateSelectorBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(host.context), R.layout.element_ae_input_date_selector, parent, false
            )

    /*!*
     * Logic which defines bounds for selectable dates, and listens to the selected
     * value in order to update
     * the input state accordingly.
     */
    private val logic: DateSelectorLogic = DateSelectorLogic(
            host.eventBus,
            model.constraints,
            DateSourceFactory.getInstance(host.requireContext()),
            model.value,
            host
    )

    /*!*
     * [InputLayout] wrapping the date input for the resulting date.
     */
    val inputLayout: InputLayout = binding.inputLayout

    final override fun inputLayout(): InputLayout = inputLayout

    private var wasFocused = false

    /** The last focus change of the field (none before the first). */
    private var lastFocus: Boolean? = null

    // Read-only.
    val isFocusRequested: Boolean
        get() = wasFocused

    /*!*
     * Passed to the date input when showing the picker.
     * Defaults to `true`.
     */
    @JvmField
    var showOnFocus: Boolean = true

    /**
     * A null validation result counts as invalid.
     */
    final override fun isValid(): Boolean = logic.validate()?.isValid ?: false

    final override fun provideBinding(): ViewDataBinding = binding

    final override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        lastFocus = hasFocus

        // The icon is fully opaque while focused and 30% opaque otherwise.
        binding.iconView.alpha = if (hasFocus) 1f else .3f
    }

    final override fun onInitialized() {
        super.onInitialized()

        // Setup logic.
        logic.observe(fragment, this)

        // Update bindings.
        binding.setModel(model)

        binding.dateInput.let { dateInput ->
            dateInput.setDatePattern(model.format)

            // A model that already has a value starts with errors disabled.
            if (model.value != null) inputLayout.isErrorEnabled = false

            // Setup data binding.
            dateInput.addTextChangedListener(this)

            // Set initially selected value and constraints.
            writeValue(model.value, 4)
            // Bounds are applied after the initial value is written.
            dateInput.setMinDate(logic.minDate)
            dateInput.setMaxDate(logic.maxDate)

            // Listen for selected date changes.
            dateInput.setOnDateChangedCallback { value ->

                val dateFormatter =
                        CountryFormatter.Default.formatter()

                // Format the selected date.
                val processedValue = dateFormatter.format(value)

                // The input shows the value's own string, but the logic receives the
                // country-formatted text. The logic is updated only once the text has been
                // applied.
                updateValue(value.toString()) {

                    // Update logic.
                    logic.setValue(processedValue, ChangeReason.Coded(0))
                }

                // Also fire navigation event if the model defines one.
                model.optionalAction?.let { fragment.doAction(it) }
            }
        }

        binding.pickerButton.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = DatePicker::class.java.name

                // Spoken text is the label plus the current date text, with the error added only
                // while in error state.
                var description = "${model.label} ${binding.dateInput.text}"
                if (binding.inputLayout.isErrorEnabled) description += " ${binding.inputLayout.error}"
                info.text = description
            }
        }
        binding.pickerButton.setOnClickListener {
            updatePicker()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)

        // Mark the layout active while it has text.
        inputLayout.isSelected = !editable.isNullOrEmpty()
    }

    /*!*
     * Writes new value to the presenter and logic.
     */
    private fun writeValue(text: String?, reasonCode: Int) {
        // Hint animation is off while the date is written from code, so the label doesn't animate
        // on programmatic updates. It is turned back on before the logic is updated.
        inputLayout.isHintAnimationEnabled = false
        // Format type of the selected date.
        binding.dateInput.selectedDate = text?.let {
            DateValue(
                    it,
                    MethodDispatcher.dispatch(
                            arrayOf<Any?>(), 1397253466, -1397253462, System.currentTimeMillis().toInt()
                    ) as DateFormatType
            )
        }
        inputLayout.isHintAnimationEnabled = true

        // Update the value within logic as well.
        logic.setValue(text, ChangeReason.Coded(reasonCode))
    }

    fun applyChange(reason: ChangeReason) {
        val value = this.value
        // The reason is passed through.
        logic.setValue(value, reason)
    }

    /*!*
     * Shows or enables the date picker when the input is focused.
     */
    private fun updatePicker() {
        val state = lastFocus
        // If no focus state has been recorded yet, the field counts as focused.
        val isFocusedLast = state ?: true

        if (isFocusedLast) {
            scrollToPicker()

            binding.dateInput.let {
                // Bounds are read from the logic again on each open, so the picker uses whatever
                // bounds the logic reports now.
                it.setMinDate(logic.minDate)
                it.setMaxDate(logic.maxDate)
                if (model.isVisible) {
                    it.show(fragment.fragmentManager, showOnFocus)
                } else {
                    // Without a picker, the input stays enabled unless the model is read-only.
                    it.setPickerEnabled(model.isEnabled)
                }
            }
        }
    }

    private fun scrollToPicker() {
        val viewTitle: View = view
        val location = IntArray(2)
        viewTitle.getLocationOnScreen(location)
        val yPosition = location[1]

        val pickerButton: PickerButton = binding.pickerButton
        val layout = pickerButton.findParentOfType(ScrollContainer::class.java)
        // Scrolling happens only in dialog hosts that have a context and a ScrollContainer
        // ancestor; otherwise it does nothing.
        if (fragment is DialogHost) {
            fragment.context?.let {
                if (layout != null) {
                    val offset = it.resources
                            .getDimension(R.dimen.date_picker_scroll_offset)
                            .toInt()

                    // Scrolls by the anchor's screen y minus the offset dimension. For example,
                    // scrollY 100, y 900 and offset 200 give scrollTo(0, 800).
                    layout.scrollTo(0, layout.scrollY + (yPosition - offset))
                }
            }
        }
    }

    fun onViewAttached() {
        // Focus the input.
        inputLayout.editText?.requestFocus()

        // Focus is requested first; updatePicker acts only when the last focus state is focused.
        updatePicker()
    }

    final override fun onValidationResult(result: ValidationResult) {
        binding.dateInput.let {
            it.setMinDate(logic.minDate)
            it.setMaxDate(logic.maxDate)
            // Check if we're going from one state to another and set the error accordingly
            if (!result.isValid) {
                inputLayout.isErrorEnabled = true
                inputLayout.error = result.errorMessage
            } else if (inputLayout.isErrorEnabled) {
                inputLayout.isErrorEnabled = false
                inputLayout.error = null
            }
        }
    }

    final override fun setValueEvent(value: String, text: String?) {
        // Set the value to the binding. When done, it sends
        // out the signal to communicate to logic too.
        updateValue(text) {
            // Uses reason code 1 here; the initial write in bind uses 4.
            writeValue(text, 1)
        }

        // Also fire navigation event if the model defines one.
        model.optionalAction?.let { fragment.doAction(it) }
    }

    override fun errorEvent(origin: String, data: String?) = showError(origin, data)
}
