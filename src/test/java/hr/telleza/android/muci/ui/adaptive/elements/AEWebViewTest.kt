package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import model.FileURL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem
import support.HtmlContent
import support.UrlRule
import support.WebViewResult

/**
 * The web view element loads its content into the web view it makes: inline HTML, or a URL with its headers,
 * whose URL rules run their action on the screen instead of loading a matched page.
 */
@RunWith(RobolectricTestRunner::class)
class AEWebViewTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun show(model: WebViewResult): WebView {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val presenter = AEWebViewPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return presenter.view.findViewById<android.view.ViewGroup>(hr.telleza.android.jimba.mUCI.sk.R.id.container).getChildAt(0) as WebView
    }

    @Test
    fun showsItsInlinePage() {
        val page = "<p>Hello</p>"
        val web = show(WebViewResult().apply {
            content = HtmlContent(Base64.encodeToString(page.toByteArray(), Base64.DEFAULT))
        })
        assertEquals(page, shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun comingBackToTheAppKeepsOneWebView() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen().also { controller.get().supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val parent = FrameLayout(controller.get()).also { controller.get().setContentView(it) }
        val presenter = AEWebViewPresenter(screen, WebViewResult().apply {
            content = HtmlContent(Base64.encodeToString("<p>Hello</p>".toByteArray(), Base64.DEFAULT))
        }, parent).also {
            it.initialize()
            parent.addView(it.view)
        }
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, presenter.view.findViewById<android.view.ViewGroup>(hr.telleza.android.jimba.mUCI.sk.R.id.container).childCount)
    }

    @Test
    fun loadsItsUrlWithHeadersAndAMatchingRuleRunsItsAction() {
        val web = show(WebViewResult().apply {
            content = FileURL().apply {
                fileName = ""
                mimeType = "text/html"
                url = "https://bank.example/offers"
                factors = listOf(DataItem("Authorization", "token"))
            }
            jsEnabled = true
            urlRules = listOf(UrlRule("https://bank.example/done.*", Named("ActionClose")))
        })
        assertEquals("https://bank.example/offers", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("Authorization" to "token"), shadowOf(web).lastAdditionalHttpHeaders)

        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, "https://bank.example/done?ok=1"))
        assertFalse(client.shouldOverrideUrlLoading(web, "https://bank.example/other"))
        assertEquals(listOf("ActionClose"), screen.actions)
    }
}
