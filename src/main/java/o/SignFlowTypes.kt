package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import common.DataLoaderFragment
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Deferred

/*
 * The parts of the sign flow (o.BiometricPromptLauncher with its steps o.CipherCallback, o.SignFingerprintStep,
 * o.SignPinStep, o.ErrorMessageCallback, o.PinPromptStep), written from their calls. The signing engine that
 * signs with the collected steps is not in this build: its calls (o.AuthEngineCalls, o.FingerprintEngineCalls)
 * throw, as o.FingerprintSigner does.
 */

/** A step of the signing path: the same key and value as the PIN dialog's (o.PinField). */
typealias SignStep = PinField

/** The signing engine's answer to a call: its value or its error. */
typealias EngineResult<T> = Outcome<T>

/** The application that the engine's calls run in. */
typealias AuthEngineApplication = android.app.Application

/** The biometric prompt and the key alias of a user (resolved from Koin). */
typealias BiometricHelper = app.BiometricHelper

/** The activity that the biometric prompt unlocks a cipher for (a type only). */
interface EncryptionExceptionHandler

/** A message the sign flow hands to its activity. */
interface UiMessage

/** The activity that takes the sign flow's messages. */
interface MessageReceiver {
    fun onMessage(message: UiMessage)
}

/** The activity that takes a signature's result with the steps it was made with. */
interface SignResultReceiver {
    fun onSignResult(result: SignResult<*>, steps: List<SignStep>)
}

/** A tracked event of the sign flow, with its parameters. */
class AnalyticsEvent(val name: String, var params: List<SignStep>? = null)

/** The events to track, as a message to the activity. */
class AnalyticsMessage : UiMessage {
    var events: List<AnalyticsEvent>? = null
}

/** An event's parameters, to which the flow adds its own. */
class EventParamList(params: Collection<SignStep>?) : ArrayList<SignStep>(params.orEmpty())

/** What is signed and how: the key of the sign method, the pad's texts and kind (1: the secondary pad), the prompt, events. */
class SignConfig(
    val signMethodKey: String?,
    val title: String? = null,
    val subtitle: String? = null,
    val confirmLabel: String = "",
    val pinPadHeader: String? = null,
    val pinPadFooter: String? = null,
    val pinPadDescription: String? = null,
    val pinPadType: Int = 0,
    val promptMessage: String? = null,
    val biometricsSetting: String? = null,
    val startEvents: List<AnalyticsEvent>? = null,
    val engineEvents: List<AnalyticsEvent>? = null,
    val errorEvent: AnalyticsEvent? = null
)

/** A request to the signing engine: its id and the preset key types it takes. */
open class EngineRequest(val requestId: String?, val supportedKeyTypes: List<String>?)

class SignRequest(requestId: String?, supportedKeyTypes: List<String>?) : EngineRequest(requestId, supportedKeyTypes)

class FingerprintRequest(requestId: String?, supportedKeyTypes: List<String>?) : EngineRequest(requestId, supportedKeyTypes)

class PinRequest(requestId: String?, supportedKeyTypes: List<String>?) : EngineRequest(requestId, supportedKeyTypes)

object EngineClient {
    /** The engine's error with its status code. */
    class EngineException(private val status: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {
        fun statusCode(): Int = status

        companion object {
            const val WRONG_PIN = 1
        }
    }
}

/** The engine's sign and PIN calls. */
object AuthEngineCalls {
    fun signCall(app: AuthEngineApplication, requestId: String?, steps: List<SignStep>): () -> Deferred<EngineResult<Any?>> =
        throw IllegalStateException("The signing engine is not in this build")

    fun pinCall(app: AuthEngineApplication, requestId: String?, steps: List<SignStep>): () -> Deferred<EngineResult<Any?>> =
        throw IllegalStateException("The signing engine is not in this build")
}

/** The engine's fingerprint call. */
object FingerprintEngineCalls {
    fun fingerprintCall(app: AuthEngineApplication, requestId: String?, steps: List<SignStep>): () -> Deferred<EngineResult<Any?>> =
        throw IllegalStateException("The signing engine is not in this build")
}

/** Runs an engine call behind common.DataLoaderFragment: its value goes to the result callback, an error to [onError]. */
class EngineCallRunner<T>(private val loader: DataLoaderFragment<T>) {
    var onError: ((EngineClient.EngineException) -> Unit)? = null

    fun showIn(manager: FragmentManager) {
        loader.onError = { error: Exception ->
            onError?.invoke(error as? EngineClient.EngineException ?: EngineClient.EngineException(0, error.message, error))
        }
        loader.show(manager, "EngineCallRunner")
    }

    companion object {
        fun <T> create(showProgress: Boolean, call: () -> Deferred<EngineResult<T>>, onResult: (T) -> Unit) =
            EngineCallRunner(DataLoaderFragment.newInstance(showProgress, call, onResult))
    }
}

/** The message an engine error shows. */
class DisplayError(val message: String)

object AuthUtils {
    fun toDisplayError(context: Context, error: EngineClient.EngineException): DisplayError =
        DisplayError(error.message ?: context.getString(R.string.sign_error))

    /** The key was invalidated (a new fingerprint enrolled): it cannot sign again. */
    fun isKeyInvalidated(error: EngineClient.EngineException): Boolean = error.cause is KeyPermanentlyInvalidatedException

    fun isWrongPinError(statusCode: Int): Boolean = statusCode == EngineClient.EngineException.WRONG_PIN

    /** The prompt unlocked the cipher: the flow goes on. */
    fun onCipherAuthenticated(handler: EncryptionExceptionHandler, cipher: Cipher, next: () -> Unit) = next()
}

/** The app's log, with the context it logs for. */
object AppLogger {
    fun log(context: Context, message: String) = app.AppLogger.log(message)
}

/** Unlocks the keys of a user before the PIN pad; the keystore's keys need no unlock here. */
object KeyUnlocker {
    fun unlock(activity: FragmentActivity, secureMode: String, onUnlocked: () -> Unit) = onUnlocked()
}

/** An error message over the activity. */
fun showErrorDialog(activity: FragmentActivity, message: String) = support.showErrorDialog(activity, message, android.R.string.ok) {}

/** The cipher of the biometric key: AES in CBC mode. */
class CipherParams(val algorithm: String, val blockMode: String, val padding: String) {
    companion object {
        fun defaults() = CipherParams(KeyProperties.KEY_ALGORITHM_AES, KeyProperties.BLOCK_MODE_CBC, KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }
}

/** Makes the cipher of a keystore key, creating the key (bound to biometrics) when asked. */
class BiometricCipherFactory {
    fun createCipher(context: Context, alias: String, create: Boolean, params: CipherParams): Cipher {
        val keys = app.KeyStoreManager.getInstance()
        val key = if (create) {
            keys.generateSecretKey(alias, params.algorithm, 256, "AndroidKeyStore", params.blockMode, params.padding, true, false, true)
        } else {
            keys.getSecretKey(alias, "AndroidKeyStore", null, null) ?: throw IllegalStateException("No key $alias")
        }
        return Cipher.getInstance("${params.algorithm}/${params.blockMode}/${params.padding}").apply { init(Cipher.ENCRYPT_MODE, key) }
    }
}

class SignCryptoProvider {
    fun cipherFactory() = BiometricCipherFactory()
}

/* The application's answers to the sign flow. */

fun MainApplication.isBiometricsEnabled(setting: String?): Boolean = isBiometricEnabled()

/** The secure mode is the user's: the biometric key's alias is made from it. */
fun MainApplication.secureMode(): String = userId()

fun MainApplication.hasBiometricKey(mode: String): Boolean =
    runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(BiometricHelper().keyAlias(mode)) }.getOrDefault(false)

fun MainApplication.cryptoProvider() = SignCryptoProvider()

/** A new MAC key for the engine's "presetKeys/mac" step, as its Base64 text. */
fun MainApplication.generateKeyData(key: String, steps: List<SignStep>): String =
    Base64.encodeToString(KeyGenerator.getInstance("HmacSHA256").generateKey().encoded, Base64.NO_WRAP)

/** Drops the user's biometric key (invalidated). */
fun MainApplication.resetKeys() {
    runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(BiometricHelper().keyAlias(secureMode())) }
}

/** Starts the app again from its launcher screen. */
fun MainApplication.relaunch(activity: FragmentActivity) {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        activity.startActivity(Intent.makeRestartActivityTask(it.component))
    }
    activity.finishAffinity()
}

/** Shows the biometric prompt over the activity; the prompt's error and success go to the callbacks. */
fun BiometricHelper.showBiometricPrompt(
    host: EncryptionExceptionHandler, executor: Executor, cipher: Cipher, newKey: Boolean,
    onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, message: String
) = with(app.BiometricHelper.Companion) {
    authenticate(host as FragmentActivity, executor, cipher, newKey, onError, onSuccess, message)
}

/**
 * The PIN pad of the sign flow: its texts, the PIN field, the confirm button (the entered PIN goes to [onPinEntered])
 * and the settings link ([onOpenSettings]); a wrong PIN shows the error line and empties the field.
 */
abstract class SignPinPad : PinPadFragment<ViewDataBinding>() {
    var title: String? = null
    var subtitle: String? = null
    var confirmLabel: String = ""
    var header: String? = null
    var footer: String? = null
    var description: String? = null
    var onPinEntered: ((PinPadFragment<*>, String) -> Unit)? = null
    var onOpenSettings: (() -> Unit)? = null
    private var pinField: EditText? = null
    private var errorView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun text(value: String?) = TextView(context).apply { text = value; visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE }
        val pin = EditText(context).apply {
            inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(android.text.InputFilter.LengthFilter(PinDialogFragmentConfig.maxLength))
        }
        pinField = pin
        errorView = text(getString(R.string.sign_wrong_pin)).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            listOf(text(header), text(title), text(subtitle), text(description), pin, errorView!!).forEach { addView(it) }
            addView(Button(context).apply { text = confirmLabel; setOnClickListener { onPinEntered?.invoke(this@SignPinPad, pin.text.toString()) } })
            addView(Button(context).apply { setText(R.string.sign_pin_settings); setOnClickListener { onOpenSettings?.invoke() } })
            addView(text(footer))
        }
    }

    fun showPad(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun dismissPad() = dismissAllowingStateLoss()

    override fun closePad() = dismiss()

    override fun showPinError(show: Boolean) {
        errorView?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) pinField?.setText("")
    }
}

/** The pad as a dialog. */
class DefaultPinPadFragment : SignPinPad()

/** The pad over the whole screen (pinPadType 1). */
class SecondaryPinPadFragment : SignPinPad() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }
}
