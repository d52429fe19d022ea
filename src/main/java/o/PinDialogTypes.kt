package o

import android.content.Context
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import common.DataLoaderFragment
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred

/*
 * The parts of the signature's PIN dialog (o.PinDialogFragment, o.PinFingerprintCallback,
 * o.PinShowKeyboardCallback), written from their calls.
 */

/** The longest PIN the dialog's field takes. */
object PinDialogFragmentConfig {
    const val maxLength = 8
}

/** One step of the signing path: the signature's key and how it was confirmed ("sign/pin", "sign/fingerprint"). */
class PinField(val key: String?, val value: String)

/** The document a signature confirms; [id] is the key its signing steps name. */
class SignatureInfo(
    var name: String?,
    val title: String?,
    val subject: String?,
    val issuer: String?,
    val reference: String?,
    val description: String?,
    val attachments: List<String>?,
    val entries: List<String>?,
    val template: String?
) {
    var id: String? = null
}

/** What the dialog signs: the signature (or the parts a new one is made of) and the lines it lists above the PIN. */
class PinFormState(
    val signature: SignatureInfo?,
    val fallbackName: String?,
    val title: String?,
    val subject: String?,
    val issuer: String?,
    val reference: String?,
    val description: String?,
    val attachments: List<String>?,
    val entries: List<String>?,
    val template: String?,
    val infoFields: List<String>?
)

/** Sends a signature with its steps; the answer is 0 (signed), 1 (a PIN is asked for) or 2 (failed). */
fun interface PinController {
    fun submit(signature: SignatureInfo, source: SignatureSubmitter.FormSource, fields: List<PinField>, onResult: (Int) -> Unit)
}

object SignatureSubmitter {
    /** The form a signature was made from. */
    class FormSource(val formState: PinFormState)

    fun submit(controller: PinController, signature: SignatureInfo, source: FormSource, fields: List<PinField>, onResult: (Int) -> Unit) =
        controller.submit(signature, source, fields, onResult)
}

object SigningAuthenticator {
    /** Without a fingerprint the PIN is typed: [showKeyboard] lets the dialog open with the keyboard. */
    fun authenticate(context: Context, fingerprintEnabled: Boolean, showKeyboard: () -> Unit) {
        if (!fingerprintEnabled) showKeyboard()
    }
}

/** One line of the form above the PIN field. */
class PinFieldView(context: Context) : AppCompatTextView(context) {
    fun bindText(field: String?) {
        text = field
    }
}

/** A text watcher whose callbacks a listener overrides. */
abstract class BlinkCardEditFieldConfiguration : TextWatcher

/** The signing session of the application's token (o.InstallerPackageNameProvider.signingSession). */
class SigningSession(val token: String?)

/** The signing engine's answer. */
interface SignResponse<T>

typealias SignResult<T> = Outcome<T>

/** The fingerprint's signing call: it runs in the signing engine, like the PIN's, which is not in this build. */
object FingerprintSigner {
    fun signWithFingerprint(session: SigningSession, token: String?, scope: Any?, cipher: Cipher?, type: Int): Deferred<SignResult<SignResponse<*>>> =
        throw IllegalStateException("The signing engine is not in this build")
}

/** Runs a signing request behind the progress dialog of common.DataLoaderFragment and hands its answer on. */
class RequestDialog<T>(private val loader: DataLoaderFragment<T>) {
    fun show(manager: FragmentManager) = loader.show(manager, "RequestDialog")

    companion object {
        fun <T> create(request: () -> Deferred<Outcome<T>>, onResult: (T) -> Unit): RequestDialog<T> =
            RequestDialog(DataLoaderFragment.newInstance(request, onResult))
    }
}
