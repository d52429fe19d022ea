/*
 * Builds a rectangular linear-gradient drawable from a GradientConfig. Both the callback path
 * (load) and the direct path (createDrawable) cast their input and share one builder, so both
 * yield the same drawable for the same config.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * ImageProcessor implementation that handles GradientConfig.
 * Builds a GradientDrawable from gradient configuration.
 */
class GradientImageProcessor : ImageProcessor("ImageGradientLinear") {

    override fun load(result: ResultData, context: Context, function: (DrawableResult) -> Unit) {
        // Any input that is not a GradientConfig throws ClassCastException here.
        val dpi = result as GradientConfig
        function(DrawableResult(buildGradientDrawable(dpi)))
    }

    override fun createDrawable(result: ResultData, context: Context): Drawable? =
        buildGradientDrawable(result as GradientConfig)

    private fun buildGradientDrawable(dpi: GradientConfig): Drawable {
        return GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE

            // Each color string is parsed separately, with Color.WHITE passed as the fallback,
            // keeping the config's color order.
            setColors(dpi.colors.map {
                ColorParser.parseColor(it, Color.WHITE)
            }.toIntArray())

            // Codes 1 to 8 turn the direction in 45-degree steps, from top-to-bottom round to
            // top-left-to-bottom-right; 0, 9 or any other value falls back to TOP_BOTTOM.
            orientation = when (dpi.orientation) {
                1 -> GradientDrawable.Orientation.TOP_BOTTOM
                2 -> GradientDrawable.Orientation.TR_BL
                3 -> GradientDrawable.Orientation.RIGHT_LEFT
                4 -> GradientDrawable.Orientation.BR_TL
                5 -> GradientDrawable.Orientation.BOTTOM_TOP
                6 -> GradientDrawable.Orientation.BL_TR
                7 -> GradientDrawable.Orientation.LEFT_RIGHT
                8 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
        }
    }
}
