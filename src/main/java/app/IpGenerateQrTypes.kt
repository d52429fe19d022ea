package app

import android.content.Context
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import hr.telleza.android.ae.core.architecture.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import model.Action
import o.Outcome
import org.koin.core.context.GlobalContext
import rpc.DataItem
import rpc.JsonRpcApiClient

/**
 * A server screen shown as a fragment: its [screen] model and the [screenContext] of its flow (whose event
 * bus the flow's screens share). Its actions go to the activity ([ActionHost]); a failed one to [handleError].
 */
abstract class ScreenFragment<T : Any> : BaseFragment() {
    lateinit var screen: T
    lateinit var screenContext: ScreenContext

    abstract val viewModel: ViewModel

    open fun eventBus(): EventBus = screenContext.eventBus

    open fun performAction(action: Action) {
        (activity as? ActionHost)?.handleAction(action)
    }

    /** A dialog the screen opened was closed. */
    open fun onDialogDismissed() {}

    /** True when the screen handled [e] itself. */
    open fun handleError(e: Exception): Boolean = false
}

/** What the screens of one flow share: the event bus their selections go over. */
class ScreenContext(val eventBus: EventBus = EventBus())

/** An option of a select action's group, by its id. */
open class SelectOption(val id: String?)

/** An option shown with a title and subtitle; [payload] is what a request made with it carries. */
class DetailedOption(id: String?, val title: String?, val subtitle: String?, val payload: String?) : SelectOption(id)

class OptionGroup(val options: List<SelectOption>)

/** Picks one option of its [group]; [selectedValue] is the id picked. */
class SelectAction(val group: OptionGroup?) : Action() {
    override val typeName: String get() = "ActionSelect"
    var selectedId: String? = null

    fun selectedValue(): String? = selectedId
}

/** An action that runs the [action] it wraps. */
class WrapperAction(val action: Action) : Action() {
    override val typeName: String get() = "ActionWrapper"
}

/** The scan tab's action: it is sent with the scanned code's [metadata]. */
class IpScanAction : Action() {
    override val typeName: String get() = "ActionScanQR"
    var metadata: List<DataItem>? = null
}

/** The instant-payment code screen: a scan tab and a generate tab, the option to pay from and its texts. */
class IpGenerateQrScreen(
    val selectionEventKey: String,
    val optionAction: Action,
    val scanAction: IpScanAction,
) {
    var selectedOptionId: String? = null
    var pendingAction: o.PendingAction? = null
    var hint: String? = null
    var scanTabTitle: String? = null
    var generateTabTitle: String? = null
    var infoAction: Action? = null
    var scanTitle: String? = null
    var scanDescription: String? = null
    var generateTitle: String? = null
}

/** The generate request's data: the selected option's payload. */
class IpGenerateQrViewModel(val screen: IpGenerateQrScreen) : ViewModel() {
    var selectedPayload: String? = null

    fun requestBody(): List<DataItem> = listOfNotNull(selectedPayload?.let { DataItem("payload", it) })
}

/** A generated payment code: its QR [image], the [message] shown under it and when it expires (epoch ms). */
class QrImageResponse {
    var image: ImageModel? = null
    var message: String? = null
    var expiresAt: Long? = null
}

/** A scanned QR code as the scan action's metadata: its text. */
class QrMetadataMapper {
    fun toMetadata(result: BarcodeRecognizer.Result): List<DataItem> = listOf(DataItem("qrData", result.stringData))
}

object DisplayTextBinder {
    fun bind(view: TextView, text: String?) {
        view.text = text
    }
}

/** The toolbar's up arrow in the colour [colorRes]. */
class ToolbarIconDrawable(context: Context?, colorRes: Int) : DrawerArrowDrawable(context!!) {
    init {
        progress = 1f
        color = ContextCompat.getColor(context!!, colorRes)
    }
}

/** Server requests the screens make by the request's address (e.g. "payments/ipGenerateQR"). */
object ApiRequests {
    fun create(app: o.App, address: String, items: List<DataItem>): () -> kotlinx.coroutines.Deferred<Outcome<QrImageResponse>> = {
        val client = GlobalContext.get().get<JsonRpcApiClient>()
        GlobalScope.async(Dispatchers.IO) {
            try {
                Outcome(value = client.generateQr(address, items))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }
    }
}
