package support

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.ColorUtils

/**
 * The promo banner's button (AEPromoBannerWithButtonPresenter): its background is a left-to-right linear gradient
 * from the start colour to the end colour, each at its own alpha (0..1).
 */
class GradientButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    fun setup(endAlpha: Float, startAlpha: Double, endColor: Int, startColor: Int) {
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ColorUtils.setAlphaComponent(startColor, (startAlpha * 255).toInt()),
                ColorUtils.setAlphaComponent(endColor, (endAlpha * 255).toInt())
            )
        )
    }
}
