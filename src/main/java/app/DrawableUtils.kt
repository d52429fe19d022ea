/*
 * Converts drawables to bitmaps, copies drawables and parses color strings, returning null or a
 * default on the failures each method catches. drawableToBitmapById picks a path by drawable type.
 * Bitmap resources are decoded directly, vectors are drawn onto an ARGB_8888 canvas, and anything
 * else falls through to drawableToBitmap.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat

object DrawableUtils {
    /** A drawable that can be tinted on every API level (AndroidX's DrawableCompat). */
    fun wrap(drawable: Drawable): Drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable)

    fun setTint(drawable: Drawable, color: Int) = androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color)

    /**
     * uses canvas to draw vectors to bitmap
     */
    fun drawableToBitmapById(context: Context?, id: Int?): Bitmap? =
        if (context == null || id == null) null else try {
            val drawable = ContextCompat.getDrawable(context, id)
            // Bitmap resources are decoded from the resource id instead of being drawn. A missing
            // resource yields null through the inner catch.
            if (drawable is BitmapDrawable) {
                try {
                    BitmapFactory.decodeResource(context.resources, id)
                } catch (e: Resources.NotFoundException) {
                    null
                }
            } else {
                if (drawable is VectorDrawable) {
                    // A vector has no backing bitmap, so one is made at the vector's intrinsic
                    // size and the vector is drawn to fill it. ARGB_8888 keeps transparent areas.
                    val bitmap = Bitmap.createBitmap(
                        (drawable as VectorDrawable?)!!.intrinsicWidth,
                        (drawable as VectorDrawable?)!!.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    (drawable as VectorDrawable?)?.setBounds(0, 0, canvas.width, canvas.height)
                    (drawable as VectorDrawable?)?.draw(canvas)
                    bitmap
                } else {
                    // This branch is also reached when getDrawable returns null. drawableToBitmap
                    // then fails on the null and returns null.
                    drawableToBitmap(drawable)
                }
            }
        } catch (e: Resources.NotFoundException) {
            null
        }

    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        return try {
            val canvas = Canvas()
            // Any failure ends in the catch below and yields null. This includes a null drawable
            // or an intrinsic size of zero or less, which createBitmap rejects.
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * copies the drawable, so the copy can be modified without changing the original
     */
    fun copyDrawable(drawable: Drawable, context: Context): Drawable? {
        // A bitmap drawable is copied into a new bitmap of the same size and config. Editing the
        // copy leaves the original's pixels untouched.
        return if (drawable is BitmapDrawable) {
            val width = drawable.bitmap.width
            val height = drawable.bitmap.height
            val config: Bitmap.Config = drawable.bitmap.config
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(drawable.bitmap, 0f, 0f, null)
            BitmapDrawable(context.resources, bitmap)
        } else {
            // Other drawables are rebuilt from their constant state and mutated, so state changes
            // stay on the copy. Without a constant state the result is null.
            drawable.constantState?.newDrawable()?.mutate()
        }
    }

    fun parseColorOrDefault(colorString: String?, defaultColor: Int): Int {
        // A null string, or one that Color.parseColor rejects, gives defaultColor. "#FF0000" gives
        // 0xFFFF0000.
        return colorString?.let {
            try {
                Color.parseColor(colorString)
            } catch (e: Exception) {
                null
            }
        } ?: defaultColor
    }
}
