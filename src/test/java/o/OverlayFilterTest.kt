package o

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The overlay filter on bitmaps: padding that leaves the overlay no room draws no overlay. */
@RunWith(RobolectricTestRunner::class)
class OverlayFilterTest {

    @Test
    fun paddingWiderThanTheBitmapKeepsTheBitmap() {
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val params = OverlayParams(ImageRes().apply { name = "ic_circle_green" }, 0, 20, 0, null)
        val result = OverlayFilter.OverlayEffect(params).applyToBitmap(RuntimeEnvironment.getApplication(), bitmap)
        assertEquals(10, result!!.width)
    }
}
