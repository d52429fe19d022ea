/*
 * Builds a tint effect from filter parameters: createEffect resolves the named color through the
 * provider's color parser and returns a TintOperation, which applies that color with SRC_IN to a
 * bitmap or a drawable.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View

internal class TintFilter(
    private val colorParserProvider: ColorParserProvider,
) : ImageFilter<FilterParams>("ImgFilterTinted") {

    override fun createEffect(
        factors: FilterParams,
        view: View?
    ): FilterOperation {
        // Throws ClassCastException for any FilterParams that is not TintParams.
        val tintParams = factors as TintParams

        val colorParser = colorParserProvider.colorParser
        val color = colorParser.parseColor(tintParams.colorName)

        return TintOperation(color)
    }

    class TintOperation(
        private val color: Int,
    ) : FilterOperation {
        override fun applyToBitmap(
            context: Context,
            bitmap: Bitmap?
        ): Bitmap? {
            return bitmap?.let {
                val paint = Paint().apply {
                    // SRC_IN keeps each pixel's alpha and replaces its color, so an opaque tint
                    // turns a half-transparent red pixel into an equally transparent pixel of the
                    // tint color.
                    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }

                val newBitmapProps = bitmap.run {
                    // The result goes into a new ARGB_8888 bitmap of the same size, leaving the
                    // input bitmap unchanged.
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                }

                val canvas = Canvas(newBitmapProps)
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                newBitmapProps
            }
        }

        override fun applyToDrawable(
            context: Context,
            drawable: Drawable
        ): Drawable {
            // mutate() keeps the tint from spreading to other drawables that share this drawable's
            // state.
            val drawableCopy = drawable.mutate()
            drawableCopy.setTint(color)
            drawableCopy.setTintMode(PorterDuff.Mode.SRC_IN)
            return drawableCopy
        }
    }
}
