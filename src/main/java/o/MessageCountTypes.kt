package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.ImageModel
import common.ImageLoader

// The loader base and types of o.MessageCountImageSource (its ImageSource is imported under that name: the
// first commit's o.ImageSource is another interface).

/** The server's message-count image: its status-bar style picks the icon. */
typealias ImageInfo = ImageMessageCount

val ImageMessageCount.styleKey: String get() = contentStyle

val ImageMessageCount.extra: String? get() = imageName

/** A loaded drawable (support.DrawResult, the loaders' result). */
class ResultWrapper<T : Drawable>(drawable: T?) : support.DrawResult(drawable)

/** An image loader (common.ImageLoader) whose loading is [loadAsync]. */
abstract class AsyncImageLoader<T : ImageModel>(key: String) : ImageLoader<T>(key) {
    abstract fun loadAsync(result: T, activity: Context, function: (ResultWrapper<Drawable>) -> Unit)

    final override fun loadImage(info: T, context: Context, callback: (support.DrawResult) -> Unit) =
        loadAsync(info, context, callback)
}

/** The bitmap of drawable [id], drawn at its own size. */
fun Context.drawableToBitmapById(id: Int): Bitmap? = app.DrawableUtils.drawableToBitmapById(this, id)

/** A bitmap shown as a drawable, with the image's name as its description. */
class ImageDrawable(context: Context, bitmap: Bitmap?, val name: String?) : BitmapDrawable(context.resources, bitmap)
