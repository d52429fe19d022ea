package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Screen for entering the data needed to activate a card.
 */
class OcrLineScanActivity : DocumentCaptureActivity<OcrLineScanBinding>() {

    /**
     * The screen's input data, set through newInstance before the screen is shown.
     */
    var data: ActionActivateCard by FinishActivityHelper()

    /**
     * Resolved once, on first use; SYNCHRONIZED means concurrent first accesses share a single
     * instance.
     */
    private val validator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HongKongIdFrontRecognizerResult.getScope(this).get(BlinkCardEditActivity1::class, null, null)
    }

    override fun getThemeResId() = 2131951931
    override fun getLayoutId(): Int {
        return 2131558475
    }

    override fun setupBinding(savedInstanceState: Bundle?) {
        // Lets bound expressions in the layout observe data for as long as this screen is active.
        binding.lifecycleOwner = this

        with(binding) {
            firstField.validators.add(
                InputField.Validation.Validator(3) {
                    // Valid only at exactly three characters; empty and wrong-length input get
                    // separate messages.
                    if (firstField.text.isNullOrEmpty()) data.firstFieldEmptyMessage
                    else if (firstField.text?.length != 3) data.firstFieldMessage
                    else null
                }
            )

            secondField.validators.add(
                InputField.Validation.Validator(3) {
                    // Valid only at exactly four characters; empty and wrong-length input get
                    // separate messages.
                    if (secondField.text.isNullOrEmpty())
                        data.secondFieldEmptyMessage
                    else if (secondField.text?.length != 4)
                        data.secondFieldMessage
                    else null
                }
            )

            thirdField.validators.add(
                InputField.Validation.Validator(3) {
                    // Same four-character rule as the second field, with its own messages.
                    if (thirdField.text.isNullOrEmpty())
                        data.thirdFieldEmptyMessage
                    else if (thirdField.text?.length != 4)
                        data.thirdFieldMessage
                    else null
                }
            )

            // The keyboard action on the last field submits the form.
            thirdField.setOnEditorAction { _, _, _ ->
                binding.submitButton.performClick()
            }
        }
    }

    fun onCardActivated() {
        initView()

        showLifecycle(data.lifecycle)
    }

    companion object {

        // Shows emptyMessage for a blank field and notEmptyMessage unless it holds exactly four characters.
        private fun validateField(
            field: InputField,
            emptyMessage: String?,
            notEmptyMessage: String?
        ): Boolean {
            // Null or blank text keeps the empty message; whitespace-only text counts as blank
            // here.
            var errorMessage: String? = emptyMessage
            val fieldText = field.text

            if (!fieldText.isNullOrBlank()) {

                if (fieldText.length != 4) {
                    errorMessage = notEmptyMessage
                } else {
                    errorMessage = null
                }

            }

            field.setError(errorMessage)
            // True only when no error message was set on the field.
            return errorMessage == null
        }

        fun newInstance(data: ActionActivateCard): OcrLineScanActivity {
            val activity = OcrLineScanActivity().apply {
                this.data = data
            }

            // A 300 ms enter transition that applies only to the modal container.
            activity.enterTransition = TransitionGroup().apply {
                setDuration(300L)
                addTransition(JsonGeneratorImpl().apply { addTarget(R.id.screenModalContainer) })
            }

            return activity
        }
    }
}
