/*
 * Runs an auth-engine action after the user confirms with a biometric prompt or, failing that, a
 * PIN pad. signWithBiometrics builds a Cipher and shows the prompt. A successful prompt reaches
 * runSteps through CipherCallback and SignFingerprintStep, and a prompt error opens the PIN pad
 * through ErrorMessageCallback. When biometrics are off or no cipher is built, fallbackFlow
 * unlocks and opens the PIN pad instead. runSteps sends the collected steps to the action's engine
 * call, passes a result to handleResult and reports errors to the pad as codes 0, 1 or 2. The
 * caller's signingPathSteps list is shared and each step callback appends to it.
 */
package o

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A singleton KoinComponent, so templateLazy can resolve BiometricHelper through Koin injection.
 */
object BiometricPromptLauncher : KoinComponent {

    /**
     * Tries to ask the user for a fingerprint and sign the data.
     * If biometrics are not available or fail, asks for the PIN instead.
     */
    fun <RETURN_TYPE, ACTION_TYPE : EngineRequest> signWithBiometrics(
        activity: FragmentActivity,
        signConfig: SignConfig,
        action: BiometricAction<RETURN_TYPE, ACTION_TYPE>,
        signingPathSteps: MutableList<SignStep>
    ) {
        // The activity must implement MessageReceiver, and later EncryptionExceptionHandler;
        // otherwise these casts throw ClassCastException.
        val messageReceiver = activity as MessageReceiver
        signConfig.startEvents?.let { events ->
            messageReceiver.onMessage(AnalyticsMessage().apply { this.events = events })
        }
        // Stays null when biometrics are disabled or cipher creation throws, and a null here
        // selects the PIN fallback.
        var cryptoObject: Cipher? = null
        val application = activity.applicationContext as MainApplication

        if (application.isBiometricsEnabled(signConfig.biometricsSetting)) {
            try {
                // The key state is read again before showing the prompt, so the prompt gets the
                // state as it is after createCipher has run.
                val hasBiometricKey = application.hasBiometricKey(application.secureMode())
                cryptoObject = (activity.applicationContext as MainApplication).cryptoProvider().cipherFactory().createCipher(
                    activity,
                    templateLazy.value.keyAlias(application.secureMode()),
                    !hasBiometricKey,
                    CipherParams.defaults()
                )
            } catch (e: Exception) {
                // Any exception is logged and swallowed; cryptoObject stays null, so control drops
                // to fallbackFlow below.
                ErrorLogger.log(e)
            }

            cryptoObject?.also {
                //show Biometrics UI
                val hasBiometricKey = application.hasBiometricKey(application.secureMode())
                // ErrorMessageCallback receives prompt errors and opens the PIN pad;
                // CipherCallback receives the authenticated Cipher. When promptMessage is null,
                // the prompt text comes from a string resource.
                templateLazy.value.showBiometricPrompt(
                    activity as EncryptionExceptionHandler,
                    ContextCompat.getMainExecutor(activity),
                    it,
                    !hasBiometricKey,
                    ErrorMessageCallback(activity, signConfig, signingPathSteps, action),
                    CipherCallback(activity, signingPathSteps, signConfig, action),
                    signConfig.promptMessage ?: activity.getString(R.string.fido_ui_biometric_prompt_message)
                )
            } ?: run {
                // Runs only when cryptoObject is null, because also returns its non-null receiver.
                fallbackFlow(activity, signConfig, signingPathSteps, action)
            }
        } else {
            fallbackFlow(activity, signConfig, signingPathSteps, action)
        }
    }

    /**
     * Shows the PIN pad only inside KeyUnlocker's callback, and a PIN entry there is handled by
     * SignPinStep.
     */
    private fun fallbackFlow(
        activity: FragmentActivity,
        signConfig: SignConfig,
        signingPathSteps: MutableList<SignStep>,
        operationType: BiometricAction<*, *>
    ) {
        val mainApplication = (activity.applicationContext as MainApplication)
        KeyUnlocker.unlock(
            activity,
            mainApplication.secureMode()
        ) {
            showPinPad(
                activity,
                signConfig,
                SignPinStep(
                    signingPathSteps,
                    signConfig,
                    activity,
                    operationType
                )
            )
        }
    }

    /**
     * onResult receives 0 on success, 1 for a wrong PIN and 2 for other errors. It is not called
     * when the key is invalidated, and a null onResult, as from SignFingerprintStep, skips all
     * reporting.
     */
    fun <RETURN_TYPE, ACTION_TYPE : EngineRequest> runSteps(
        activity: FragmentActivity,
        signConfig: SignConfig,
        operationType: BiometricAction<RETURN_TYPE, ACTION_TYPE>,
        signingPathSteps: MutableList<SignStep>,
        onResult: ((resultCode: Int) -> Unit)?
    ) {
        val messageReceiver = activity as MessageReceiver
        signConfig.engineEvents?.let { events ->
            messageReceiver.onMessage(AnalyticsMessage().apply { this.events = events })
        }
        val mainApplication = activity.application as AuthEngineApplication
        // The engine gets a copy, so a generated mac key is added for this call without growing
        // the caller's list.
        val authEngineSteps = mutableListOf<SignStep>().apply {
            addAll(signingPathSteps)
        }
        val maybeMacKey = authEngineSteps.firstOrNull { macKey -> macKey.key == "presetKeys/mac" }

        // A mac key is generated only when no step already has that exact key and the action lists
        // it. A null supportedKeyTypes counts as unsupported because of the == true check.
        if (maybeMacKey == null && operationType.actionData.supportedKeyTypes?.contains(
                "presetKeys/mac"
            ) == true) {
            MainApplication.from(activity)
                .generateKeyData("presetKeys/mac", signingPathSteps).let { generatedKeyPairDisplayData ->
                    authEngineSteps.add(SignStep("presetKeys/mac", generatedKeyPairDisplayData))
                }
        }

        val launcher = activity.supportFragmentManager

        EngineCallRunner.create(
            false,
            operationType.createEngineCall(mainApplication, authEngineSteps),
            { result: RETURN_TYPE ->
                onResult?.invoke(0)
                // onResult(0) runs before handleResult, so the PIN pad is closed or dismissed
                // before the activity receives the result.
                operationType.handleResult(result, activity)
            }
        ).apply {
            this.onError = { error: EngineClient.EngineException ->
                val statusCode = error.statusCode()
                val message = AuthUtils.toDisplayError(activity, error).message
                signConfig.errorEvent?.let { event ->
                    event.params = EventParamList(event.params).apply {
                        // The two error steps are added after the event's existing params and the
                        // result is stored back on the event, so each further error appends to
                        // what it already holds.
                        addAll(listOf(SignStep("crmb.error", message), SignStep("crmb.error.event", "1")))
                    }
                    (activity as MessageReceiver).onMessage(AnalyticsMessage().apply { events = listOf(event) })
                }
                if (AuthUtils.isKeyInvalidated(error)) {
                    // An invalidated key shows the message, resets the keys and relaunches.
                    // onResult is not called, so the pad gets no close or error signal.
                    val mainApp = MainApplication.from(activity)
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    mainApp.resetKeys()
                    mainApp.relaunch(activity)
                } else if (AuthUtils.isWrongPinError(statusCode)) {
                    // For a wrong PIN the dispatchers keep the pad open and show the PIN error.
                    showErrorDialog(activity, message)
                    onResult?.invoke(1)
                } else {
                    showErrorDialog(activity, message)
                    // For any other error the dispatchers close the pad after the dialog is shown.
                    onResult?.invoke(2)
                }
            }
        }.let {
            it.showIn(
                launcher
            )
        }
    }

    /**
     * Show pin pad fragment in an engine callback way
     */
    fun showPinPad(
        activity: FragmentActivity,
        signConfig: SignConfig,
        readKey: (pinPadFragment: PinPadFragment<ViewDataBinding>) -> Unit
    ) {
        // A pinPadType of 1 selects SecondaryPinPadFragment; any other value, including 0, selects
        // DefaultPinPadFragment.
        with(
            if (signConfig.pinPadType == 1) {
                (SecondaryPinPadFragment())} else {(DefaultPinPadFragment())
            }
        ) {
            this.title = signConfig.title
            this.subtitle = signConfig.subtitle
            // The label is uppercased with the device's default locale.
            this.confirmLabel = signConfig.confirmLabel.uppercase(Locale.getDefault())
            this.header = signConfig.pinPadHeader
            this.footer = signConfig.pinPadFooter
            this.description = signConfig.pinPadDescription
            // ViewCallbackWrapper drops the entered PIN string and passes only the fragment to
            // readKey.
            this.onPinEntered = ViewCallbackWrapper(readKey)
            this.onOpenSettings = OpenSettingsAction(activity)
            // The fragment's simple class name is used as the tag.
            this.showPad(activity.supportFragmentManager, this.javaClass.simpleName)
        }
    }

    /**
     * authenticationSteps is fixed at construction and is what reaches SignResultReceiver, not the
     * step list sent to the engine.
     */
    class SignAction(
        signData: SignRequest,
        private val authenticationSteps: List<SignStep>
    ) : BiometricAction<Any?, SignRequest>(signData) {
        override fun createEngineCall(
            mainApplication: AuthEngineApplication,
            appAccessible: List<SignStep>
        ): Function0<Deferred<EngineResult<Any?>>> {
            return AuthEngineCalls.signCall(mainApplication, actionData.requestId, appAccessible)
        }

        override fun handleResult(authenticationResult: Any?, activity: FragmentActivity) {
            // A non-null result of another type throws ClassCastException. If the activity is not
            // a SignResultReceiver, the result is silently dropped.
            val signResult = authenticationResult as SignResult<*>
            (activity as? SignResultReceiver)?.onSignResult(signResult, authenticationSteps)
        }
    }

    class FingerprintAction(
        resetPinData: FingerprintRequest
    ) : BiometricAction<Any?, FingerprintRequest>(resetPinData) {
        override fun createEngineCall(
            mainApplication: AuthEngineApplication,
            appAccessible: List<SignStep>
        ): Function0<Deferred<EngineResult<Any?>>> {
            return FingerprintEngineCalls.fingerprintCall(mainApplication, actionData.requestId, appAccessible)
        }

        override fun handleResult(authenticationResult: Any?, activity: FragmentActivity) {
            (authenticationResult as UiMessage?)?.let {
                (activity as MessageReceiver).onMessage(it)
            }
        }
    }

    class PinAction(
        resetPinData: PinRequest
    ) : BiometricAction<Any?, PinRequest>(resetPinData) {
        override fun createEngineCall(
            mainApplication: AuthEngineApplication,
            appAccessible: List<SignStep>
        ): Function0<Deferred<EngineResult<Any?>>> {
            return AuthEngineCalls.pinCall(mainApplication, actionData.requestId, appAccessible)
        }

        override fun handleResult(authenticationResult: Any?, activity: FragmentActivity) {
            (authenticationResult as UiMessage?)?.let {
                (activity as MessageReceiver).onMessage(it)
            }
        }
    }

    /**
     * The BiometricHelper is resolved from Koin on the first access to value and reused
     * afterwards.
     */
    private val templateLazy: Lazy<BiometricHelper> = inject()

    /**
     * Each subclass supplies its engine call and its result handling; actionData.requestId
     * identifies the request in each engine call.
     */
    abstract class BiometricAction<RETURN_TYPE, ACTION_TYPE : EngineRequest>(
        val actionData: ACTION_TYPE
    ) {
        /**
         * Returns a function that calls the auth engine for this action with the
         * given [SignStep] objects and returns the resulting [Deferred] object.
         */
        abstract fun createEngineCall(
            mainApplication: AuthEngineApplication,
            appAccessible: List<SignStep>
        ): Function0<Deferred<EngineResult<RETURN_TYPE>>>

        /**
         * Handles the given result by passing it back to the activity
         *
         * @param authenticationResult the result of the authentication operation
         * @param activity an instance of FragmentActivity
         */
        abstract fun handleResult(authenticationResult: RETURN_TYPE, activity: FragmentActivity)
    }
}
