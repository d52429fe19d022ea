/*
 * Collects a PIN in a dialog fragment whose submit button, PIN field and error view are supplied
 * by subclasses. verifyPin runs the request and result lambdas as a task, and the result step
 * calls clearPin. wrongPin is set by showWrongPin and kept in saved state. It decides whether
 * handleAction offers a reset prompt or hides the keyboard and passes the action on, which
 * PinDialog's back press triggers.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity as HostActivity
import model.Action as BaseAction

abstract class PinEntryDialogFragment<LAYOUT_BINDING : ViewDataBinding> :
        BindingDialogFragment<LAYOUT_BINDING>()
{
    /**
     * Reports the field's current text to onPinConfirmed before emptying it; clearing first would
     * report an empty string.
     */
    fun clearPin() {
        onPinConfirmed?.invoke(this, pinField().getText().toString())
        pinField().setText("")
    }

    var pinLabel: String? = null
    var pinValue: String? = null
    var submitLabel: String? = null

    abstract fun submitButton(): SubmitButton

    abstract fun pinField(): PinInputView

    abstract fun errorContainer(): ErrorView

    var onPinConfirmed: ((PinEntryDialogFragment<LAYOUT_BINDING>, String) -> Unit)? = null

    var onDismiss: (() -> Unit)? = null
    private var wrongPin: Boolean = false
    var templateResult: ActionResponse? = null
    var cardField: CardInfo? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // wrongPin survives recreation through the "wrongPin" key saved in onSaveInstanceState;
        // with no bundle, the error view is hidden.
        showWrongPin(savedInstanceState != null && savedInstanceState.getBoolean("wrongPin"))
        pinField().setMaxLength(PinConstants.MAX_LENGTH)
        pinField().setOnTextChanged { _, _ ->
            val length = pinField().getText()?.length
            // Submit is enabled only at minLength characters or more. For example, with a
            // minLength of 4, three digits keep it disabled.
            submitButton().setEnabled(length != null && length >= minLength)
        }
        pinField().setOnEditorAction { field, actionId, _ ->
            when (actionId) {
                // An empty field shows a required error and a short one shows a too-short error.
                // Only a PIN of full length clicks submit, and other action ids are ignored.
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    val length = field.getText()?.length ?: 0
                    if (length == 0) {
                        pinField().setError(getString(R.string.text_input_required))
                        return@setOnEditorAction
                    }
                    if (length < minLength) {
                        pinField().setError(getString(R.string.login_pin_too_short))
                        return@setOnEditorAction
                    }

                    submitButton().performClick()
                }
            }
        }
    }

    /**
     * A true value shows the container and sets the wrong-PIN error on the field; false hides the
     * container but leaves any field error in place.
     */
    fun showWrongPin(value: Boolean) {
        wrongPin = value
        if (value) {
            errorContainer().setVisibility(View.VISIBLE)
            pinField().setError(getString(R.string.login_pin_wrong))
        } else {
            errorContainer().setVisibility(View.GONE)
        }
    }

    override fun onSaveInstanceState(outstate: Bundle) {
        super.onSaveInstanceState(outstate)
        outstate.putBoolean("wrongPin", wrongPin)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setShowsDialog(false)
        return PinDialog(this, requireContext(), themeResId())
    }

    class PinDialog(private val owner: PinEntryDialogFragment<*>, context: Context, createContextThemeWrapper: Int)
        : BackAwareDialog(context, createContextThemeWrapper)
    {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            getOnBackPressedDispatcher().addCallback(
                this,
                BackPressCallbacks.LambdaCallback(true, DialogCallbackLambda(owner))
            )
        }
    }

    fun handleAction(action: BaseAction?) {
        val activity = getActivity() ?: return
        val controllerProvider = AppController.from(activity)
        // After a wrong PIN, if the controller allows a reset, a prompt replaces forwarding the
        // action. Its first button restarts through showProvider, and its second has no listener.
        if (wrongPin && controllerProvider.isResetAvailable()) {

            val dialogController = PromptDialog.Builder(requireContext())
            dialogController.params.title = dialogController.params.context.getText(2131887537)
            val callback = DialogInterface.OnClickListener { _, _ ->
                showProvider(controllerProvider, activity)
            }
            dialogController.params.firstButtonText = dialogController.params.context.getText(2131886590)
            dialogController.params.firstButtonListener = callback
            dialogController.params.secondButtonText = dialogController.params.context.getText(2131886580)
            dialogController.params.secondButtonListener = null
            dialogController.build().show()
        } else {
            // Hide the keyboard once the field has been laid out, then hand the action to the activity
            pinField().run {
                post {
                    this@run!!.getContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
                        val imm = it as InputMethodManager
                        imm.hideSoftInputFromWindow(getWindowToken(), 0)
                    }
                    checkAndNotifyPermission()

                    // The action reaches the activity only when it is non-null and the activity
                    // implements ActionListener.
                    if (action != null) {
                        (activity as? ActionListener)?.onAction(action)
                    }
                }
            }
        }
    }

    fun verifyPin() {
        val pin = pinField().getText().toString()
        getContext()?.let { context ->
            val appContext = context.applicationContext
            // The application context must be an AppController or this cast throws
            // ClassCastException; without a context, no request starts.
            val controller = appContext as AppController
            controller.prepareVerification()
            val verifyAsync = ExecuteRequestLambda(false, controller, pin)
            val verifyCompleted = ExecuteResultLambda(controller, this)
            // The task runs on the child fragment manager, with ExecuteRequestLambda sending the
            // PIN and ExecuteResultLambda handling the result.
            TaskRunner.newTask(
                verifyAsync,
                verifyCompleted
            ).start(childFragmentManager)
        }
    }

    var savedPin: String? = null
    /**
     * Resolved once per instance at construction and used as the lower bound both for enabling
     * submit and for the editor-action checks.
     */
    val minLength: Int = ConstantPool.resolve(arrayOfNulls<Any>(0), -97290331, 97290344, System.currentTimeMillis().toInt()) as Int

    companion object {
        @JvmStatic
        fun showProvider(controller: AppController, activity: HostActivity) {
            (controller as BaseAppController).restart(activity)
        }
    }
}
