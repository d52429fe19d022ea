/*
 * Draws a stroked, optionally rounded rectangle border over an image, either by painting it onto a
 * copy of a bitmap or by stacking a transparent-filled GradientDrawable above a drawable. The
 * filter is registered under a fixed name, and createEffect wraps its BorderParams in a
 * BorderEffect. Both effect paths convert strokeWidth and cornerRadius from dp to pixels using the
 * context's display metrics. Both also resolve the colour through ColorUtils.parseColor with 0 as
 * the second argument.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import app.ColorUtils

class BorderFilter : ImageFilter<BorderParams>("ImgFilterBorder") {
    class BorderEffect(private val params: BorderParams) : ImageEffect {
        override fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            bitmap?.let {
                val src = bitmap
                val workBitmapWidth = src.width
                val workBitmapHeight = src.height
                // Bitmap.createBitmap rejects a zero or negative size, so an empty source yields
                // null instead of a bordered copy.
                if (workBitmapWidth > 0 && workBitmapHeight > 0) {
                    val result = Bitmap.createBitmap(workBitmapWidth, workBitmapHeight, src.config)
                    val canvas = Canvas(result)

                    // Copy the source into a new bitmap and draw the border on top of it
                    canvas.drawBitmap(src, 0F, 0F, null)

                    // strokeWidth is truncated to whole dp before scaling; for example, 2.7
                    // becomes 2 dp, which is 6 px at a density of 3.
                    val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.strokeWidth.toInt().toFloat(), context.resources.displayMetrics)

                    val paint = Paint()
                    paint.color = ColorUtils.parseColor(params.color, 0)
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = borderWidth
                    paint.isAntiAlias = true
                    paint.isDither = true
                    // A stroke is centred on its path, so insetting the rectangle by half the
                    // width keeps the whole stroke inside the bitmap; for example, a 6 px stroke
                    // on a 100×80 bitmap uses the rect (3, 3, 97, 77).
                    val offset = borderWidth / 2
                    val rect = RectF(offset, offset, workBitmapWidth - offset, workBitmapHeight - offset)
                    // Without a radius the corners are square; a given radius is truncated to
                    // whole dp and scaled the same way as the stroke width.
                    val cornerRadius = if (params.cornerRadius != null) {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.cornerRadius?.toInt()?.toFloat() as Float, context.resources.displayMetrics)
                    } else {
                        0f
                    }
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

                    return result
                } else {
                    return null
                }
            }

            return null
        }

        /**
         * The border becomes the top layer: a LayerDrawable input gets the layer added in place
         * and is returned, while any other drawable is wrapped in a new two-layer LayerDrawable
         * with the border last so it draws above.
         */
        override fun applyToDrawable(context: Context, drawable: Drawable): Drawable {
            val borderDrawable = GradientDrawable()
            borderDrawable.shape = GradientDrawable.RECTANGLE

            // setStroke takes whole pixels, so the width is truncated a second time after the dp
            // conversion.
            val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.strokeWidth.toInt().toFloat(), context.resources.displayMetrics).toInt()
            val strokeColor = ColorUtils.parseColor(params.color, 0)
            borderDrawable.setStroke(strokeWidth, strokeColor)

            val cornerRadius = if (params.cornerRadius != null) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.cornerRadius?.toInt()?.toFloat() as Float, context.resources.displayMetrics)
            } else {
                0f
            }
            borderDrawable.cornerRadius = cornerRadius

            // A transparent fill keeps the border layer from hiding the image beneath it, so only
            // the stroke shows.
            borderDrawable.setColor(Color.TRANSPARENT)

            return if (drawable is LayerDrawable) {
                drawable.addLayer(borderDrawable)
                drawable
            } else {
                LayerDrawable(arrayOf(drawable, borderDrawable))
            }
        }
    }

    override fun createEffect(params: BorderParams, view: View?): ImageEffect {
        return BorderEffect(params)
    }
}
