/*
 * Builds the common screen frame for fragments: a subclass supplies a layout, which is inflated
 * into a data binding and, when the header is on, placed inside a header layout that carries a
 * toolbar. onCreateView runs in a fixed order: it inflates the binding, wraps it in the header,
 * observes the optional scan state, calls setupViews, and then hooks scrolling so the header shows
 * the title. onViewCreated then installs the toolbar and a menu provider. Messages from the scan
 * state are sent to handleMessage, which navigates, shows dialogs or toasts, pops the back stack
 * or finishes the activity. The session token is pushed to the tracker on every resume.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import org.koin.android.ext.android.inject

/**
 * BASE FRAGMENT
 */
abstract class BaseHeaderFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {
    protected abstract val layoutResId: Int // Layout inflated into [binding]

    /**
     * Read by setupToolbar to turn on the up indicator and title; isToolbarHidden is its inverse.
     */
    open val isShowToolbar: Boolean = true
    open val subtitle: String? = null

    lateinit var binding: LAYOUT_BINDING
    /**
     * When non-null, syncSession sends it, with playbackState, to the tracker on each resume.
     */
    protected open val sessionToken: String? = null
    protected open val playbackState: String? = null
    /**
     * Sent to the tracker when the info item is picked, whether or not an activity is then
     * started.
     */
    protected open val mediaQueueItem: String? = null
    protected open val rating: String? = null
    /**
     * When true, the binding root becomes a child of the header layout, and the header root is
     * what the fragment returns; it also gates menu inflation.
     */
    protected open val isShowHeader: Boolean = true
    protected open val isShowMenu: Boolean = false
    /**
     * When non-null, its loading flag and message stream are observed for the life of the view.
     */
    protected open val scanState: ScanViewModel? = null
    /**
     * If this is empty, the info item starts no activity and onInfoItemSelected returns false.
     */
    protected open val extraText: String = ""


    /**
     * Lazy, so the same provider instance is registered each time; it hands off to open methods so
     * subclasses can override the menu.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                inflateMenu(menu, menuInflater)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return onInfoItemSelected(item)
            }
        }
    }

    /**
     * Holds at most one visible progress dialog: it is kept while loading and dismissed and
     * cleared otherwise.
     */
    private var progressDialog: Dialog? = null
    private var headerBinding: HeaderBinding? = null
    /**
     * Created from the context on first read and passed to the action bar as the up indicator.
     */
    protected open val toolbarConfig by lazy {
        ToolbarConfig(context)
    }

    protected val titleView: TextView? get() = run {
        try {
            // Looked up on each read, so a recreated view's binding is the one read. If read before
            // binding is assigned, the access throws, is caught, and gives null.
            binding.root.findViewById<TextView?>(com.microblink.library.R.id.title)
        } catch (_: Exception) {
            null
        }
    }

    protected val scrollView: NestedScrollView? get() = run {
        try {
            // Looked up on each read, as titleView: a read before inflation gives null.
            binding.root.findViewById<NestedScrollView?>(com.microblink.library.R.id.scrollView)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Must assign binding, because onCreateView reads binding.root right after this call for the
     * header and the return value.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflate the default binding
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
    }

    companion object {
        /**
         * Shows the title in the header once the scroll passes the title view's height. Example:
         * with a height of 48, scrollY 60 shows the title and scrollY 30 clears it. With no title
         * view the height is -1, so every scrollY of 0 or more sets the text to null.
         */
        fun updateHeaderText(activity: BaseHeaderFragment<*>, scrollView: NestedScrollView, scrollY: Int) {
            val headerText = activity.headerBinding?.headerText
            if (headerText != null) {
                val titleHeight = activity.titleView?.height ?: -1
                headerText.text = if (scrollY > titleHeight) {
                    activity.titleView?.text?.toString()
                } else {
                    ""
                }
            }
            // Runs on every scroll callback and makes the host rebuild its menu through
            // inflateMenu.
            activity.activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, container)
        if (isShowHeader) {
            headerBinding = DataBindingUtil.inflate(inflater, hr.telleza.android.jimba.mUCI.sk.R.layout.layout_header, container, false)
            headerBinding?.headerContainer?.addView(binding.root)
        }
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and starts
        // again with a new view.
        scanState?.isLoading?.observe(this.viewLifecycleOwner) { isLoading ->
            val context = context
            // A second true reuses the shown dialog. A false, or a true with no context, dismisses
            // the dialog and clears it.
            progressDialog = if (isLoading && context != null) {
                progressDialog ?: (context.applicationContext as MuciApplication).createProgressDialog(context, true).apply {
                    show()
                }
            } else {
                progressDialog?.dismiss()
                null
            }
        }

        scanState?.messages?.observe(this.viewLifecycleOwner) { message ->
            handleMessage(message)
        }

        // Called after the binding and observers exist and before the scroll hookup, so a subclass
        // can fill in the title that the check below reads.
        setupViews(savedInstanceState)

        // The listener is attached only when the binding root contains both the scroll view and a
        // title view.
        if (scrollView != null && titleView?.text?.toString() != null) {
            scrollView?.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ -> updateHeaderText(this, view, scrollY) }
            )
        }

        return headerBinding?.root ?: binding.root
    }

    protected abstract fun setupViews(savedInstanceState: Bundle?)

    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    open val isLazyEnabled: Boolean by lazy {
        MuciApplication.get(requireContext()).isEnabled()
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    protected val mediaSessionController: PageViewTracker by inject()

    /**
     * Lets a subclass check this before it reads binding, which throws while unassigned.
     */
    protected val isBindingInitialized: Boolean
        get() = ::binding.isInitialized

    protected val _headerBinding: HeaderBinding? get() = headerBinding

    open val isToolbarHidden: Boolean get() = !isShowToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here, not in onCreateView, because addMenuProvider needs viewLifecycleOwner, which
        // exists only once onCreateView has returned.
        if (isShowHeader) {
            setupToolbar(headerBinding?.toolbar)
        } else {
            headerBinding?.toolbar?.visibility = View.GONE
        }
    }

    /**
     * Installs [toolbar] as the support action bar of the hosting activity and registers the menu provider.
     */
    protected fun setupToolbar(toolbar: Toolbar?) {
        // If the host is not an AppCompatActivity, no menu provider is added and no action bar is
        // set.
        val act = activity as? AppCompatActivity ?: return
        with(act) {
            // Passing the view lifecycle means the provider is removed when the view is destroyed,
            // so recreated views do not stack providers.
            addMenuProvider(menuProvider, viewLifecycleOwner,)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                // When isShowToolbar is false, only the custom view is cleared and the bar keeps
                // its defaults.
                actionBar.customView = null
                if (isShowToolbar) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setHomeAsUpIndicator(toolbarConfig)
                    actionBar.setTitle(activity?.getString(R.string.title_activity_id_card))
                }
            }
        }
    }

    open fun handleMessage(message: ViewMessage) {
        with(message) {
            when (this) {
                is ViewMessage.Navigate -> {
                    val fragment = this@BaseHeaderFragment
                    // The fragment is tried as the Navigator before the activity; if neither is
                    // one, the route is dropped.
                    if (fragment is Navigator) {
                        fragment.navigate(route)
                    } else if (activity is Navigator) {
                        (activity as Navigator).navigate(route)
                    }
                }
                is ViewMessage.ShowDialog -> {
                    if (context != null) {
                        context?.let {
                            DialogHelper.showDialog(it, messageRes)
                        }
                    }
                }
                is ViewMessage.OpenFragment -> {
                    // With a tag, an addToBackStack value of true also pops the tagged entry;
                    // otherwise the stack pops down to it. Without a tag, only the top entry is
                    // popped.
                    if (tag != null) {
                        activity?.supportFragmentManager?.popBackStack(
                            tag,
                            if (addToBackStack) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
                        )
                    } else {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
                is ViewMessage.Batch -> {
                    // Each message is handled in order by recursion, so nested batches are
                    // unpacked too.
                    messages.forEach { handleMessage(it) }
                }
                is ViewMessage.Toast -> {
                    if (context != null) {
                        context?.let {
                            Toast.makeText(
                                it,
                                text,
                                duration
                            ).show()
                        }
                    }
                }
                ViewMessage.Refresh -> {
                    if (context != null) {
                        context?.let { FastCheckWidget.refresh(it) }
                    }
                }
                is ViewMessage.Close -> {
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tracker gets the token again each time the fragment returns
        // to the foreground.
        syncSession()
    }

    protected open fun inflateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first stops items from piling up when scrolling calls for the menu to be
        // rebuilt again and again.
        menu.clear()
        if (isShowHeader && isShowMenu) {
            menuInflater.inflate(hr.telleza.android.jimba.mUCI.sk.R.menu.document_scan_fragment, menu)
        }
    }

    open fun onInfoItemSelected(item: MenuItem): Boolean {
        // Returns true only when an activity is started; otherwise it returns false even though
        // the queue item was already sent.
        if (item.itemId == R.id.action_info) {
            mediaQueueItem?.let {
                mediaSessionController.sendQueueItem(it)
            }
            val ctx = context
            if (ctx != null && extraText.isNotEmpty()) {
                startActivity(
                    AustraliaAbnParserTemplateResult.createIntent(
                        ctx, rating = rating,
                        extraText = extraText
                    )
                )
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when the token is null; playbackState may still be null when it is sent.
     */
    protected open fun syncSession() {
        sessionToken?.let { token ->
            mediaSessionController.updateSession(token, playbackState)
        }
    }

}
