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

    fun interface CloseHandler {
        fun close()
    }
}
