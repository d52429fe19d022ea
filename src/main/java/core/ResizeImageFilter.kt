/*
 * Resizes images for the ImgFilterResize filter: createTransformer casts the params to
 * ResizeParams and pairs them with an optional view in an ImageResizer. applyToBitmap scales the
 * bitmap to the requested size in dp, using the system density. It then either sets an ImageView's
 * scale type or fits the bitmap to another view's measured size. applyToDrawable draws a drawable
 * to a bitmap at its intrinsic size and sends it through the same path.
 */
package core

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap

class ResizeImageFilter : ImageFilter("ImgFilterResize") {

    override fun createTransformer(factors: FilterParams, view: View?): ImageTransformer {
        // The cast throws ClassCastException if factors is not a ResizeParams.
        return ImageResizer(factors as ResizeParams, view)
    }

    class ImageResizer(private val factors: ResizeParams, private val view: View?) :
        ImageTransformer {

        override fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) return null

            val density = Resources.getSystem().displayMetrics.density
            // A missing dimension keeps the source size. For example, width 100 at density 2.0
            // gives 200 px, and fractional results are truncated.
            val desiredWidth = factors.width?.let { (it * density).toInt() } ?: bitmap.width
            val desiredHeight = factors.height?.let { (it * density).toInt() } ?: bitmap.height

            // When the sizes already match, the input bitmap itself is returned rather than a
            // scaled copy.
            val result: Bitmap = if (bitmap.width != desiredWidth || bitmap.height != desiredHeight) {
                Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true)
            } else {
                bitmap
            }

            if (view is ImageView) {
                // Codes 1 to 7 set a scale type, and null or any other code leaves the view's
                // scale type unchanged.
                when (factors.scaleType?.toInt()) {
                    1  -> view.scaleType = ImageView.ScaleType.FIT_XY
                    2  -> view.scaleType = ImageView.ScaleType.FIT_START
                    3  -> view.scaleType = ImageView.ScaleType.FIT_CENTER
                    4  -> view.scaleType = ImageView.ScaleType.FIT_END
                    5  -> view.scaleType = ImageView.ScaleType.CENTER
                    6  -> view.scaleType = ImageView.ScaleType.CENTER_CROP
                    7  -> view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            }
            else if (view != null && factors.scaleType != null) {
                val viewWidth = view.width
                val viewHeight = view.height
                val scaleType = factors.scaleType!!.toInt()

                // A view that has not been laid out yet has zero size and gets the resized bitmap
                // as it is. Only codes 1 and 6 reshape the bitmap here.
                if (viewWidth > 0 && viewHeight > 0 && result.width > 0 && result.height > 0) {
                    when (scaleType) {
                        1 -> {
                            if (viewWidth != result.width || viewHeight != result.height) {
                                return Bitmap.createScaledBitmap(result, viewWidth, viewHeight, true)
                            }
                        }
                        6 -> {
                            // Code 6 scales the bitmap and crops its center to the view's size,
                            // which mimics CENTER_CROP.
                            return ThumbnailUtils.extractThumbnail(result, viewWidth, viewHeight)!!
                        }
                    }
                }
            }

            return result
        }

        override fun applyToDrawable(context: Context, drawable: Drawable): Drawable {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            // A drawable whose intrinsic width or height is not positive is returned unchanged.
            if (width > 0 && height > 0) {
                val bitmap = drawable.toBitmap(width, height, null).let {
                    applyToBitmap(context, it)
                }

                if (bitmap != null) {
                    return BitmapDrawable(context.resources, bitmap)
                }
            }
            return drawable
        }

    }

}
