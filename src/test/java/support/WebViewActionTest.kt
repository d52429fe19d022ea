package support

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import o.WebViewActivity
import o.licenceTypeNativeGet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product details' "ActionShowWebviewScreen" (a row's icon action) opens the in-app web view on its link. */
@RunWith(RobolectricTestRunner::class)
class WebViewActionTest {
    @Test
    fun theWebViewActionOpensTheWebView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Created only: its details (the view) end at the hidden key parser.
        val screen = ProductDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen)
            .setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow()

        screen.onNavigationAction(licenceTypeNativeGet().apply { url = "https://example.org/terms" })

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.org/terms", started.getStringExtra("KEY_INFO_URL"))
    }
}
