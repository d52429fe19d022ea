package support

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.WebViewActivity
import o.licenceTypeNativeGet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A dialog's "ActionShowWebviewScreen" opens the in-app web view on the action's link. */
@RunWith(RobolectricTestRunner::class)
class WebViewActionTest {
    class Dialog : BaseBindingDialogFragment<ViewDataBinding>() {
        override fun initViews(savedInstanceState: Bundle?) {}
        override fun getBindingLayoutId() = R.layout.dialog_timeout
    }

    @Test
    fun theWebViewActionOpensTheWebView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = Dialog()
        dialog.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()

        dialog.onNavigationAction(licenceTypeNativeGet().apply { url = "https://example.org/terms" })

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.org/terms", started.getStringExtra("KEY_INFO_URL"))
    }
}
