package o

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {
    @Test
    fun theWebViewOpensItsLinkAndItsCloseButtonFinishesIt() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.org/terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.single() as WebViewFragment

        assertEquals("https://example.org/terms", shadowOf(fragment.binding.webView as WebView).lastLoadedUrl)
        fragment.binding.closeButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
