package hr.telleza.android.muci.ui.adaptive.elements

import android.net.Uri

import support.ActivityLauncher
import support.ContextRef
import support.ShareBuilder

/**
 * Usable wherever a (Uri) -> Unit callback is expected; the URI is shared as a PNG stream.
 */
class ShareImageHandler(
    private val builder: ShareBuilder,
    private val token: ContextRef
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) = shareImage(uri)

    fun shareImage(uri: Uri) {
        builder.setType("image/png")
        builder.addStream(uri)
        val context = token
        val intent = builder.createIntent()
        ActivityLauncher.startActivitySafely(context, intent)
    }
}
