package o

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Deferred

/*
 * The parts of the PIN entry dialog (o.PinEntryDialogFragment, its back press o.DialogCallbackLambda and its
 * verification o.ExecuteRequestLambda/o.ExecuteResultLambda), written from their calls.
 */

/**
 * A dialog on the data binding of [layoutId] (its binding class as app.BindingFragment finds it); [onViewCreated]
 * runs once the binding exists, in the dialog's theme [themeResId].
 */
abstract class BindingDialogFragment<B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B

    abstract fun layoutId(): Int

    open fun themeResId(): Int = theme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        app.inflateBinding<B>(this, inflater, layoutId(), container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    /** Asks for the notification permission where the system wants it asked (Android 13 on) and it is not granted. */
    fun checkAndNotifyPermission() {
        val permission = android.Manifest.permission.POST_NOTIFICATIONS
        if (android.os.Build.VERSION.SDK_INT >= 33 &&
            requireContext().checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            activity?.requestPermissions(arrayOf(permission), 0)
        }
    }
}

/** The dialog's PIN field: the form's input view (o.OcrLineScanActivity names it InputField too). */
typealias PinInputView = CzechiaVariabilniSymbolParserResult1

typealias SubmitButton = android.widget.Button

typealias ErrorView = View

/** The PIN's length limits (o.PinConfig). */
typealias PinConstants = PinConfig

/** The PIN as the verification sends it. */
typealias PinData = SecretValue

/** A dialog that takes the back key through its own dispatcher (a back press without a callback cancels it). */
open class BackAwareDialog(context: Context, themeResId: Int) : android.app.Dialog(context, themeResId), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private val dispatcher = OnBackPressedDispatcher { cancel() }

    override val lifecycle: Lifecycle get() = registry

    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.currentState = Lifecycle.State.CREATED
    }

    override fun onStart() {
        super.onStart()
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onStop() {
        registry.currentState = Lifecycle.State.CREATED
        super.onStop()
    }

    @Deprecated("The dispatcher takes the back key")
    override fun onBackPressed() = dispatcher.onBackPressed()
}

typealias BackPressCallback = OnBackPressedCallback

object BackPressCallbacks {
    /** A back press callback that hands itself to [onBack]. */
    class LambdaCallback(enabled: Boolean, private val onBack: kotlin.jvm.functions.Function1<BackPressCallback, Unit>) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBack.invoke(this)
        }
    }
}

/** An action whose next action runs after it (the fingerprint setup: its PIN dialog's title, button and label). */
typealias ChainedAction = app.ActionSetupFingerprint

/** The server's answer the dialog was opened with: its actions. */
class ActionResponse(val actions: List<ActionItem>?)

class ActionItem(val action: model.Action?)

/** The card the dialog's PIN is for (the digital wallet's). */
typealias CardInfo = hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenterBase.CardInfo

/** A two-button prompt: app.AppDialog's, its first button the positive, its second the negative. */
object PromptDialog {
    class Builder(context: Context) {
        private val dialog = app.AppDialog.Builder(context)
        val params: app.AppDialog.Params get() = dialog.params

        fun build(): AlertDialog = dialog.create()
    }
}

var app.AppDialog.Params.firstButtonText: CharSequence?
    get() = positiveText
    set(value) { positiveText = value }

var app.AppDialog.Params.firstButtonListener: DialogInterface.OnClickListener?
    get() = positiveListener
    set(value) { positiveListener = value }

var app.AppDialog.Params.secondButtonText: CharSequence?
    get() = negativeText
    set(value) { negativeText = value }

var app.AppDialog.Params.secondButtonListener: DialogInterface.OnClickListener?
    get() = negativeListener
    set(value) { negativeListener = value }

/** The PIN's verification runs behind the progress dialog (o.TaskRunner.newTask); start shows it. */
fun <T> RequestDialog<T>.start(manager: androidx.fragment.app.FragmentManager) = show(manager)

/** A server action for a listening activity: an app.BaseActivity runs it, another listener takes its plain action. */
fun ActionListener.onAction(action: model.Action) {
    (this as? app.BaseActivity)?.handleAction(action) ?: onAction()
}

/** The verification's answer. */
class ControllerResult<T>(val value: T?)

/** The session the PIN is verified in: by transaction id, or with the PIN. */
interface VerificationSession {
    fun requestAsync(transactionId: String?): Deferred<Outcome<ControllerResult<*>>>

    fun RemoteActionCompatParcelizer(transactionId: String?, pin: PinData): Deferred<Outcome<ControllerResult<*>>>
}

/** The application as the PIN entry dialog uses it: the PIN's verification and whether a PIN reset is offered. */
interface AppController {
    fun isResetAvailable(): Boolean
    fun prepareVerification()
    fun session(): VerificationSession
    fun transactionId(): String?
    fun handleResult(result: ControllerResult<*>)

    companion object {
        fun from(context: Context): AppController = context.applicationContext as AppController
    }
}

/** The application controller that restarts the app from an activity (the PIN reset). */
interface BaseAppController : AppController {
    fun restart(activity: FragmentActivity)
}

/** The hidden constant table (the minimum PIN length): not in this build. */
object ConstantPool {
    @JvmStatic
    fun resolve(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden constant $i/$j is not in this build")
}
