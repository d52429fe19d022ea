package o

import android.view.View
import app.ImageModel

/**
 * The model of the o screens that a scan or code leads to (o.BaseHeaderFragment's [isLoading] and [messages]):
 * the code scan screen (fragment_adaptive_screen_scan_code, o.ScanLayoutBindingImpl: the gallery hint and its button,
 * the scan hint, the gallery pick and the close tap) and the SMS code screen (o.AcSmsFragment, made by Koin with its
 * [otp]: [start] starts the SMS reader and its countdown, a received SMS ([onSmsReceived]) stops them).
 */
open class ScanViewModel(val otp: OtpParcel? = null) : BaseViewModel() {
    /** Shows the account hint when set. */
    open val galleryEnabled: Boolean? = null
    open val hint: String? = null
    open val image: ImageModel? = null
    open val scanHintText: String? = null
    open val closeHandler: CloseHandler = CloseHandler {}

    open fun onGalleryClick(view: View?) {}

    /** A screen on the base fragment (o.BaseHeaderFragment) shows a progress dialog while this is true. */
    open val isLoading: androidx.lifecycle.LiveData<Boolean>? get() = null

    /** What the base fragment does next: navigate, show a dialog or a toast, pop, close (o.ViewMessage). */
    open val messages: androidx.lifecycle.LiveData<ViewMessage>? get() = null

    /** Starts the SMS reader and its countdown (the screen registers its o.CountdownReceiver). */
    open fun start() = events.update(ScanEvent.Start)

    /** The SMS with the code arrived: the reader and the countdown stop. */
    open fun onSmsReceived(message: String) = events.update(ScanEvent.Stop)

    fun interface CloseHandler {
        fun close()
    }

    /** The SMS code screen's events: start or stop the SMS reader, a countdown tick ([millis] left). */
    sealed class ScanEvent : UiEvent() {
        object Start : ScanEvent()

        object Stop : ScanEvent()

        class Tick(val millis: Long) : ScanEvent()
    }
}
