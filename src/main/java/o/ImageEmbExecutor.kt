/*
 * Loads images whose source is an ImageEmb by Base64-decoding its data and building a Drawable
 * from the bytes. loadImage reports the drawable through the callback, or reports a
 * Resources.NotFoundException as the error. getPlaceholder uses the same decoding but returns null
 * on that exception. Both methods cast the model to ImageEmb first.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Base64

import java.io.ByteArrayInputStream
import app.ImageEmb
import app.ImageModel
import common.ImageLoader
import support.DrawResult

class ImageEmbExecutor : ImageLoader<ImageModel>("ImageEmb") {

    override fun loadImage(result: ImageModel, context: Context, callback: (DrawResult) -> Unit) {
        try {
            // A source that is not an ImageEmb throws ClassCastException, which this
            // catch does not handle.
            val drawable: Drawable? =
                decodeBase64Drawable(result as ImageEmb, context)
            // The callback runs synchronously on the caller's thread, and the drawable may be
            // null.
            callback.invoke(DrawResult(drawable))
        } catch (notFoundException: Resources.NotFoundException) {
            callback.invoke(DrawResult(error = notFoundException))
        }
    }

    companion object {
        /**
         * Swallows NotFoundException so that a failed placeholder gives null instead of throwing.
         */
        private fun decodeDrawableOrNull(source: ImageEmb, context: Context): Drawable? {
            return try {
                decodeBase64Drawable(source, context)
            } catch (ex: Resources.NotFoundException) {
                null
            }
        }

        private fun decodeBase64Drawable(source: ImageEmb, context: Context): Drawable? {
            // Flag 0 is Base64.DEFAULT. Malformed data throws IllegalArgumentException, which
            // neither caller catches.
            val byteArray = Base64.decode(source.data, 0)
            return Drawable.createFromResourceStream(
                context.resources,
                null,
                ByteArrayInputStream(byteArray),
                null
            )
        }
    }

    override fun getPlaceholder(result: ImageModel, context: Context): Drawable? {
        return decodeDrawableOrNull(result as ImageEmb, context)
    }
}
