package o

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.Executor
import javax.crypto.Cipher

/** The taps of the login screen (layout activity_unregistered, o.LoginScreenBinding). */
sealed class LoginAction {
    object PrimaryButtonClicked : LoginAction()
}

object OptionRowClicked : LoginAction()

object SecondaryButtonClicked : LoginAction()

/** The login screen's state (its binding's second variable) is the pre-login screen's. */
typealias LoginScreenState = support.PreloginState

/**
 * The login screen's view model: each tap comes out of [mediaEvents] for the screen to act on; the option row (the
 * language) first marks the app's configuration as changing in [lifecycle]. o.LoginFlow takes it from Koin for its
 * biometric login.
 */
class LoginViewModel : ViewModel() {

    val mediaEvents = MutableLiveData<LoginAction>()

    val lifecycle = ConfigurationState()

    fun setEvent(action: LoginAction) {
        mediaEvents.value = action
    }

    /** The token of the session the biometric key belongs to; the view model keeps none before a login. */
    fun getSessionToken(loggedIn: Boolean): String? = null

    /** Whether the app's configuration (its language) is being changed from this screen. */
    class ConfigurationState {
        val changing = MutableLiveData(false)

        fun onConfigurationChanged() {
            changing.value = true
        }
    }

    companion object {
        /** The system's biometric prompt for [cipher]: success hands on the unlocked cipher, a cancel or an error falls back. */
        fun startAuthentication(
            viewModel: LoginViewModel,
            activity: FragmentActivity,
            executor: Executor,
            cipher: Cipher,
            firstLogin: Boolean,
            onSuccess: (Cipher) -> Unit,
            onFallback: (Int, CharSequence) -> Unit
        ) {
            val cancel = activity.getString(android.R.string.cancel)
            BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.login_pin_title))
                .setNegativeButton(cancel, executor) { _, _ -> onFallback(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, cancel) }
                .build()
                .authenticate(BiometricPrompt.CryptoObject(cipher), CancellationSignal(), executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onFallback(errorCode, errString)

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            onSuccess(result.cryptoObject.cipher)
                        }
                    })
        }
    }
}
