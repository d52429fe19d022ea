package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Base64

import java.io.ByteArrayInputStream

class ImageEmbExecutor : ImageExecutor("ImageEmb") {

    override fun load(result: ImageSource, context: Context, callback: (ImageLoadResult) -> Unit) {
        try {
            // A source that is not an EmbeddedImageSource throws ClassCastException, which this
            // catch does not handle.
            val drawable: Drawable? =
                decodeBase64Drawable(result as EmbeddedImageSource, context)
            // The drawable may be null when the bytes cannot be decoded. That is still reported as
            // a result, not as an error.
            callback.invoke(ImageLoadResult(drawable))
        } catch (notFoundException: Resources.NotFoundException) {
            callback.invoke(ImageLoadResult(error = notFoundException))
        }
    }

    companion object {
        private fun decodeDrawableOrNull(source: EmbeddedImageSource, context: Context): Drawable? {
            return try {
                decodeBase64Drawable(source, context)
            } catch (ex: Resources.NotFoundException) {
                null
            }
        }

        private fun decodeBase64Drawable(source: EmbeddedImageSource, context: Context): Drawable? {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
            // not caught here.
            val byteArray = Base64.decode(source.encodedImage, 0)
            return Drawable.createFromResourceStream(
                context.resources,
                null,
                ByteArrayInputStream(byteArray),
                null
            )
        }
    }

    override fun getEmbeddedDrawable(result: ImageSource, context: Context): Drawable? {
        // Unlike load, this returns null instead of reporting the error.
        return decodeDrawableOrNull(result as EmbeddedImageSource, context)
    }
}
