/*
 * Callable object that shares a PNG image Uri: it sets the builder's type, adds the uri as a
 * stream, builds a chooser intent and starts it through startActivitySafely. The builder is kept
 * across calls, and each call adds its uri to it.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.net.Uri

import androidx.core.app.ShareCompat
import support.startActivitySafely

class ShareImageHandler(
    private val builder: ShareCompat.IntentBuilder,
    private val token: Context
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) = shareImage(uri)

    fun shareImage(uri: Uri) {
        builder.setType("image/png")
        builder.addStream(uri)
        val context = token
        val intent = builder.createChooserIntent()
        context.startActivitySafely(intent)
    }
}
