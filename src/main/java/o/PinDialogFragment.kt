/*
 * Lets the user confirm a signature either with a stored PIN or through the fingerprint
 * authenticator. onCreateDialog checks whether a PIN exists for the signature and, if not, starts
 * authentication. onActivityCreated builds the info rows and wires the PIN field so submit is
 * enabled only once the input is long enough. showFingerprintCipher runs a signing request in a
 * RequestDialog, then calls submitSignature, whose result code either reveals the submit group or
 * dismisses the dialog. formState and controller must be assigned before the dialog is created,
 * because onCreateDialog already reads formState.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlin.LazyThreadSafetyMode
import javax.crypto.Cipher
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import support.BaseBindingDialogFragment as DocumentCaptureActivity
import support.IbanParserTemplateResult

/**
 * Dialog that confirms a signature either with a PIN or with a fingerprint.
 */
open class PinDialogFragment : DocumentCaptureActivity<PinBinding>() {

    private var isPinVisible = false
    /**
     * Decided in onCreateDialog and cleared by resetFlag; when true, the PIN input stays hidden
     * and submit starts enabled.
     */
    var isPinSet = false
    /**
     * Read once at construction; both the text watcher and the editor action compare the entered
     * length against it.
     */
    private val minLength =
        NativeSessionFileGzipper.dispatch(arrayOf<Any>(), -97290331, 97290344, System.currentTimeMillis().toInt()) as Int

    lateinit var formState: PinFormState
    lateinit var controller: PinController
    /**
     * Collects the fields passed to SignatureSubmitter; entries are only appended, never removed,
     * in the shown code.
     */
    val signatureFields: MutableList<PinField> = ArrayList()
    /**
     * Resolved from the component scope on first access; SYNCHRONIZED makes concurrent first reads
     * build a single instance.
     */
    val pinDialogDelegate: Lazy<IbanParserTemplateResult> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopeAccess.scopeOf(this).get(IbanParserTemplateResult::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; it closes only when
        // submitSignature reports 0 or 2.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The application context must implement InstallerPackageNameProvider, otherwise the cast
        // throws ClassCastException.
        context?.let { context ->
            isPinSet = (context.applicationContext as InstallerPackageNameProvider).hasPin(formState.signature?.name)
        }
        if (!isPinSet) {
            context?.let { context ->
                val fingerprintEnabled = this.context?.let {
                    (it.applicationContext as InstallerPackageNameProvider).isFingerprintEnabled()
                } == true
                SigningAuthenticator.authenticate(context, fingerprintEnabled) {
                    dialog.window?.setSoftInputMode((52))
                }
            }
        }
        return dialog
    }

    @Suppress("DEPRECATION")
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            setLifecycleOwner(this@PinDialogFragment)
            // Only the top and bottom padding are replaced; the existing left and right padding
            // are kept.
            val paddingTopBottom = resources.getDimensionPixelSize(2131165526)
            // A null infoFields list adds no rows.
            formState.infoFields?.forEach { field ->
                signContainer.addView(
                    PinFieldView(requireContext()).also {
                        it.setPadding(
                            it.paddingLeft,
                            paddingTopBottom,
                            it.paddingRight,
                            paddingTopBottom
                        )
                        it.bindText(field)
                    },
                )
            }

            pinEditText.apply {
                setMaxLength(this, PinDialogFragmentConfig.maxLength)
                addTextChangedListener(object : BlinkCardEditFieldConfiguration() {
                    override fun afterTextChanged(editable: Editable?) = Unit
                    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
                    // Only onTextChanged does work, so the enabled state is rechecked after every
                    // edit.
                    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = updateSubmitEnabled()
                })
                setOnEditorActionListener { v, actionId, _ -> handleEditorAction(this@PinDialogFragment, v, actionId) }
            }

            if (isPinSet) {
                pinInputLayout.visibility = View.GONE
                pinEditText.visibility = View.GONE
                submitButton.isEnabled = true
            } else {
                // Requires formState.signature to be non-null, otherwise this throws
                // NullPointerException.
                signatureFields.add(PinField(formState.signature!!.id, "sign/pin"))
            }
        }
    }

    final override fun getBindingLayoutId(): Int = 2131558481

    /** The views are set up once the dialog's activity is created (onActivityCreated). */
    override fun initViews(savedInstanceState: Bundle?) = Unit

    private fun showPinAvailable() = with(binding) {
        isPinVisible = true
        pinSubmitGroup.visibility = View.VISIBLE
    }

    private fun updateSubmitEnabled() = with(binding) {
        // A null text counts as too short. For example, with minLength 4, three digits leave
        // submit disabled and four enable it.
        val length = pinEditText.text?.length
        submitButton.isEnabled = length != null && length >= minLength
    }

    /**
     * Starts signing, with the fingerprint [cipher] when [isFingerprint] is set and with the [pin] otherwise.
     */
    fun showFingerprintCipher(pin: String? = "", isFingerprint: Boolean = false, cipher: Cipher? = null) {
        // A detached fragment has no context, so the call does nothing.
        val context = context ?: return
        // prepareSigning runs at once, but the session and token are read inside the lambda, which
        // runs only when RequestDialog calls it.
        val fp = InstallerPackageNameProvider.from(context).also { it.prepareSigning() }
        val request: () -> Deferred<SignResult<SignResponse<*>>> = {
            if (isFingerprint) {
                FingerprintSigner.signWithFingerprint(fp.signingSession(), fp.signingToken(), null, cipher, 2)
            } else {
                val session = fp.signingSession()
                val token = fp.signingToken()
                // A null pin is sent as SecretValue.EMPTY.
                val pinValue: SecretValue = if (pin != null) SecretValue.valueOf(pin) else SecretValue.EMPTY
                try {
                    val args = arrayOf<Any?>(session, token, pinValue, null, 4, null)
                    // The PIN signing call is resolved reflectively once and cached
                    var method = ReflectionCache.methods.get(650482188)
                    if (method == null) {
                        val typeIndex = TextUtils.getTrimmedLength("") + 4375
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            typeIndex,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            SigningSession::class.java,
                            String::class.java,
                            SecretValue::class.java,
                            CoroutineScope::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        // Cached under the same key that is looked up above, so later PIN signings
                        // skip the class and method lookup.
                        ReflectionCache.methods.put(650482188, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Deferred<SignResult<SignResponse<*>>>
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown and the RequestDialog sees the original error.
                    throw e.cause ?: e
                }
            }
        }
        // Without a fragment manager the request is never shown or run.
        fragmentManager?.let { fm ->
            RequestDialog.create(request) { response ->
                (context.applicationContext as InstallerPackageNameProvider).handleSignResponse(response)
                // Runs only after the response has been passed to the provider, so submission sees
                // the updated signing state.
                submitSignature(this)
            }.show(fm)
        }
    }

    companion object {

        fun resetFlag(pinDialogFragment: PinDialogFragment) {
            pinDialogFragment.isPinSet = false
        }

        private fun handleEditorAction(pinDialogFragment: PinDialogFragment, v: TextView, actionId: Int): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    // Submits through performClick, so the button's own listener handles the
                    // action. With minLength 4, pressing Done after three characters does nothing.
                    if (v.text.length >= pinDialogFragment.minLength)
                        pinDialogFragment.binding.submitButton.performClick()
                }
            }
            // Always returns true, so every editor action is consumed, including ones that are not
            // NEXT or DONE.
            return true
        }

        fun submitSignature(pinDialogFragment: PinDialogFragment) {
            val controller = pinDialogFragment.controller
            val formState = pinDialogFragment.formState
            SignatureSubmitter.submit(
                controller,
                formState.signature?.apply {
                    // An existing signature is changed in place to fill in a missing name; a new
                    // SignatureInfo is built only when there is no signature.
                    name = name ?: formState.fallbackName
                } ?: SignatureInfo(
                    formState.fallbackName,
                    formState.title,
                    formState.subject,
                    formState.issuer,
                    formState.reference,
                    formState.description,
                    formState.attachments,
                    formState.entries,
                    formState.template
                ),
                SignatureSubmitter.FormSource(formState),
                pinDialogFragment.signatureFields,
            ) { result: Int ->
                when (result) {
                    // Result 1 keeps the dialog open and shows the submit group; any other code
                    // besides 0 and 2 leaves the dialog unchanged.
                    1 -> pinDialogFragment.showPinAvailable()
                    0, 2 -> pinDialogFragment.dismiss()
                }
            }
        }
    }
}
