/*
 * Runs a card-activation dialog whose three inputs each get a validator that returns an error text
 * from the ActionActivateCard argument, or null when the input passes. newInstance must set that
 * argument, because the validators and onCardActivated read it, and initViews then wires the
 * checks to the bound inputs.
 */
package o

import android.os.Bundle
import androidx.transition.Slide
import androidx.transition.TransitionSet
import hr.telleza.android.jimba.mUCI.sk.R
import model.ActionActivateCard
import o.CzechiaVariabilniSymbolParserResult1 as InputField
import support.BaseBindingDialogFragment
import support.FragmentArgument
import ui.EditCardViewModel
import ui.Screen

/**
 * Screen for entering the data needed to activate a card.
 */
class OcrLineScanActivity : BaseBindingDialogFragment<Screen>() {

    /**
     * Assigned by newInstance right after construction, and read again each time a validator runs.
     */
    var data: ActionActivateCard by FragmentArgument()

    /**
     * Resolved from the component scope on first access, with the lock giving concurrent first
     * readers one shared instance.
     */
    val validator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopeAccess.scopeOf(this).get<EditCardViewModel>(EditCardViewModel::class, null, null)
    }

    override fun getLayoutId() = 2131951931
    override fun getBindingLayoutId(): Int {
        return R.layout.dialog_activate_card
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this

        with(binding) {
            inputLayout1.validators.add(
                InputField.InputConfig.Validator(3) {
                    // Empty text gives optionalValue1, and any length other than three gives
                    // optionalValue2, so 'ab' fails and 'abc' passes.
                    if (inputLayout1.text.isNullOrEmpty()) data.optionalValue1
                    else if (inputLayout1.text?.length != 3) data.optionalValue2
                    else null
                }
            )

            inputLayout3.validators.add(
                InputField.InputConfig.Validator(3) {
                    if (inputLayout3.text.isNullOrEmpty())
                        // Empty text gives the mandatory message and any length but four gives the
                        // invalid one, so '123' gives errorInputPINInvalid.
                        data.errorInputPINMandatory
                    else if (inputLayout3.text?.length != 4)
                        data.errorInputPINInvalid
                    else null
                }
            )

            inputLayout2.validators.add(
                InputField.InputConfig.Validator(3) {
                    // Only the length is checked, and nothing here compares this value with
                    // inputLayout3.
                    if (inputLayout2.text.isNullOrEmpty())
                        data.errorInputConfirmPINMandatory
                    else if (inputLayout2.text?.length != 4)
                        data.errorInputConfirmPINInvalid
                    else null
                }
            )

            // The keyboard action on the last field submits the form.
            inputLayout2.setOnEditorAction { _, _, _ ->
                binding.textView1.performClick()
            }
        }
    }

    fun onCardActivated() {
        // The dialog is closed before the success action from the argument goes to showLifecycle.
        dismiss()

        showLifecycle(data.successAction)
    }

    companion object {

        // Shows emptyMessage for a blank field and notEmptyMessage unless it holds exactly four characters.
        fun validateField(
            field: InputField,
            emptyMessage: String?,
            notEmptyMessage: String?
        ): Boolean {
            // The empty-field message is the starting value, so null or blank text keeps it, and
            // whitespace-only text counts as blank here, unlike the isNullOrEmpty checks in
            // initViews. For example, '12345' gives notEmptyMessage and false, while '1234' clears
            // the error and returns true.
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
            return errorMessage == null
        }

        fun newInstance(data: ActionActivateCard): OcrLineScanActivity {
            val activity = OcrLineScanActivity().apply {
                this.data = data
            }

            activity.enterTransition = TransitionSet().apply {
                setDuration(300L)
                addTransition(Slide().apply { addTarget(R.id.screenModalContainer) })
            }

            return activity
        }
    }
}
