/*
 * Renders a Drawable to a Bitmap of a requested size and optional config. A BitmapDrawable's own
 * bitmap is reused or scaled when its config fits; any other drawable is drawn onto a new canvas.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmaps {
    fun toBitmap(
        drawable: Drawable,
        width: Int,
        height: Int,
        config: Bitmap.Config?
    ): Bitmap {
        return if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            if (bitmapDrawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            // A null config accepts any bitmap config; a mismatch falls through to redrawing,
            // which produces the requested config.
            if (config == null || bitmapDrawable.bitmap.config == config) {
                if (width == bitmapDrawable.bitmap.width && height == bitmapDrawable.bitmap.height) {
                    // When the size already matches, this returns the drawable's own bitmap, not a
                    // copy.
                    bitmapDrawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(bitmapDrawable.bitmap, width, height, true)
                }
            } else {
                toBitmapDrawablePath(
                    drawable, width,
                    height, config
                )
            }
        } else {
            toBitmapDrawablePath(drawable, width, height, config)
        }
    }

    private fun toBitmapDrawablePath(
        drawable: Drawable,
        width: Int,
        height: Int,
        config: Bitmap.Config?
    ): Bitmap {
        // The edges are copied to locals because bounds may be the drawable's own Rect, which
        // setBounds changes; they are restored after drawing.
        val oldBounds = drawable.bounds
        val left = oldBounds.left
        val top = oldBounds.top
        val right = oldBounds.right
        val bottom = oldBounds.bottom
        val resultBitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(resultBitmap))
        drawable.setBounds(left, top, right, bottom)
        return resultBitmap
    }
}
