/*
 * Fragment that reads two text fields, copies each edit into its view model and mirrors the view
 * model's submitEnabled state onto the submit button. A submit, from the button or from the second
 * field's editor action, passes both texts to a ResultWriter found among its parent listeners, and
 * only while the button is enabled.
 */
package o

import android.os.Bundle

class NonCitizenVerificationFragment : BindingFragment<NonCitizenVerificationBinding>(), SubmitClickHandler {
    override val screenName = "prelogin:reset+pin:non+citizen:verification"
    override val flowName = "activation"
    override val writeEnabled = true

    /**
     * Scoped to this fragment's viewModelStore and built by a factory resolved with the fragment's
     * own scope.
     */
    private val viewModel: NonCitizenVerificationViewModel by app.ViewModelLazies.create(
        this,
        NonCitizenVerificationViewModel::class,
        { viewModelStore },
        {
            app.FactoryResolver.resolve(
                this,
                NonCitizenVerificationViewModel::class,
                null,
                null,
                app.ScopeLookup.scopeOf(this)
            )
        }
    )

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override val title: String
        get() = getString(R.string.non_citizen_verification_title)

    override val layoutId: Int
        get() = R.layout.fragment_input_user_id_and_otp

    override fun onSubmitClicked() {
        // The editor action on the second field reaches this handler through performClick, so it
        // is gated by the same enabled check.
        if (getBinding().submitButton.isEnabled) {
            // The host that receives the entered values, if any
            val resultWriter = ParentListeners.find(this, null, ResultWriter::class.java)
            // With no ResultWriter found, a submit does nothing.
            if (resultWriter != null) {
                resultWriter.write(getBinding().firstField.getText()!!, getBinding().secondField.getText()!!)
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        getBinding().setHandler(this)
        val plusTextInputField = getBinding().firstField
        // Each edit stores the text first, then recomputes the submit state from both stored
        // inputs.
        plusTextInputField.setOnTextChanged { _, text ->
            val value = viewModel
            value.firstInput = text
            value.updateSubmitState()
        }
        plusTextInputField.setNextFocusView(getBinding().secondField)
        val plusTextInputField2 = getBinding().secondField
        plusTextInputField2.setOnTextChanged { _, text ->
            val value = viewModel
            value.secondInput = text
            value.updateSubmitState()
        }
        plusTextInputField2.setOnEditorAction { _, _, _ ->
            getBinding().submitButton.performClick()
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
            getBinding().submitButton.isEnabled = enabled!!
        }
    }

    companion object

    // Receives the values of both input fields on submit
    interface ResultWriter {
        fun write(first: String, second: String)
    }
}
