package app

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import common.ImageLoader
import o.ImageUrlSettings
import support.DefaultViewImageLoader
import support.DrawResult
import support.ImageTransform
import support.ResourceProvider
import support.TransformChain
import support.TransformFactory
import support.ViewImageLoader
import java.io.InputStream
import java.net.URL

/**
 * The types of app.ServiceRegistry, the image request factory: its maps are the ones o.ImageLoaderProvider's
 * request (support.DefaultViewImageLoader) takes, its source handlers image loaders keyed by the image kind they
 * load, its result handlers the factories of the transforms whose cache key is their result type.
 */
typealias IntKeyMap<T> = SparseArray<T>
typealias ImageRequest = ViewImageLoader
typealias DefaultImageRequest = DefaultViewImageLoader
typealias SourceHandler<T> = ImageLoader<T>
typealias ResultHandler<T> = TransformFactory<T>
typealias ImageResult = ImageTransform
typealias ImageSettings = ResourceProvider

abstract class ImageRequestFactory {
    abstract fun createRequest(source: ImageModel?, applicationContext: Context): ImageRequest
}

val SourceHandler<*>.sourceType: String get() = key

/** ImageRes (a drawable named in the app) and ImageEmb (the image's bytes, base64) have their loaders. */
typealias ResourceSourceHandler = o.ResourceImageProcessor
typealias DataUriSourceHandler = o.ImageEmbExecutor

/** Loads an image from a stream that it opens off the main thread; the result comes on the main thread. */
abstract class StreamSourceHandler(kind: String) : SourceHandler<ImageModel>(kind) {
    abstract fun open(info: ImageModel, context: Context): InputStream

    override fun getPlaceholder(info: ImageModel, context: Context): Drawable? = null

    override fun loadImage(info: ImageModel, context: Context, callback: (DrawResult) -> Unit) {
        Thread {
            val result = try {
                DrawResult(open(info, context).use { Drawable.createFromResourceStream(context.resources, null, it, null) })
            } catch (e: Exception) {
                DrawResult(error = e)
            }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }.start()
    }
}

/** An ImageURL: its url read over the network; its placeholder is the image's own one. */
class RemoteSourceHandler(private val settings: ImageSettings) : StreamSourceHandler("ImageURL") {
    override fun open(info: ImageModel, context: Context): InputStream = URL((info as ImageUrlSettings).url).openStream()

    override fun getPlaceholder(info: ImageModel, context: Context): Drawable? =
        (info as? ImageUrlSettings)?.extra?.let { support.DrawableFactory.createDrawable(context, settings, it) }
}

/** An image whose url is a content: uri, read through the application's content resolver. */
class ContentSourceHandler(private val application: Application, private val settings: ImageSettings) :
    StreamSourceHandler("ImageContent") {
    override fun open(info: ImageModel, context: Context): InputStream =
        application.contentResolver.openInputStream(Uri.parse((info as ImageUrlSettings).url))
            ?: throw java.io.FileNotFoundException((info as ImageUrlSettings).url)
}

/** An image whose url is a path on the device. */
class FileSourceHandler : StreamSourceHandler("ImageFile") {
    override fun open(info: ImageModel, context: Context): InputStream = java.io.File((info as ImageUrlSettings).url).inputStream()
}

/** A result handler: the step of the transforms of its result type; it hands the image on as it came. */
open class TypedResultHandler(val resultType: String) : ResultHandler<ImageResult> {
    override fun create(transform: ImageResult, view: View?): TransformChain.Step = object : TransformChain.Step {
        override fun applyToBitmap(context: Context, bitmap: Bitmap): Bitmap? = scale(bitmap, view)

        override fun applyToDrawable(context: Context, drawable: Drawable): Drawable? = drawable
    }

    open fun scale(bitmap: Bitmap, view: View?): Bitmap? = bitmap
}

/** Scales a bitmap to the width of the view it goes into, keeping its ratio. */
class ScaledResultHandler(private val settings: ImageSettings) : TypedResultHandler("scaled") {
    override fun scale(bitmap: Bitmap, view: View?): Bitmap? {
        val width = view?.width ?: 0
        if (width <= 0 || bitmap.width == width) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width, maxOf(1, bitmap.height * width / bitmap.width), true)
    }
}

class BitmapResultHandler : TypedResultHandler("bitmap")
class DrawableResultHandler : TypedResultHandler("drawable")
class ByteArrayResultHandler : TypedResultHandler("bytes")
class FileResultHandler : TypedResultHandler("file")
class GifResultHandler : TypedResultHandler("gif")
