/*
 * Chains several image effects into one, feeding each effect's output into the next in the
 * collection's iteration order, for bitmaps and for drawables alike. Equality and hash code follow
 * the wrapped collection, so composites over equal collections compare equal.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class CompositeEffect(private val effects: Collection<ImageEffect>) : ImageEffect {
    override fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
        var resultBitmap = bitmap
        effects.forEach {
            val newBitmap = it.applyToBitmap(context, resultBitmap)
            // An intermediate bitmap is recycled once a later effect replaces it, but the caller's
            // input and a bitmap passed through unchanged are kept; for example, with A then B,
            // A's output is recycled after B returns a new bitmap.
            if (resultBitmap != bitmap && resultBitmap != newBitmap) {
                resultBitmap?.recycle()
            }

            resultBitmap = newBitmap
        }
        return resultBitmap
    }

    override fun applyToDrawable(context: Context, drawable: Drawable): Drawable {
        var resultDrawable = drawable
        effects.forEach {
            resultDrawable = it.applyToDrawable(context, resultDrawable)
        }

        return resultDrawable
    }

    override fun equals(other: Any?): Boolean {
        if (other is CompositeEffect) {
            return effects == other.effects
        }

        return false
    }

    override fun hashCode(): Int {
        return effects.hashCode()
    }
}
