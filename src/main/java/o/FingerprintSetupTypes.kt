package o

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.BiometricHelper
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred

// The pieces of o.FingerprintSetupActivity: the toggle screen, the PIN step and the error screen it shows, and the
// application's answers (o.App): the fingerprint settings, the PIN login, the biometric key's cipher.

/** The fingerprint toggle of the setup (login or signing, as the activity was started). */
class FingerprintSetupFragment : Fragment() {
    lateinit var fragmentBinding: Binding

    /** The layout fragment_fingerprint_setup's views. */
    class Binding(val root: View, val fingerprintToggle: CompoundButton)

    interface Listener {
        fun onFingerprintEnabledChanged(enabled: Boolean)

        /** The user turned the toggle on: the setup's PIN step comes next. */
        fun onSetupStepChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_fingerprint_setup, container, false)
        fragmentBinding = Binding(root, root.findViewById(R.id.fingerprintToggle))
        fragmentBinding.fingerprintToggle.isChecked = requireArguments().getBoolean(ARG_ENABLED)
        fragmentBinding.fingerprintToggle.setOnCheckedChangeListener { button, checked ->
            // A switch turned back off by the activity (a failed setup) tells nobody.
            if (!button.isPressed) return@setOnCheckedChangeListener
            val listener = activity as? Listener ?: return@setOnCheckedChangeListener
            if (checked) listener.onSetupStepChanged() else listener.onFingerprintEnabledChanged(false)
        }
        return root
    }

    /** The PIN was saved under the fingerprint: the setting is on. */
    fun onSetupCompleted() {
        fragmentBinding.fingerprintToggle.isChecked = true
        (activity as? Listener)?.onFingerprintEnabledChanged(true)
    }

    companion object {
        private const val ARG_ENABLED = "enabled"

        fun newInstance(enabled: Boolean) = FingerprintSetupFragment().apply { arguments = bundleOf(ARG_ENABLED to enabled) }
    }
}

/** The PIN step of the setup (o.ScreenContract.create): the PIN goes to the host's authenticate, cancel asks first. */
class SetupPinFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pin = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            setHint(R.string.fingerprint_setup_pin_hint)
        }
        val provider = activity as? ScreenContract.Provider
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pin)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { provider?.authenticate(pin.text.toString()) }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { provider?.showCancelDialog() }
            })
        }
    }

    companion object {
        /** [mode] 1 sets up the login, 2 the signing. */
        @JvmStatic
        fun newInstance(mode: Int, useBiometrics: Boolean) =
            SetupPinFragment().apply { arguments = bundleOf("mode" to mode, "useBiometrics" to useBiometrics) }
    }
}

/** The screens of the setup's error: its title, message and the button that resets the toggle. */
object DialogFactory {
    /** Told that the user reset the setup after an error. */
    interface Receiver {
        fun onFingerprintStateReset(value: Int)
    }

    fun create(title: String, message: String, cancelable: Boolean = true): Fragment =
        ErrorScreen().apply { arguments = bundleOf("title" to title, "message" to message, "cancelable" to cancelable) }

    class ErrorScreen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = requireContext()
            val args = requireArguments()
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = args.getString("title") })
                addView(TextView(context).apply { text = args.getString("message") })
                addView(Button(context).apply {
                    setText(android.R.string.ok)
                    setOnClickListener { (activity as? Receiver)?.onFingerprintStateReset(0) }
                })
            }
        }
    }
}

/** What the setup screen tells about its layout; used only as a type. */
class LayoutConfig

/** The layouts' configuration: the setup screen takes the default one. */
object LayoutConfigs {
    private val default = LayoutConfig()

    fun get() = this

    fun layoutConfig(): LayoutConfig = default
}

/** A screen that tells its layout's configuration. */
interface BarcodeIdProvider {
    fun snapshot(): LayoutConfig
}

/** The setup's background work runs behind the progress dialog of o.RequestExecutor. */
object SetupExecutors {
    fun <T> submit(request: () -> Deferred<Outcome<T>>, onSuccess: (T) -> Unit) = RequestExecutor.execute(request, onSuccess)
}

/** The error of a setup task (its [RequestExecutor.onError]). */
var <T> RequestExecutor<T>.onResult: ((Exception) -> Unit)?
    get() = onError
    set(value) {
        onError = value
    }

/** Shows the task's progress over the activity; the task starts then. */
fun <T> RequestExecutor<T>.attach(manager: FragmentManager) = show(manager)

/** The setup's first step: the PIN logs in (o.App.loginWithPin). */
object SetupTaskFactory {
    fun create(pin: String, context: Context): Deferred<Outcome<Unit>> = App.from(context).loginWithPin(pin)
}

/** The setup's PIN as the biometric key keeps it. */
object SessionEntry {
    fun get(pin: String): String = pin
}

/** The biometric prompt of the setup. */
val stateHolder: BiometricHelper get() = BiometricHelper()

/** Shows the biometric prompt titled [title] over [host]; the unlocked cipher goes to [onSuccess]. */
fun BiometricHelper.show(
    host: FragmentActivity, executor: Executor, cipher: Cipher, newKey: Boolean,
    onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, title: String
) = BiometricHelper.prompt(host, executor, cipher, onError, onSuccess, title, host.getString(android.R.string.cancel))

/** The end of the setup: the PIN saved under the fingerprint's cipher, the clean-up when the fingerprint is off. */
object FingerprintCleaner {
    fun completeSetup(activity: FragmentActivity, pin: String, manager: FragmentManager, cipher: Cipher) {
        App.from(activity).savePin(cipher, pin)
        (manager.findFragmentByTag("FingerprintSetupFragment") as? FingerprintSetupFragment)?.onSetupCompleted()
    }

    fun report(activity: Activity, error: Exception) = ErrorReporter.report(activity, error)

    /** Drops the biometric key once neither the login nor the signing uses the fingerprint. */
    fun clear(activity: Activity) = (activity.applicationContext as MainApplication).resetKeys()
}

/** The biometric key's choice of the keystore: StrongBox where the app's config asks for it. */
object Keys {
    fun defaultKeyId(): Boolean = AppConfig.getCipherMode()
}

object ActivityHelper {
    fun hideKeyboard(activity: Activity) = app.KeyboardHelper.hideKeyboard(activity)
}

/* The application (o.App) as the setup names it. */

fun App.Companion.get(context: Context): App = from(context)

fun App.appComponent(): App.SecurityComponent = getSecurityComponent()

fun App.SecurityComponent.cryptoManager() = getCipherProvider()

fun App.accountId(): String = userId()

private fun App.settings() = (this as MainApplication).preferences()

fun App.isFingerprintLoginEnabled(): Boolean = settings().getBoolean(FINGERPRINT_LOGIN, false)

fun App.isFingerprintSigningEnabled(): Boolean = settings().getBoolean(FINGERPRINT_SIGNING, false)

fun App.setFingerprintLoginEnabled(enabled: Boolean) = settings().edit().putBoolean(FINGERPRINT_LOGIN, enabled).apply()

fun App.setFingerprintSigningEnabled(enabled: Boolean) = settings().edit().putBoolean(FINGERPRINT_SIGNING, enabled).apply()

/** The setup's result: whether it came from the settings, and both fingerprint settings after it. */
fun AnalyticsTracker.Companion.track(context: Context, fromSettings: Boolean, login: Boolean, signing: Boolean) =
    app.AnalyticsTracker.logEvent(context, "fingerprint:setup:login=$login:signing=$signing", if (fromSettings) "settings" else "activation")
