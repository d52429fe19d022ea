/*
 * Fades an image to a percentage opacity. createEffect passes the opacity truncated to an Int, and
 * the effect maps that percent onto the 0–255 alpha range. For a bitmap it redraws the image
 * through an alpha paint; for a drawable it sets the alpha on a mutated instance.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View

class OpacityFilter : ImageFilter<OpacityParams>("ImgFilterOpacity") {
    class OpacityEffect(private val alpha: Int) : ImageEffect {
        override fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            bitmap?.let {
                val paint = Paint()
                paint.isAntiAlias = true
                // Percent becomes alpha with truncation: 50 gives 127.5, which is applied as 127,
                // and 100 gives 255.
                val alphaFloat = 255F * (alpha / 100F)
                paint.alpha = alphaFloat.toInt()

                // The copy is ARGB_8888, so it has an alpha channel to hold the reduced opacity
                // whatever the source config.
                val bitmapDest = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                Canvas(bitmapDest).drawBitmap(bitmap, 0F, 0F, paint)
                return bitmapDest
            }

            return null
        }

        override fun applyToDrawable(context: Context, drawable: Drawable): Drawable {
            // mutate() keeps the alpha change from reaching other drawables that share the same
            // constant state.
            val mutableDrawable = drawable.mutate()
            mutableDrawable.alpha = (255F * (alpha / 100F)).toInt()
            return mutableDrawable
        }
    }

    override fun createEffect(params: OpacityParams, view: View?): ImageEffect {
        return OpacityEffect(params.opacity.toInt())
    }
}
