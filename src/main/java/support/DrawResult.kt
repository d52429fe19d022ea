package support

import android.graphics.drawable.Drawable

/**
 * What an image load gives: the drawable, or the error it met.
 */
open class DrawResult(var drawable: Drawable? = null, val error: Throwable? = null)
