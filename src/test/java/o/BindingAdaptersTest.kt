package o

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bindings' adapters: a server image (a drawable named in the app) is loaded into its view, a missing one shows
 * the binding's placeholder and no image hides the view; a markup text reaches its view with its spans.
 */
@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun image(name: String) = ImageRes().apply { this.name = name }

    @Test
    fun imageLoadsByNameOrShowsThePlaceholderAndNoImageHidesTheView() {
        val view = ImageView(context)
        bindImage(view, image("ic_prelogin_token"), null, R.drawable.ic_navigation_small_icon, null)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(R.drawable.ic_prelogin_token, shadowOf(view.drawable).createdFromResId)

        bindImage(view, image("no_such_image"), null, R.drawable.ic_navigation_small_icon, null)
        assertEquals(R.drawable.ic_navigation_small_icon, shadowOf(view.drawable).createdFromResId)

        bindImage(view, null, null, null, null)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun markupTextIsParsedIntoTheView() {
        val view = TextView(context)
        bindText(view, MarkupSource().apply { text = "Pay <b>now</b>" })

        val text = view.text as Spanned
        assertEquals("Pay now", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(4, text.getSpanStart(bold))
    }
}
