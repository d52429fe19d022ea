/*
 * Hosts a single WebViewFragment that shows a web page, built from the intent extras that
 * createIntent writes under the same keys the fragment reads. initViews passes those extras to the
 * fragment unchanged, and onKeyDown sends the back key to onBackPressed.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.FrameContainerBinding as ActivityCommonComplexResultBinding
import hr.telleza.android.jimba.mUCI.sk.R
import support.UrlRule as DeepLinkHandler

class WebViewActivity : BaseActivity<ActivityCommonComplexResultBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_single_fragment

    override val routeKey: String? = null
    override val routeArgs: String =
        nameProvider().name()

    companion object {
        // Builds the launch intent; the extra keys must stay equal to the fragment's argument
        // keys, because initViews copies the extras across one by one.
        fun createIntent(
            context: Context,
            url: String,
            pageName: String? = null,
            allowJavaScript: Boolean = false,
            deepLinkHandlers: List<DeepLinkHandler>? = null,
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("KEY_INFO_URL", url)
                    putString("PAGE_NAME", pageName)
                    // Always stores null here, so a page opened through createIntent gets no click
                    // action and its fragment leaves the action button as the layout defines it.
                    putParcelable("CLICK_ACTION", null)
                    putBoolean("ALLOW_JAVASCRIPT", allowJavaScript)
                    // The list is copied into an ArrayList because the Bundle method takes that
                    // type; a null list stays null.
                    putParcelableArrayList(
                        "DEEP_LINK_HANDLERS",
                        deepLinkHandlers?.let { ArrayList(it) }
                    )
                })
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Missing extras arrive as null, or as false for the JavaScript flag, and the fragment
        // applies its own defaults to them.
        showFragment(
            binding.container.id,
            WebViewFragment.newInstance(
                intent.getStringExtra("KEY_INFO_URL"),
                intent.getStringExtra("PAGE_NAME"),
                intent.getParcelableExtra("CLICK_ACTION"),
                intent.getBooleanExtra("ALLOW_JAVASCRIPT", false),
                intent.getParcelableArrayListExtra("DEEP_LINK_HANDLERS")
            ),
            false,
            null
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of the back key is consumed and routed to onBackPressed; the key-up
        // and all other keys go to the default handling.
        return if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
