package core

import android.graphics.drawable.ShapeDrawable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resize filter on drawables: one that has no positive size on both axes comes back unchanged. */
@RunWith(RobolectricTestRunner::class)
class ResizeImageFilterTest {

    @Test
    fun drawableSizedOnOneAxisIsReturnedUnchanged() {
        val drawable = ShapeDrawable().apply { intrinsicWidth = 10 }
        val resizer = ResizeImageFilter.ImageResizer(ResizeParams(20, 20, null), null)
        assertSame(drawable, resizer.applyToDrawable(RuntimeEnvironment.getApplication(), drawable))
    }
}
