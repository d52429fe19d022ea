package core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

/** An image filter of core (core.ResizeImageFilter), named as the server names it; it makes a transformer from its parameters. */
abstract class ImageFilter(@JvmField val name: String) {
    abstract fun createTransformer(factors: FilterParams, view: View?): ImageTransformer
}

/** A filter's parameters (used only as a type). */
interface FilterParams

/** The resize filter's parameters: width and height in dp, and the scale type's code (1 to 7). */
class ResizeParams(
    @JvmField val width: Int?,
    @JvmField val height: Int?,
    @JvmField val scaleType: Int?
) : FilterParams

/** What a filter does to a bitmap and to a drawable. */
interface ImageTransformer {
    fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap?

    fun applyToDrawable(context: Context, drawable: Drawable): Drawable
}
