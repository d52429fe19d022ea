package o

import android.view.View
import app.ImageModel

/**
 * The model of the code scan screen (fragment_adaptive_screen_scan_code, o.ScanLayoutBindingImpl): the gallery
 * hint and its button, the scan hint, the gallery pick and the close tap.
 */
interface ScanViewModel {
    /** Shows the account hint when set. */
    val galleryEnabled: Boolean?
    val hint: String?
    val image: ImageModel?
    val scanHintText: String?
    val closeHandler: CloseHandler

    fun onGalleryClick(view: View?)

    /** A screen on the base fragment (o.FieldByFieldScanActivity) shows a progress dialog while this is true. */
    val isLoading: androidx.lifecycle.LiveData<Boolean>? get() = null

    /** What the base fragment does next: navigate, show a dialog or a toast, pop, close (o.ViewMessage). */
    val messages: androidx.lifecycle.LiveData<ViewMessage>? get() = null

    fun interface CloseHandler {
        fun close()
    }
}
