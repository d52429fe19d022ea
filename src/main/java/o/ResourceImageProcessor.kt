package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * ImageProcessor implementation that handles ResourceConfig.
 * Loads images from app resources using ResourceLoader.
 */
class ResourceImageProcessor : ImageProcessor("ImageRes") {

    /**
     * A missing resource reaches the callback as an error result instead of throwing; other
     * exceptions still propagate.
     */
    override fun load(result: ResultData, context: Context, function: (DrawableResult) -> Unit) {
        val filter = result as ResourceConfig
        try {
            val s = filter.resourceName
            val drawable = ResourceLoader.getDrawableByName(context, s)
            function(DrawableResult(drawable))
        } catch (e: Resources.NotFoundException) {
            function(DrawableResult(error = e))
        }
    }

    override fun createDrawable(result: ResultData, context: Context): Drawable? =
        loadDrawable(result as ResourceConfig, context)

    /**
     * Same lookup as load, but a missing resource yields null instead of an error result.
     */
    private fun loadDrawable(filter: ResourceConfig, context: Context): Drawable? {
        return try {
            val s = filter.resourceName
            ResourceLoader.getDrawableByName(context, s)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
