package support

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Plain shape drawables for element backgrounds. */
object ShapeUtils {
    /**
     * A rectangle filled with [color], its corners rounded by the given radii (px, clockwise from the
     * top start) and drawn at [alpha] (0-255).
     */
    @JvmStatic
    fun roundedRectDrawable(color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, alpha: Int): Drawable =
        GradientDrawable().apply {
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            setColor(color)
            this.alpha = alpha
        }
}
