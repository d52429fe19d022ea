package o

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.reflect.KClass
import org.joda.time.DateTime
import rpc.DataItem
import support.ActionToolbar
import support.ToolbarAction
import support.ToolbarActionHandler
import support.ToolbarData

/*
 * The base and types of o.PaymentQrFragment, the payment-code screen: its data, binding (layout session_device),
 * view model, the request of its code (app.ApiRequests, as app.IpGenerateQrFragment makes it) and the code's
 * drawing.
 */

/** A screen's data (ScreenFragment.screenData); used only as a type. */
interface StateHolder

/** A screen's arguments (ScreenFragment.screenArgs); used only as a type. */
interface ArgsProvider

/** The payment-code screen's data: its toolbar, a code already loaded (else one is requested) and the action run when the code expires. */
interface ScopeOwner : StateHolder {
    val toolbarData: ToolbarData?
    val preloadedResult: Any?
    val expiryAction: Any?
}

typealias ScreenAction = model.Action

/**
 * Base of a screen made with its [screenData] and [screenArgs]: its content view, then [initContent] once the view
 * exists; its actions, and its toolbar's, go to the activity (app.ActionHost).
 */
abstract class ScreenFragment : app.BaseFragment(), ToolbarActionHandler {
    var screenData: Any? = null
    lateinit var screenArgs: ArgsProvider

    abstract fun screenViewModel(): ScreenViewModel

    open fun initContent(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent(savedInstanceState)
    }

    open fun performAction(action: ScreenAction) {
        (activity as? app.ActionHost)?.handleAction(action)
    }

    override fun onAction(data: ToolbarAction) {
        data.action?.let { performAction(it) }
    }
}

/** The payment-code screen's view model (Koin makes it with the screen's data). */
class PaymentQrViewModel(val data: ScopeOwner) : ScreenViewModel() {
    override var handler: support.ResultHandler? = null
    override val eventBus = hr.telleza.android.ae.core.architecture.EventBus()
    override fun items(): List<support.ViewItem> = emptyList()
}

/** The screen's view model, made on first use (app.ViewModelLazies). */
object getJsonFactory {
    fun <VM : ViewModel> RemoteActionCompatParcelizer(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = app.ViewModelLazies.create(fragment, viewModelClass, storeProducer, factoryProducer)
}

typealias getTokenLineNr = androidx.lifecycle.ViewModelStoreOwner

/** The screen's QR dialog (from Koin; nothing registers one). */
interface QrDialog {
    fun prepare()
}

/** The application as the payment-code screen uses it: leaving the flow, the server clock's offset (ms). */
interface Helper : App {
    fun handleExit(activity: Activity)

    fun timeOffset(): Long

    companion object {
        fun getInstance(context: Context): Helper = context.applicationContext as Helper
    }
}

/** A server request the screen makes by its address (app.ApiRequests). */
class RequestBuilder {
    companion object {
        fun build(helper: Helper, address: String, items: List<DataItem>) = app.ApiRequests.create(helper, address, items)
    }
}

/** A generated payment code (its QR image, message and expiry). */
typealias QrResult = app.QrImageResponse

/** The code's QR image data (base64), where the image is embedded. */
val QrResult.payload: String? get() = (image as? app.ImageEmb)?.data

typealias Timestamp = DateTime

/** From [start] to an end: [end] is the end in ms after the start. */
class TimeRange(start: Timestamp, end: Timestamp) {
    val end: Long = end.millis - start.millis
}

/** The app's local broadcasts. */
object _longIntegerDesc {
    fun RemoteActionCompatParcelizer(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}

fun LocalBroadcastManager.GD_(receiver: BroadcastReceiver, filter: IntentFilter) = registerReceiver(receiver, filter)

fun LocalBroadcastManager.GF_(receiver: BroadcastReceiver) = unregisterReceiver(receiver)

/** Draws a code's QR image (base64 image data) into an image view. */
object PainterFactory {
    private var provider: Lazy<PainterProvider>? = null

    fun init() {
        if (provider == null) provider = lazy { PainterProvider() }
    }

    fun provider(): Lazy<Any> = provider ?: throw IllegalStateException("PainterFactory.init() first")
}

class PainterProvider {
    fun create() = PainterWorkload()
}

class PainterWorkload {
    fun build(data: String?, context: Context): Painter =
        Painter(data?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
}

class Painter(private val bitmap: Bitmap?) {
    fun draw(view: ImageView, callback: Any?) = view.setImageBitmap(bitmap)
}

/** The screen's toolbar: the toolbar data's actions, handed to [setActionHandler]'s handler. */
class ScreenToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ActionToolbar<ToolbarActionHandler>(context, attrs) {
    @JvmName("applyActionHandler")
    fun setActionHandler(handler: ToolbarActionHandler?) {
        actionHandler = handler
    }
}

/** Binding of session_device (o.PaymentQrFragment): the toolbar, the QR image and the countdown. */
class SessionDeviceBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root, 0) {
    val toolbarTemplate: ScreenToolbar = root.findViewById(R.id.toolbarTemplate)
    val qrImage: ImageView = root.findViewById(R.id.qrImage)
    val timerText: TextView = root.findViewById(R.id.timerText)
    var presenter: Any? = null
        private set

    fun bind(presenter: Any?) {
        this.presenter = presenter
    }
}
