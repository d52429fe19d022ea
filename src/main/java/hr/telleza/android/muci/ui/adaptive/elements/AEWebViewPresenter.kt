/*
 * Builds and drives the web views of one element from its model. On the first ON_START, text/html
 * content gets a web view, created on a posted main-looper task. configureWebView then applies the
 * model's flags, installs the chrome and URL-rule clients when JavaScript is on, runs the injected
 * loader and loads the content. State shared across these calls: webViews holds every view
 * created, popups included, until close or destroy. webViewState feeds the single progress bar.
 * fileChooserCallback carries a pending chooser from onShowFileChooser to onActivityResult.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import app.DeviceListener as ActivityResultListener
import androidx.core.content.ContextCompat as AppPermissions
import app.AEPresenter as BindingProvider
import support.ExtendedWebView
import support.HeaderMapper
import support.HtmlContent
import support.startActivitySafely
import support.LazyInjector
import org.koin.core.parameter.ParametersHolder as ParamsHolder
import app.BaseActivity as PermissionHost
import support.PermissionListener
import support.PermissionRequestData
import app.AEFragment as PresenterContext
import support.PresenterRegistry
import model.FileURL as RedirectContent
import support.SetUrlAction
import support.AddStorageAction
import rpc.DataItem as StorageItem
import support.UrlRule
import support.VersionChecks
import app.ActionHost as WebActionHandler
import support.WebCacheConfig
import support.WebContentLoader
import support.WebViewBinding
import support.WebViewResult as WebViewModel
import support.WebViewState

/**
 * Presenter for [WebViewModel]. Loads web content into a [WebView]:
 * - [RedirectContent] via URL with optional storage injection
 * - [HtmlContent] via base64 inline HTML
 *
 * Features:
 * - URL rules: client-side navigation interception with actions
 * - Camera and geolocation permission handling
 * - File chooser via ActivityResult
 * - Popup/multi-window support via WebChromeClient.onCreateWindow
 * - Progress indication via ProgressBar (hidden when loaded)
 * - Auto-focus detection for scrollable content
 */
class AEWebViewPresenter(
    context: PresenterContext,
    model: WebViewModel,
    parent: ViewGroup
) : AEAbstractPresenter<WebViewModel>(context, model, parent),
    ActivityResultListener, ExtendedWebView.OnEndReachedListener,
    BindingProvider, PermissionListener {

    /**
     * Inflated with attachToParent false, so nothing is added to parent here; the binding's root
     * is handed out through provideBinding.
     */
    private val viewBinding: WebViewBinding = DataBindingUtil.inflate<WebViewBinding>(
        LayoutInflater.from(context.context), R.layout.muci_web_view, parent, false
    )

    override fun provideBinding(): ViewDataBinding = viewBinding

    // The layout's variable is its switch's view model, which a web view element has none of.
    override fun bindVariables() {}

    /**
     * One state object for all web views, popups included; configureWebView binds it to the layout
     * and onProgressChanged updates it.
     */
    private val webViewState = WebViewState()

    /**
     * Set by onShowFileChooser and cleared once onActivityResult delivers a result; a second
     * chooser opened before a result replaces the earlier callback.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Makes the setup in onStart run only once, even if ON_START is dispatched again.
     */
    private var started = false

    /**
     * Every web view created, in creation order; onCloseWindow removes popups and onDestroy
     * destroys whatever remains.
     */
    private val webViews = mutableListOf<WebView>()

    /**
     * Lazily injected loader, applied to every created [WebView] before
     * its content is loaded.
     */
    private val contentLoader by LazyInjector.inject<WebContentLoader>()

    /**
     * ExtendedWebView calls this once it is registered in configureWebView; a model without an
     * action does nothing.
     */
    override fun onEndReached() {
        model.action?.let { fragment.doAction(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (started) return
        started = true
        // Registers for activity and permission results through the host's listener list;
        // onDestroy removes the same entry.
        PresenterRegistry.findHost(this)?.deviceListeners?.add(this)
        val mimeType = model.content.mimeType
        // Any other mime type returns here, so no web view is created and the container stays
        // empty.
        if (mimeType != MIME_TYPE_HTML) return
        Handler(Looper.getMainLooper()).post {
            configureWebView(createWebView(model))
        }
    }

    /**
     * Height 0 with weight 1 lets the view take the remaining space of a LinearLayout parent and
     * share it evenly with any popup views.
     */
    private fun createWebView(model: WebViewModel): ExtendedWebView {
        val wv = ExtendedWebView(fragment.requireContext())
        wv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0
        ).apply {
            weight = 1f
        }

        // Decided before any content is loaded into the new view.
        val requireFocus = shouldFocus(wv, model)
        wv.isFocusable = requireFocus
        wv.isFocusableInTouchMode = requireFocus

        // Tracked in webViews as well as added to the container, so onDestroy can remove and
        // destroy it.
        viewBinding.container.addView(wv)
        webViews.add(wv)
        return wv
    }

    private fun configureWebView(webView: ExtendedWebView) {
        viewBinding.state = webViewState
        webView.setOnWebViewEndReachedListener(this)

        // zoomControls is nullable and null counts as off; pinch zoom is enabled with the
        // on-screen buttons hidden.
        if (model.zoomControls == true) {
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
        }

        // Without JavaScript no chrome client or URL-rule client is installed, so rules, popups,
        // permission prompts, the file chooser and progress updates fall back to WebView defaults.
        if (model.jsEnabled) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false

            // Popups are only considered when JavaScript is also on.
            if (model.allowPopups) {
                webView.settings.setSupportMultipleWindows(true)
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
            }

            if (WebCacheConfig.preferCache()) {
                webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }

            webView.webChromeClient = ChromeClient(webView, model.allowPopups)
            // The holder carries [rules or an empty list, fragment], matching the order of
            // UrlRuleWebViewClient's constructor parameters: rules, then action handler.
            webView.webViewClient = LazyInjector.get().get<UrlRuleWebViewClient> {
                ParamsHolder(listOf(model.urlRules ?: emptyList<UrlRule>(), fragment).toMutableList())
            }
        }

        // The loader runs before any content is loaded, in every branch below, the hidden one
        // included.
        val loader = contentLoader
        loader.loadWebContent(webView)

        when (val content = model.content) {
            is RedirectContent -> {
                val storageItems = model.storageItems
                // With storage items, a one-off page is loaded whose script writes each pair and
                // then replaces the location. Items a=1 and b=2 give
                // setItem('a','1');setItem('b','2'); then location.replace(url). The base URL is
                // the target url, so the writes go to that origin's storage. Header factors are
                // not sent on this path.
                if (!storageItems.isNullOrEmpty()) {
                    var js = ""
                    for (item in storageItems) {
                        val key = item.key
                        val value = item.value
                        js += "localStorage.setItem('${jsLiteral(key)}','${jsLiteral(value)}');"
                    }
                    val url = content.url
                    val html = "<script type='text/javascript'>$js" +
                            "window.location.replace('${jsLiteral(url)}');" +
                            "</script>"
                    webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
                } else {
                    // Without storage items the URL is loaded directly, with headers mapped from
                    // factors or with none.
                    val headers = content.factors?.let { HeaderMapper.toMap(it) } ?: emptyMap()
                    webView.loadUrl(content.url, headers)
                }
            }

            is HtmlContent -> {
                // The payload is base64; String(bytes) decodes it with the platform default
                // charset.
                val decoded = Base64.decode(content.data, Base64.DEFAULT)
                val html = String(decoded)
                val mediaType = "text/html; charset=utf-8"
                // Both bounds are inclusive, so API 26 and 27 load after a one-second delay and
                // every other level loads at once. Relative references resolve against the app's
                // assets.
                if (VersionChecks.inRange(Build.VERSION.SDK_INT, 26, 27, true, true)) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        webView.loadDataWithBaseURL("file:///android_asset/", html, mediaType, null, null)
                    }, 1000L)
                } else {
                    webView.loadDataWithBaseURL("file:///android_asset/", html, mediaType, null, null)
                }
            }

            else -> {
                webView.visibility = View.GONE
            }
        }
    }

    override val isEnabled: Boolean get() = true

    /**
     * Grants every resource of the PermissionRequest stored under "request" by
     * onPermissionRequest. The geolocation path stores an Int under that key, so the cast yields
     * null and nothing happens here; that path relies on onGranted instead.
     */
    override fun onPermissionResult(params: Map<String, Any>?) {
        val request = params?.get("request") as? PermissionRequest
        request?.let { it.grant(it.resources) }
    }

    /**
     * Results with other request codes are ignored. The callback is cleared after one delivery, so
     * the page gets exactly one answer per chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FILE_REQUEST_CODE -> fileChooserCallback?.let {
                // A cancelled chooser delivers null.
                it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                fileChooserCallback = null
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        PresenterRegistry.findHost(this)?.deviceListeners?.remove(this)
        // Each view is detached from the container before being destroyed, then the list is
        // emptied.
        webViews.forEach { viewBinding.container.removeView(it); it.destroy() }
        webViews.clear()
    }

    /**
     * WebViewClient that checks [urlRules] before loading each URL.
     *
     * If a URL matches a rule's pattern, the rule's action is executed via
     * [WebActionHandler] and, if [UrlRule.passThrough] is false, the navigation
     * is cancelled by returning `true` from [shouldOverrideUrlLoading].
     *
     * When no rule cancelled the navigation, `tel:` and `mailto:` URLs are
     * intercepted and opened with an external app.
     */
    /** The element's URL rules and web view settings as a module hands them over (app.UiModule). */
    class Params(val urlRules: List<*>, val config: app.WebViewConfig)

    /**
     * Rules are checked in list order and only the first match acts.
     */
    open class UrlRuleWebViewClient(
        private val urlRules: List<UrlRule>,
        private val actionHandler: WebActionHandler
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            var overrideLoading = false
            for (rule in urlRules) {
                // The pattern is compiled on every check and must match the whole URL. For
                // example, ".*pay.*" matches "a/pay?id=1", while "pay" alone does not.
                if (url.matches(rule.pattern.toRegex())) {
                    val action = rule.action
                    when (action) {
                        is AddStorageAction -> {
                            // The action object is changed in place, so its items carry over to
                            // later matches. When it has no items yet, or the merge returns null,
                            // they become a single item (replacement, url).
                            val replacement = rule.replacement
                            if (replacement != null) {
                                val existing = action.storageItems
                                val merged = if (existing != null) {
                                    HeaderMapper.mergeRules(existing, replacement, url)
                                } else {
                                    null
                                }
                                action.storageItems = merged ?: listOf(StorageItem(replacement, url))
                            }
                        }

                        is SetUrlAction -> {
                            // The handler receives the URL that was actually matched.
                            action.url = url
                        }
                    }
                    actionHandler.handleAction(action)
                    // passThrough true lets the WebView go on loading after the action has run.
                    overrideLoading = !rule.passThrough
                    break
                }
            }

            // tel: and mailto: always return true, so the WebView never loads them itself. They
            // are opened externally only when no rule cancelled the navigation. A passThrough rule
            // matching "tel:123" runs its action, then starts the dialer intent.
            val phoneOrEmail = url.startsWith("tel:") || url.startsWith("mailto:")
            if (!overrideLoading && phoneOrEmail) {
                view?.context?.let { ctx ->
                    ctx.startActivitySafely(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                }
            }

            return overrideLoading || phoneOrEmail
        }
    }

    /**
     * Extended [WebChromeClient] supporting popups, permissions, and file chooser.
     */
    inner class ChromeClient(
        private val webView: WebView,
        private val popupEnabled: Boolean
    ) : WebChromeClient() {

        /**
         * A popup is a new view appended to the container and webViews. It gets JavaScript, DOM
         * storage and its own clients, but not the loader, zoom or cache settings from
         * configureWebView.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            if (popupEnabled) {
                val popup: ExtendedWebView = createWebView(model)
                // The popup gets its settings and clients here; its content comes from the opener.
                popup.settings.javaScriptEnabled = true
                popup.settings.domStorageEnabled = true
                popup.webChromeClient = ChromeClient(popup, popupEnabled)
                popup.webViewClient = LazyInjector.get().get<UrlRuleWebViewClient> {
                    ParamsHolder(listOf(model.urlRules ?: emptyList<UrlRule>(), fragment).toMutableList())
                }
                // Placing the popup in the transport and sending the message gives the new window
                // to the WebView that asked for it.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = popup
                resultMsg.sendToTarget()
                return true
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        /**
         * Undoes onCreateWindow for a popup: removes it from the container and the list, then
         * destroys it.
         */
        override fun onCloseWindow(view: WebView?) {
            if (popupEnabled) {
                viewBinding.container.removeView(view)
                view?.let { webViews.remove(it) }
                view?.destroy()
            } else {
                super.onCloseWindow(view)
            }
        }

        /**
         * An empty resource list, or an activity that is not a PermissionHost, returns without
         * granting or denying.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request ?: return
            // Only the first requested resource is inspected. Requests whose first resource is not
            // video capture are denied.
            val firstResource = request.resources.getOrNull(0) ?: return
            if (firstResource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                val host = fragment.activity as? PermissionHost ?: return
                if (host.checkSelfPermission(
                        android.Manifest.permission.CAMERA
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    // The request travels in params so that onPermissionResult can grant it once
                    // the camera permission is given.
                    host.requestPermission(
                        PermissionRequestData(
                            permission = android.Manifest.permission.CAMERA,
                            params = mapOf("request" to request)
                        )
                    )
                } else {
                    // Grants every requested resource, not only video capture.
                    request.grant(request.resources)
                }
            } else {
                request.deny()
            }
        }

        /**
         * Geolocation is enabled on this client's own view. The origin is allowed without being
         * retained.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            webView.settings.setGeolocationEnabled(true)
            origin ?: return
            callback ?: return

            val context: Context = fragment.requireContext()
            val status = AppPermissions.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
            if (status != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                val host = fragment.activity as? PermissionHost ?: return
                // The callback runs only through onGranted; on denial it is never invoked.
                host.requestPermission(
                    PermissionRequestData(
                        permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
                        params = mapOf("request" to PERMISSION_REQUEST_CODE),
                        onGranted = { callback.invoke(origin, true, false) }
                    )
                )
            } else {
                callback.invoke(origin, true, false)
            }
        }

        /**
         * fileChooserParams are ignored: any type may be picked and only one file is returned.
         * Returning true makes the WebView wait for the callback.
         */
        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            fileChooserCallback = callback
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            val chooser = Intent.createChooser(intent, "Choose File")
            // Without an attached activity no chooser opens, and the callback stays pending until
            // the next chooser replaces it.
            fragment.activity?.startActivityForResult(chooser, FILE_REQUEST_CODE)
            return true
        }

        /**
         * All views share one state, so a popup's progress drives the same bar. The notifier is
         * read under the state's lock and called outside it. The bar hides at 100.
         */
        override fun onProgressChanged(view: WebView?, progress: Int) {
            val state = webViewState
            if (progress != state.progress) {
                state.progress = progress
                val notifier = synchronized(state) { state.notifier }
                notifier?.onProgress(state, 0)
            }
            viewBinding.progressBar.visibility =
                if (progress >= 100) View.GONE else View.VISIBLE
        }
    }

    /** The model that o.RegistryInitializer's factory makes from its parameters: the templates and the config. */
    class Model(val templates: List<o.TemplateSource>, val config: o.PresenterConfig)

    /** The items and the message host that o.DependencyDeclarations's factory makes from its parameters. */
    class MediaBrowserCompatCustomActionResultReceiver(val items: List<*>, val host: o.MessageRowHost)

    companion object {
        private const val MIME_TYPE_HTML = "text/html"
        /**
         * Ties the chooser started in onShowFileChooser to its result in onActivityResult.
         */
        private const val FILE_REQUEST_CODE = 1479
        /**
         * Stored under "request" in the geolocation permission params.
         */
        private const val PERMISSION_REQUEST_CODE = 10010

        /**
         * Determines whether the [WebView] should be focusable.
         *
         * Content other than [HtmlContent] is always focusable. HTML content is
         * focusable when it:
         * - contains links (`<a href=`)
         * - is scrollable vertically
         * - has JavaScript enabled
         *
         * @param webView the target [WebView]
         * @param model the [WebViewModel] with content and JavaScript flag
         * @return true if the WebView should be focusable, false otherwise
         */
        private fun shouldFocus(
            webView: WebView,
            model: WebViewModel
        ): Boolean {
            // The content is decoded again here, apart from configureWebView. The link test is a
            // literal, case-sensitive substring, so "<A HREF=" does not count.
            var result = true
            val content = model.content
            if (content !is HtmlContent) return result
            val data = Base64.decode(content.data, Base64.DEFAULT)
            val html = String(data)
            val hrefPos = html.contains("<a href=")
            result = hrefPos || webView.canScrollVertically(1) || model.jsEnabled
            return result
        }

        /** Escapes a value for a single-quoted JavaScript string inside an inline script. */
        private fun jsLiteral(value: String?): String =
            value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c")
                .replace("\n", "\\n").replace("\r", "\\r")
    }
}
