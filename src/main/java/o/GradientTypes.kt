package o

import android.content.Context
import android.graphics.drawable.Drawable
import app.ImageModel
import common.ImageLoader

// The loader base and types of o.GradientImageProcessor.

typealias DrawableResult = support.DrawResult

/** A linear gradient's colours and direction (the server's ImageGradientLinear). */
typealias GradientConfig = app.ImageGradientLinear

/** The gradient's direction code (1 to 8, in 45-degree steps from top-to-bottom). */
val GradientConfig.orientation: Int get() = direction

typealias ColorParser = support.ColorParser

/**
 * An image loader (common.ImageLoader) for one image type, [key], that builds its drawable from the image's data:
 * loading hands the drawable to the callback, the placeholder is the same drawable built at once.
 */
abstract class ImageProcessor(key: String) : ImageLoader<ImageModel>(key) {
    abstract fun load(result: ResultData, context: Context, function: (DrawableResult) -> Unit)

    abstract fun createDrawable(result: ResultData, context: Context): Drawable?

    override fun loadImage(info: ImageModel, context: Context, callback: (DrawableResult) -> Unit) =
        load(info as ResultData, context, callback)

    override fun getPlaceholder(info: ImageModel, context: Context): Drawable? = createDrawable(info as ResultData, context)
}
