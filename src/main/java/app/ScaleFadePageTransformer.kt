/*
 * ViewPager2 page effect that shrinks pages from scale 1 at the centre to 0.8 one page away, and
 * keeps them at 0.8 farther out.
 */
package app

import androidx.viewpager2.widget.ViewPager2
import android.view.View
import kotlin.math.abs

class ScaleFadePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            var pageScale = 0.8f
            if (position >= -1 && position <= 1) { // [-1,1]
                pageScale = 1 - (1 - 0.8f) * abs(position)
            }
            scaleX = pageScale
            scaleY = pageScale
            // Position 0.5 gives alpha 0.75, and 2 or more gives 0; negative positions clamp to 1.
            alpha = (1 - position / 2).coerceIn(0f, 1f)
        }
    }

}
