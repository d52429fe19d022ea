/*
 * Shifts the title on each ViewPager page to the left by 39 dp times the page's distance from
 * center, which gives a parallax offset. Pages without a title view are left unchanged.
 */
package app

import androidx.viewpager.widget.ViewPager
import android.util.TypedValue
import android.view.View
import com.microblink.library.R
import kotlin.math.abs

class TitleParallaxTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = abs(position)

        view.setLayerType(View.LAYER_TYPE_NONE, null)

        with(view.findViewById<View>(R.id.title)) {
            if (this != null) {
                translationX = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39f, view.context.resources.displayMetrics).toInt() * pageWidth
            }
        }
    }
}
