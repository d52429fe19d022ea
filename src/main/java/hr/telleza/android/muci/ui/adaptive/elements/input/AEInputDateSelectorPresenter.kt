package hr.telleza.android.muci.ui.adaptive.elements.input

import androidx.databinding.DataBindingUtil
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.DatePicker
import androidx.databinding.ViewDataBinding
import o.AEInputHost
import o.AEInputModel
import o.ChangeOption
import o.CountryFormatter
import o.DateFormatType
import o.DateSelectorBinding
import o.DateSelectorLogic
import o.DateSourceFactory
import o.DateValue
import o.DialogHost
import o.FocusState
import o.InputChange.ChangeReason
import o.InputLayout
import o.MethodDispatcher
import o.PickerButton
import o.ScrollContainer
import o.ValidationListener
import o.ValidationResult
import o.findParentOfType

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
                    LayoutInflater.from(host.context), 2131558507, parent, false
            )

    /*!*
     * Logic which defines bounds for selectable dates, and listens to the selected
     * value in order to update
     * the input state accordingly.
     */
    private val logic: DateSelectorLogic = DateSelectorLogic(
            host.eventBus,
            model.options,
            DateSourceFactory.getInstance(host.requireContext()),
            currentDateText(),
            host
    )

    /*!*
     * [InputLayout] wrapping the date input for the resulting date.
     */
    final override val inputLayout: InputLayout = binding.inputLayout

    private var wasFocused = false

    // Read-only.
    final override val isFocusRequested: Boolean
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
    final override val isValid: Boolean get() = logic.validate()?.isValid ?: false

    final override fun dataBinding(): ViewDataBinding = binding

    final override fun onFocusChanged(state: FocusState) {
        super.onFocusChanged(state)

        // The icon is fully opaque while focused and 30% opaque otherwise.
        binding.iconView.alpha = if (state.isFocused) 1f else .3f
    }

    final override fun bind() {
        super.bind()

        // Setup logic.
        logic.observe(host, this)

        // Update bindings.
        binding.model = model

        binding.dateInput.let { dateInput ->
            dateInput.setDatePattern(model.datePattern)

            // A model that already has a value starts with errors disabled.
            if (model.value != null) inputLayout.isErrorEnabled = false

            // Setup data binding.
            dateInput.addTextChangedListener(this)

            // Set initially selected value and constraints.
            writeValue(model.selectedDate, 4)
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
                setTextThen(value.toString()) {

                    // Update logic.
                    logic.setValue(processedValue, ChangeReason.Coded(0))
                }

                // Also fire navigation event if the model defines one.
                model.navigation?.let { host.navigate(it) }
            }
        }

        binding.pickerButton.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = DatePicker::class.java.name

                // Spoken text is the label plus the current date text, with the error added only
                // while in error state.
                var description = "${model.label} ${binding.dateInput.text}"
                if (binding.inputLayout.state.isError) description += " ${binding.inputLayout.error}"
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
        inputLayout.isActive = !editable.isNullOrEmpty()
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

    final override fun applyChange(reason: ChangeReason, options: List<ChangeOption>) {
        val value = currentValue()
        // The reason is passed through and the options are not used.
        logic.setValue(value, reason)
    }

    /*!*
     * Shows or enables the date picker when the input is focused.
     */
    private fun updatePicker() {
        val state = focusTracker.lastState()
        // If no focus state has been recorded yet, the tracker's default focus decides.
        val isFocusedLast = state?.isFocused ?: focusTracker.defaultFocus

        if (isFocusedLast) {
            scrollToPicker()

            binding.dateInput.let {
                // Bounds are read from the logic again on each open, so the picker uses whatever
                // bounds the logic reports now.
                it.setMinDate(logic.minDate)
                it.setMaxDate(logic.maxDate)
                if (model.showPicker) {
                    it.show(host.fragmentManager, showOnFocus)
                } else {
                    // Without a picker, the input stays enabled unless the model is read-only.
                    it.setPickerEnabled(!model.readOnly)
                }
            }
        }
    }

    private fun scrollToPicker() {
        val viewTitle: View = anchorView.value
        val location = IntArray(2)
        viewTitle.getLocationOnScreen(location)
        val yPosition = location[1]

        val pickerButton: PickerButton = binding.pickerButton
        val layout = pickerButton.findParentOfType(ScrollContainer::class.java)
        // Scrolling happens only in dialog hosts that have a context and a ScrollContainer
        // ancestor; otherwise it does nothing.
        if (host is DialogHost) {
            host.context?.let {
                if (layout != null) {
                    val offset = it.resources
                            .getDimension(2131165898)
                            .toInt()

                    // Scrolls by the anchor's screen y minus the offset dimension. For example,
                    // scrollY 100, y 900 and offset 200 give scrollTo(0, 800).
                    layout.scrollTo(0, layout.scrollY + (yPosition - offset))
                }
            }
        }
    }

    final override fun onViewAttached() {
        // Focus the input.
        inputLayout.focusView?.requestFocus()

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
                inputLayout.error = result.message
            } else if (inputLayout.state.isError) {
                inputLayout.isErrorEnabled = false
                inputLayout.error = null
            }
        }
    }

    final override fun updateValue(value: String, text: String?) {
        // Set the value to the binding. When done, it sends
        // out the signal to communicate to logic too.
        setTextThen(text) {
            // Uses reason code 1 here; the initial write in bind uses 4.
            writeValue(text, 1)
        }

        // Also fire navigation event if the model defines one.
        model.navigation?.let { host.navigate(it) }
    }
}
