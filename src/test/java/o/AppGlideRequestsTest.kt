package o

import android.net.Uri
import com.bumptech.glide.Glide
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide takes the app's request managers from its module's factory, so every image request is the app's. */
@RunWith(RobolectricTestRunner::class)
class AppGlideRequestsTest {
    @Test
    fun glideMakesTheAppsRequestManagerAndRequests() {
        val requests = Glide.with(RuntimeEnvironment.getApplication())

        assertTrue(requests is DrawableRequestBuilder)
        assertTrue(requests.load(Uri.parse("file:///banner.png")) is AppImageRequest)
    }
}
