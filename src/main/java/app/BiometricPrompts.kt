/*
 * Turns biometric login off or runs a biometric prompt, and each function ends by calling the
 * continuation its caller passed in. Both functions get the same preferences object from the
 * application host. That object keeps one flag for the fingerprint kind and one for the other
 * kind. `authenticate` builds a cipher from the key the config names, sets up error and success
 * callbacks, and passes everything to `BiometricPromptConfig.create`. Every failure or completion
 * path clears the flag for the chosen kind before it continues.
 */
@file:JvmName("BiometricPrompts")

package app

import android.content.Context
import androidx.appcompat.app.AlertDialog
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Switches biometric login of the given kind off if it is on and shows a dialog;
 * [postLogout] runs right away when nothing was on, otherwise from the dialog.
 */
fun disableBiometrics(context: Context, isFingerprint: Boolean, postLogout: () -> Unit) {
    // The cast throws `ClassCastException` if the application does not implement `BiometricHost`.
    val app = context.getApplicationContext() as BiometricHost
    // The preferences are reached through the application's static dispatcher.
    val biometricPrefs = BiometricHost.dispatch(
        arrayOf<Any?>(app), 1578041963, -1578041951, System.identityHashCode(app)
    ) as BiometricPrefs
    // If this kind is already off, no host flags change, no dialog appears, and logout goes ahead
    // at once.
    if (biometricPrefs.isEnabled(isFingerprint)) {
        // The preference is cleared before the dialog opens, so it is off even before OK is
        // pressed. The button handler clears it a second time.
        biometricPrefs.set(isFingerprint, false)
        // Each kind clears its own pair of host flags: fingerprint clears primary and secondary,
        // the other kind clears fallback and cancel.
        if (isFingerprint) {
            (context.getApplicationContext() as BiometricHost).setPrimaryEnabled(false)
            (context.getApplicationContext() as BiometricHost).setSecondaryEnabled(false)
        } else {
            (context.getApplicationContext() as BiometricHost).setFallbackEnabled(false)
            (context.getApplicationContext() as BiometricHost).setCancelEnabled(false)
        }
        AlertDialog.Builder(context).also {
            it.setTitle(2131887419)
            it.setMessage(2131887377)
            it.setPositiveButton("OK", {_, _->
                biometricPrefs.set(isFingerprint, false)
                postLogout()
            })
            // Back and outside touches cannot dismiss the dialog, so `postLogout` is reached only
            // through the OK button.
            it.setCancelable(false)
        }.create().show()
    } else {
        postLogout()
    }
}

/**
 * Shows the biometric prompt when an activation code is present and biometrics of the
 * given kind should be offered; otherwise [postPrompt] runs directly.
 */
fun authenticate(
    act: BiometricOwner,
    isFingerprint: Boolean,
    promptResources: BiometricPromptConfig,
    activationCode: String?,
    postPrompt: () -> Unit
) {
    // Without an activation code, biometrics are skipped entirely.
    if (activationCode == null) {
        postPrompt()
        return
    }
    val app = act.getApplicationContext() as BiometricHost
    val biometricPrefs = BiometricHost.dispatch(
        arrayOf<Any?>(app), 1578041963, -1578041951, System.identityHashCode(app)
    ) as BiometricPrefs
    if (!biometricPrefs.shouldPrompt(isFingerprint)) {
        postPrompt()
        return
    }
    val context = act as TokenOwner
    val executor: Executor = BiometricExecutors.executorFor(act)
    val options: Cipher = (act.getApplicationContext() as BiometricHost)
        .cipherFactory().keyFactory()
        .createCipher(act, promptResources.getKeyName(isFingerprint), true, true)
    // On error, the message is logged, the stored flag for this kind is cleared, and the flow
    // continues with `postPrompt`.
    val errorCallback: (Int, CharSequence) -> Unit = { errorCode, errString ->
        BiometricAuthenticator.logDebug(act, "Biometrics error: $errString")
        val host = act.getApplicationContext() as BiometricHost
        (BiometricHost.dispatch(
            arrayOf<Any?>(host), 1578041963, -1578041951, System.identityHashCode(host)
        ) as BiometricPrefs).set(isFingerprint, false)
        postPrompt()
    }
    // The cipher returned by the authenticator and a prompt built from the activation code go to
    // `showPrompt`. Its completion lambda clears the flag and then continues.
    val successCallback: (Cipher) -> Unit = { cipherResult ->
        val promptInfo = BiometricPromptInfo.create(activationCode)
        val fragmentManager = act.getSupportFragmentManager()
        BiometricPromptHelper.showPrompt(
            act, promptInfo, fragmentManager, isFingerprint, cipherResult
        ) {
            val host = act.getApplicationContext() as BiometricHost
            (BiometricHost.dispatch(
                arrayOf<Any?>(host), 1578041963, -1578041951, System.identityHashCode(host)
            ) as BiometricPrefs).set(isFingerprint, false)
            postPrompt()
        }
    }
    // The title and message resources are chosen by kind, so fingerprint and the other kind show
    // different error text.
    val errorTitle = act.getString(
        if (isFingerprint) 2131887077 else 2131887078
    )
    val errorMessage = act.getString(
        if (isFingerprint) 2131887063 else 2131887065
    )
    // Nothing is shown until this call. Both callbacks capture `isFingerprint` and
    // `activationCode` from the enclosing scope.
    BiometricPromptConfig.create(
        promptResources,
        context,
        executor,
        options,
        true,
        errorCallback,
        successCallback,
        errorTitle,
        errorMessage
    )
}
