package support

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.BaseApplication as SecureWindowHost
import model.Action as NavigationAction
import o.WebViewActivity
import o.licenceTypeNativeGet as WebViewNavigationAction
import org.koin.android.ext.android.getKoin

/**
 * Base fragment whose layout is inflated through data binding.
 *
 * @param LAYOUT_BINDING is generic parameter representing custom ViewDataBinding that is used for XML layout.
 */
abstract class BaseBindingDialogFragment<LAYOUT_BINDING : ViewDataBinding>
    : BaseDialogFragment(), NavigationHandler {

    /**
     * Set in onCreateView before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LAYOUT_BINDING
        protected set

    fun requireBinding(): LAYOUT_BINDING = binding

    /** First value passed to [presentationBuffer] in [onResume]; nothing is passed while it is null. */
    protected open val argumentText: String?
        get() = this.argumentValue

    /** Second value passed to [presentationBuffer] in [onResume]. */
    protected open val secondArgumentText: String?
        get() = this.secondArgumentValue

    private var argumentValue: String? = null
    private var secondArgumentValue: String? = null

    /**
     * Resolved on the first onResume where argumentText is non-null.
     */
    private val presentationBuffer: Presentation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(Presentation::class, null, null)
    }

    /**
     * Main navigation navigationAction handler for this screen.
     *
     * Handles [WebViewNavigationAction] and calls parent [NavigationHandler] for other navigationAction types.
     */
    override fun onNavigationAction(action: NavigationAction) {
        // Webview actions are handled here and are never forwarded to the activity. Without a
        // context they are dropped.
        if (action.typeName == "ActionShowWebviewScreen") {
            (action as WebViewNavigationAction).let {
                context?.let { safeContext ->
                    startActivity(
                        WebViewActivity.createIntent(safeContext, it.url, deepLinkHandlers = it.issuances)
                    )
                }
            }

            return
        }

        (activity as? NavigationHandler)?.onNavigationAction(action)
    }

    /** Runs an action that the screen's model links to (a button's or a link's) as a navigation action. */
    fun showLifecycle(action: model.ActionReference?) {
        (action as? NavigationAction)?.let { onNavigationAction(it) }
    }

    /**
     * @return Resource id passed together with 1 to [bindLayout] in [onCreate].
     */
    protected open fun getLayoutId() = 2131951934

    /**
     * Inflates the layout through data binding and initializes views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout inflated here comes from getBindingLayoutId, not from getLayoutId.
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getBindingLayoutId(), container, false)
        // Because of erasure the cast is unchecked. A mismatched layout fails later, where binding
        // is used as its concrete type.
        @Suppress("UNCHECKED_CAST")
        binding = inflated as LAYOUT_BINDING
        // The screen is its layout's variable 20 ("activity"), which the layout's click handlers call.
        binding.setVariable(20, this)

        initViews(savedInstanceState)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView.
        setStyle(1, getLayoutId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the application does not implement SecureWindowHost. FLAG_SECURE goes
        // only to the dialog window, so nothing is set when there is no context or dialog.
        val app = context?.let { it.applicationContext as SecureWindowHost }
        val isSecureWindow = app?.isScreenshotBlocked() ?: false
        if (isSecureWindow) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Passes [argumentText] and [secondArgumentText] to [presentationBuffer] when [argumentText] is set.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the values are passed again each time the fragment returns
        // to the foreground.
        argumentText?.let {
            presentationBuffer.openReference(it, secondArgumentText)
        }
    }

    /**
     * Initialize all views for this screen.
     *
     * @param savedInstanceState [Bundle] saved instance state if present.
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Gets in-code layout resource id which is being used from activity.
     *
     * @return layout resource id reference used by the activity.
     */
    protected abstract fun getBindingLayoutId(): Int
}
