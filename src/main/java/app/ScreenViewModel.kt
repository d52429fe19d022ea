package app

import support.BaseViewModel
import support.ScreenModel

/**
 * A screen's view model, whatever its model: the events it sends to its screen and the host's callbacks, as the
 * bindings app.ContentBinding and app.DeviceBindingBase read them (Java fields).
 */
abstract class ScreenViewModel : BaseViewModel(), support.ScreenViewModel<ScreenModel> {
    /** The host's callbacks; nothing in the tree implements [ScreenCallbacks] yet, so none is set. */
    lateinit var callbacks: ScreenCallbacks

    /** The items a request of the screen sends (o.PaymentQrFragment's code request); none unless the screen gives some. */
    open fun requestData(): List<rpc.DataItem> = emptyList()
}

/** The content's action button was tapped (app.ContentBinding). */
object ActionButtonClicked : support.UiEvent()

/** The content's primary option was tapped (app.ContentBinding). */
object PrimaryOptionClicked : support.UiEvent()

/** A dialog the screen shows. */
sealed class DialogEvent : support.UiEvent() {
    /** A message dialog with the string [messageRes]. */
    class ShowMessage(val messageRes: Int) : DialogEvent()

    /** The dialog [config] describes. */
    class Show(val config: DialogConfig) : DialogEvent()
}
