/*
 * Base presenter for a text input field on an adaptive screen: it hooks the field's edit text for
 * keyboard actions and focus changes, validates on focus loss, on the DONE key and on submit
 * requests, and shows each validation result as an error or helper line. Keyboard navigation walks
 * the flattened presenter tree to find the next shown, enabled, focusable element after this one.
 * When no such element remains and a pending action exists, the keyboard offers DONE, which runs
 * that action once validation passes. Subclasses supply the layout through inputLayout and may
 * override validate and controlValue.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.AEPresenter
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.AEFragment
import app.ElementState
import common.AEInputModel
import common.ErrorDisplay
import common.FocusableElement
import common.KeyboardUtils
import common.Validation
import common.ValidationObserver
import common.ValidationResult
import common.flattenNodes
import model.Action
import rpc.DataItem
import support.FieldTextView

abstract class AEInputAbstractPresenter<MODEL : AEInputModel>(
    private val screenService: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(screenService, model, parent),
    ValidationObserver<ValidationResult>, TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener,
    FocusableElement, ErrorDisplay {

    /**
     * Last value seen by scheduleValueCheck, which fires its action only when the value differs
     * from this. Because controlValue never returns null, the first check after creation always
     * fires, even for an empty field ("" differs from null).
     */
    private var currentValue: String? = null
    /**
     * Starts from the model, is replaced by "INFO" events, and is shown by onValidationResult
     * whenever there is no error.
     */
    private var helperText: String? = model.helperText
    private var errorText: String? = null
    /**
     * Run on DONE after validation passes; setting it also lets the last focusable field switch
     * its keyboard key to DONE.
     */
    var pendingAction: Action? = null

    /** The source its input form hands it (AEGroupInputFormPresenter). */
    var source: app.FormResult? = null
    /**
     * The single outstanding delayed check; scheduling a new one cancels it, so only the latest
     * call within the timeout fires.
     */
    private var readJob: Job? = null

    /**
     * Set by releaseFocus so that the focus loss it causes skips validation; the next focus-loss
     * callback clears it again.
     */
    private var ignoreFocusLoss = false

    final override fun isFocusable() = model.focusable

    override fun onInitialized() {
        super.onInitialized()

        val editText = inputLayout().editText
        editText?.setOnEditorActionListener(this)
        editText?.onFocusChangeListener = this
        // Listens for "INFO" on the screen's lifecycle channel; onEvent below turns that event's
        // data into the helper text.
        screenService.eventBus.channel("SCREEN_LIFECYCLE").subscribe(screenService, this, "INFO")
    }

    override fun onEvent(name: String, lane: String, data: String?) {
        super.onEvent(name, lane, data)
        if (name == "INFO") {
            helperText = data
            inputLayout().setHelperText(helperText)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        if (hasFocus) {

            val screen = activePresenter()
            val isFinalScreen = screen == null
            val hasPending = pendingAction != null

            // For example, the last focusable field with pendingAction set gets DONE; the same
            // field without an action gets NEXT, and pressing it only hides the keyboard.
            inputLayout().editText?.imeOptions =
                if (isFinalScreen && hasPending) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }

        } else if (!ignoreFocusLoss) {
            validate(Validation.Trigger.Interaction(0), null)
        } else {
            // The suppression covers a single focus loss only.
            ignoreFocusLoss = false
        }

        inputLayout().updateFocusState(hasFocus)
    }

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {

        when (actionId) {

            // ───────────── NEXT ─────────────
            EditorInfo.IME_ACTION_NEXT -> {

                val screen = activePresenter()

                if (screen != null) {

                    // Reset before clearing focus so that leaving the field here still validates
                    // it.
                    ignoreFocusLoss = false
                    inputLayout().editText?.clearFocus()

                    // The keyboard stays up when the next element also types through the soft
                    // keyboard, avoiding a hide-then-show flicker.
                    if (!screen.usesSoftKeyboard()) {
                        KeyboardUtils.hideKeyboard(
                            screenService.context,
                            view
                        )
                    }
                    screen.takeFocus()

                } else {

                    KeyboardUtils.hideKeyboard(
                        screenService.context,
                        view
                    )
                    ignoreFocusLoss = false
                    inputLayout().editText?.clearFocus()
                }

                // Returning true consumes the action, so the system does not also move focus on
                // its own.
                return true
            }

            // ───────────── DONE ─────────────
            EditorInfo.IME_ACTION_DONE -> {

                validate(Validation.Trigger.Interaction(2), null)

                if (isValid()) {
                    KeyboardUtils.hideActivityKeyboard(
                        screenService.activity
                    )

                    // The action runs only if isValid reports true after the validation above.
                    pendingAction?.let { action ->
                        screenService.doAction(action)
                    }
                }

                return true
            }

            else -> return false
        }
    }

    /**
     * Candidates are the FocusableElements after this one in tree order; if this presenter is not
     * in the list, there are none and the result is null. For example, with [A, this, B, C] and B
     * hidden, C is returned.
     */
    private fun activePresenter(): FocusableElement? {

        return screenService.rootPresenter
            ?.flattenNodes()
            ?.filterIsInstance<FocusableElement>()
            ?.let { focusables ->
                // only elements placed after this one are candidates
                val ownIndex = focusables.indexOf(this)
                if (ownIndex < 0) emptyList() else focusables.drop(ownIndex + 1)
            }
            ?.firstOrNull { candidate ->

                (candidate as? AEPresenter)?.view?.isShown == true &&

                        // skip presenters that are disabled
                        (candidate as? AEAbstractPresenter<*>)
                            ?.enabledData
                            ?.let { control ->
                                val isEnabled = control.currentValue()?.value
                                    ?: control.defaultValue
                                // The result is true only when the element is explicitly disabled.
                                // The surrounding `!= true` therefore also lets through candidates
                                // that are not AEAbstractPresenters, since they yield null.
                                !isEnabled
                            } != true &&

                        // and the element must accept focus
                        candidate.isFocusable()
            }
    }

    override fun takeFocus() {
        val control = enabledData
        // Focus is taken only while this element is enabled, using the current state or else the
        // default.
        val shouldAutoFocus = control.currentValue()?.value ?: control.defaultValue

        if (shouldAutoFocus) {
            inputLayout().isFocusableInTouchMode = true
            inputLayout().requestFocus()

            // The edit text's focus and the soft-keyboard request are posted, so they run after
            // the layout has taken focus.
            inputLayout().post {
                inputLayout().editText?.let { et ->
                    et.requestFocus()

                    screenService.activity?.let { activity ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        imm.showSoftInput(et, 0)
                    }
                }
            }
        }
    }

    final override fun releaseFocus(removeFocus: Boolean) {
        // The removeFocus argument is not consulted; focus is always cleared, without the usual
        // focus-loss validation.
        ignoreFocusLoss = true
        inputLayout().editText?.clearFocus()
    }

    override fun requestValidation(metaData: List<DataItem>?, callback: (Boolean) -> Unit) {
        // Optional or inactive fields report success at once. Otherwise the callback travels
        // inside the Submit trigger, along with whether the edit text currently holds focus.
        if (isRequired() && isValidationActive()) {
            val controlError = inputLayout().editText?.hasFocus() == true
            validate(Validation.Trigger.Submit(callback, controlError), metaData)
        } else {
            callback.invoke(true)
        }
    }

    protected fun updateValue(value: String?, callback: () -> Unit) {
        // The model is updated first, the subclass callback then adjusts it, and only then are
        // listeners told through publish.
        model.value = value

        // Allow custom model processing
        callback()

        // After processing the model - notify others the model has changed
        publish(false, null)
    }

    override fun afterTextChanged(s: Editable?) {
        // Blank...
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Blank...
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank...
    }

    protected fun currentError() = errorText

    override fun onValidationResult(control: ValidationResult) {

        errorText = control.errorMessage

        // Priority is error, then helper, then nothing.
        when {
            errorText != null -> {
                // Error needs to be shown
                inputLayout().error = errorText

            }
            helperText != null -> {
                // If no error shown but helper is available, show helper
                if (inputLayout().isErrorEnabled) {
                    inputLayout().isErrorEnabled = false
                    inputLayout().error = null
                }
                inputLayout().setHelperText(helperText)
            }
            else -> {
                // Either no error nor helper should be shown
                inputLayout().error = null
            }
        }

        // Immediately notify that a change happened when requested
        if (control.notifyImmediately) {
            publish(false, null)
        }
    }

    final override fun showError(key: String, value: String?) {
        // Nothing happens for errors addressed to another field or identical to the one already
        // shown.
        if (isNewError(key, value)) {
            // Ask the parent to bring this view into focus
            view.parent?.requestChildFocus(view, view)
            // Show error
            inputLayout().isErrorEnabled = true
            inputLayout().error = value
        }
    }

    open fun isNewError(
        key: String,
        value: String?
    ): Boolean {

        // Errors keyed to another element's name are never this field's.
        if (key != name) return false

        val expected = inputLayout().error

            ?: if (value == null) return false else return true

        // For example, if "Required" is shown and value is "Required", this returns false and the
        // field keeps its state.
        return expected != value
    }

    override fun onEnabledDataChanged(enabled: ElementState) {
        super.onEnabledDataChanged(enabled)
        // Mirrors the element's enabled state onto the layout, so a disabled element also disables
        // its field.
        inputLayout().isEnabled = enabled.value
    }

    // Smart interaction support

    fun scheduleValueCheck(onTimeoutEvent: Action, timeout: Long) {

        readJob?.cancel()

        // For example, with a 500 ms timeout, calls at 0 ms and 300 ms leave only the second job,
        // which checks at 800 ms.
        readJob = screenService.lifecycleScope.launch(Dispatchers.IO) {

            delay(timeout)

            // The read, the comparison and the update of currentValue all run on the IO
            // dispatcher; only the action goes back to Main.
            val currentControlValue = controlValue()

            if (this@AEInputAbstractPresenter.currentValue != currentControlValue) {

                this@AEInputAbstractPresenter.currentValue = currentControlValue

                // switch to MAIN thread
                withContext(Dispatchers.Main) {
                    screenService.doAction(onTimeoutEvent)
                }
            }
        }
    }

    /**
     * A null value reads as an empty string, so the comparison in scheduleValueCheck never sees
     * null here.
     */
    protected open fun controlValue() = value ?: ""

    protected abstract fun inputLayout(): FieldTextView

    /**
     * True for optional fields, or when the edit text holds at least one character.
     */
    protected fun isValueProvided() = !isRequired() || !inputLayout().editText?.text.isNullOrEmpty()

    protected open fun validate(validation: Validation.Trigger, metaData: List<DataItem>?) {}
}
