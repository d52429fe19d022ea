package o

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import javax.crypto.Cipher
import support.showErrorDialog

/** Shows the errors of the server's calls over a screen, and the biometric prompt. */
object UiHelper {
    val INSTANCE: UiHelper get() = this

    /** The error's message over the screen. */
    @JvmStatic
    fun handleError(helper: UiHelper, activity: Activity, error: Exception) =
        showErrorDialog(activity, resolveError(activity, error).message, android.R.string.ok) {}

    /** The error to show for [error]: the server's own. */
    @JvmStatic
    fun resolveError(context: Context, error: Exception): Exception = error

    /**
     * The biometric prompt (the device's, app.BiometricHelper's, with the prompt's title) over the cipher; only its
     * check passed hands the cipher's owner [onConfirmed], a cancel or failure confirms nothing.
     */
    @JvmStatic
    fun showBiometricPrompt(context: Context, config: BiometricPromptConfig, fragmentManager: FragmentManager, deviceCredential: Boolean, cipher: Cipher, onConfirmed: () -> Unit) {
        app.BiometricHelper.prompt(context, ContextCompat.getMainExecutor(context), cipher, { _, _ -> }, { onConfirmed() },
            config.title, context.getString(android.R.string.cancel))
    }
}
