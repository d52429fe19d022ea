/*
 * Shows a URL in a WebView, configured from fragment arguments: the page name, an optional click
 * action, a JavaScript flag and a list of URL rules. setupViews binds the view model, sets up and
 * loads the WebView, and installs PageWebViewClient plus a chrome client that writes load progress
 * into the view model. PageWebViewClient checks every navigation against the rules and hands the
 * first match's action to the host activity. It sends tel and mailto links out as view intents and
 * loads any other URL itself. Back, forward and finish events from the view model drive the
 * WebView history and the host.
 */
package o

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ActionHost as ActionListener
import app.ClickAction
import app.ClickActionHandler
import app.ScreenEvent
import app.WebScreenBinding as ScanBinding
import app.WebViewModel as WebViewViewModel
import hr.telleza.android.jimba.mUCI.sk.R
import support.Action as UiEvent
import support.AddStorageAction as ClickActionWithParams
import support.BaseViewModel
import support.HeaderMapper
import support.LazyInjector
import support.WebContentLoader
import support.startActivitySafely
import support.SetUrlAction as UrlClickAction
import support.UrlRule as DeepLinkHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<ScanBinding>() {
    private var showHeader = false

    override val layoutResId: Int
        get() = R.layout.fragment_digi_terms

    override val scanState: BaseViewModel
        get() = viewModel

    private val viewModel: WebViewViewModel by viewModel()
    /**
     * Read lazily from the arguments; null when there are no arguments or no page name, and
     * exposed as sessionToken.
     */
    private val pageName: String? by lazy { arguments?.getString(KEY_PAGE_NAME) }
    override val sessionToken: String?
        get() = pageName

    override val playbackState: String =
        refreshCountAndSnapshot.name()
    /**
     * Read lazily on the first navigation; when it is null, shouldOverrideUrlLoading skips rule
     * matching entirely.
     */
    private val deepLinkHandlers: ArrayList<DeepLinkHandler>? by lazy { arguments?.getParcelableArrayList(KEY_DEEP_LINK_HANDLERS) }

    companion object {
        private const val KEY_INFO_URL = "KEY_INFO_URL"
        private const val KEY_PAGE_NAME = "PAGE_NAME"
        private const val KEY_CLICK_ACTION = "CLICK_ACTION"
        private const val KEY_ALLOW_JAVASCRIPT = "ALLOW_JAVASCRIPT"
        private const val KEY_DEEP_LINK_HANDLERS = "DEEP_LINK_HANDLERS"

        /**
         * Writes the same keys that WebViewActivity.createIntent uses, so the activity can forward
         * its extras unchanged.
         */
        fun newInstance(
            url: String?, pageName: String? = null, clickAction: ClickAction? = null,
            allowJavaScript: Boolean = false, deepLinkHandlers: List<DeepLinkHandler>? = null,
        ): WebViewFragment {
            val fragment = WebViewFragment()

            val args = Bundle()
            args.putString(KEY_INFO_URL, url)
            args.putString(KEY_PAGE_NAME, pageName)
            args.putParcelable(KEY_CLICK_ACTION, clickAction)
            args.putBoolean(KEY_ALLOW_JAVASCRIPT, allowJavaScript)
            args.putParcelableArrayList(
                KEY_DEEP_LINK_HANDLERS, deepLinkHandlers?.let { ArrayList(it) }
            )

            fragment.arguments = args

            return fragment
        }
    }

    override val isShowHeader: Boolean
        get() = showHeader

    override fun setupViews(savedInstanceState: Bundle?) {
        // Without a URL the method returns before any binding or WebView setup, so the screen
        // stays empty.
        val url = arguments?.getString(KEY_INFO_URL) ?: return

        binding.setViewModel(viewModel)

        // Lets data-bound views follow the view's lifecycle, so updates such as progress reach the
        // layout only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // ClickAction
        arguments?.getParcelable<ClickAction>(KEY_CLICK_ACTION)?.let { clickAction ->
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = clickAction.title
            // The unchecked cast means the host activity must implement ClickActionHandler, or a
            // click throws ClassCastException.
            binding.actionButton.setOnClickListener {
                (activity as ClickActionHandler).onClickAction(clickAction)
            }
        }

        // Both buttons stay disabled until onPageStarted sets them from the WebView history.
        binding.backButton.isEnabled = false
        binding.forwardButton.isEnabled = false

        LazyInjector.get().get<WebContentLoader>().loadWebContent(binding.webView)
        binding.webView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            // Falls back to false when the arguments are missing.
            javaScriptEnabled = arguments?.getBoolean(KEY_ALLOW_JAVASCRIPT) ?: false
        }
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Passes the WebView progress value, 0 to 100, into the view model.
                viewModel.progress.value = newProgress
            }
        }
    }

    inner class PageWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            deepLinkHandlers?.firstOrNull { url.matches(Regex(it.pattern)) }?.let {
                val action = it.action
                when (action) {
                    is ClickActionWithParams -> {
                        // Changes the rule's action object in place, so a later match of the same
                        // rule starts from the values written here; null storageItems stay null.
                        it.replacement?.let { paramName ->
                            action.storageItems = action.storageItems?.let { params ->
                                HeaderMapper.mergeRules(params, paramName, url)
                            }
                        }
                    }
            
                    is UrlClickAction -> action.url = url
                }
                
                (activity as? ActionListener)?.handleAction(action)
                // A rule without passThrough consumes the navigation; with passThrough, the URL
                // also goes through the normal handling below.
                if (!it.passThrough) return true
            }

            // Phone and mail links go to another app through ACTION_VIEW, because the WebView
            // cannot open these schemes.
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                view.context?.startActivitySafely(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            } else {
                // The client loads the URL itself and returns true, so every other navigation
                // stays in this WebView.
                view.loadUrl(url)
            }

            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            binding.progressBar.visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE

            // Refreshed on each page start so the buttons match the history after every
            // navigation.
            binding.backButton.isEnabled = view.canGoBack()
            binding.forwardButton.isEnabled = view.canGoForward()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            binding.loadingView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ScreenEvent.Finish -> {
                // The activity is finished only when the host is WebViewActivity; in other hosts,
                // only the back stack is popped.
                activity?.supportFragmentManager?.popBackStack()
                (activity as? WebViewActivity)?.finish()
            }

            WebViewViewModel.Action.Forward -> {
                // The canGoForward and canGoBack checks make these events no-ops at either end of
                // the history.
                if (binding.webView.canGoForward()) {
                    binding.webView.goForward()
                }
            }

            WebViewViewModel.Action.Back -> {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
            }

            else -> {
                super.handleEvent(event)
            }
        }
    }
}
