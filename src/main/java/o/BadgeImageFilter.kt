/*
 * Registers an image filter that renders a bitmap through a CzechiaAccountParserResult1 drawable,
 * built from the context, the bitmap and the value that read extracts. Drawables are first
 * rasterized to a bitmap, then filtered, then wrapped back as a BitmapDrawable. The original
 * drawable is returned whenever that path yields nothing.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap

/**
 * Factory for the "ImgFilterNotificationBadge" image filter, which draws a badge onto bitmaps and drawables.
 */
class BadgeImageFilter : access800("ImgFilterNotificationBadge") {

    class NotificationBadgeFilter(private val filter: nationalityNativeGet) :
        createDeviceData {

        override fun applyToDrawable(
            context: Context,
            drawable: Drawable
        ): Drawable {
            // Drawables without a positive intrinsic size, such as those reporting -1, are
            // returned unchanged because there is no size to rasterize at.
            val widthPixels = drawable.intrinsicWidth.takeIf { it > 0 } ?: return drawable
            val heightPixels = drawable.intrinsicHeight.takeIf { it > 0 } ?: return drawable
            return drawable.toBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
                .let { applyToBitmap(context, it) }
                ?.let { BitmapDrawable(context.resources, it) }
                    ?:drawable
        }

        override fun applyToBitmap(
            context: Context,
            bitmap: Bitmap?
        ): Bitmap? {
            val toDraw = when {
                bitmap != null -> {
                    val drawable =
                        CzechiaAccountParserResult1(context, bitmap, filter) as Drawable
                    // The output takes the wrapping drawable's intrinsic size, which may differ
                    // from the input bitmap's size.
                    val result = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(result)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    result
                }
                else -> null
            }
            return toDraw
        }
    }

    override fun read(
        fullDocumentImageExtensionFactor: getFullDocumentImageExtensionFactors,
        sourceFilters: View?
    ): createDeviceData {
        // The argument must be a shouldExtractPrincipalResidence or the cast throws; sourceFilters
        // is not used.
        return NotificationBadgeFilter((fullDocumentImageExtensionFactor as shouldExtractPrincipalResidence).read)
    }

}
