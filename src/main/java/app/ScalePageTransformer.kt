/*
 * Scales each page by its distance from the center, from 1 at position 0 down to about 0.8 at ±1
 * and beyond.
 */
package app

import androidx.viewpager.widget.ViewPager as PagerBase
import android.view.View
import kotlin.math.abs

class ScalePageTransformer : PagerBase.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Pages outside [-1, 1] stay at the minimum scale
        val scale: Float = if (position !in -1f..1f) {
            0.8f
        } else {
            // Example: position 0.5 gives 1 - 0.5 * 0.19999999 ≈ 0.9.
            1f - abs(position) * 0.19999999f
        }
        view.scaleX = scale
        view.scaleY = scale
    }
}
