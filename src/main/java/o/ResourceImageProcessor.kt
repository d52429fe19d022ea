package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.ImageModel
import app.getDrawableByName
import common.ImageLoader
import support.DrawResult

/**
 * The image loader of ImageRes, a drawable named in the app.
 * Loads images from app resources by name.
 */
class ResourceImageProcessor : ImageLoader<ImageModel>("ImageRes") {

    /**
     * A name with no drawable reaches the callback as an empty result, a resource that can't be
     * read as an error result, instead of throwing; other exceptions still propagate.
     */
    override fun loadImage(result: ImageModel, context: Context, function: (DrawResult) -> Unit) {
        val filter = result as ImageRes
        try {
            val s = filter.name
            val drawable = getDrawableByName(context, s)
            function(DrawResult(drawable))
        } catch (e: Resources.NotFoundException) {
            function(DrawResult(error = e))
        }
    }

    override fun getPlaceholder(result: ImageModel, context: Context): Drawable? =
        loadDrawable(result as ImageRes, context)

    /**
     * Same lookup as load, but a missing resource yields null instead of an error result.
     */
    private fun loadDrawable(filter: ImageRes, context: Context): Drawable? {
        return try {
            val s = filter.name
            getDrawableByName(context, s)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
