/*
 * Hosts a camera code scanner whose layout is picked from the state's layout mode and wrapped in a
 * ScanViews holder, so the rest of the fragment reads views without branching on layout. Camera
 * lifecycle calls go to the view returned by params.callbacks. Recognized results are parsed
 * through a lazily built ScanSession, added to the scan items and opened with openItem. Account
 * choice runs through onEvent(key), which is called at view creation and on every "SET" bus event
 * and writes the labels, the view model's selectedValue and the state's selectedKey. Scanning
 * pauses when another fragment tops the back stack and resumes when this one returns or a
 * dialog-wrapper dismissal arrives on "MAIN". state, params, session and recognizerBundle all read
 * screenState, so it must be set, as newInstance does, before any of them is touched.
 */
package app

import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.util.CameraPermissionManager
import com.microblink.view.BaseCameraView
import com.microblink.view.recognition.RecognizerRunnerView

import hr.telleza.android.jimba.mUCI.sk.R

import org.koin.core.parameter.ParametersHolder
import o.CameraConfigurator as RecognizerViewSetup
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog

class ScanFragment : BaseFragment(), View.OnClickListener, ScanEvents,
    ScanCallbacks {

    companion object {
        /**
         * Assigns screenState and screenKey straight after construction; the state getter casts
         * screenState to ScanState, and that cast holds only when the fragment is built here.
         */
        fun newInstance(
            p0: ScanState,
            p1: ScanKey
        ): ScanFragment {
            val event = ScanFragment()
            event.screenState = p0
            event.screenKey = p1
            return event
        }
    }

    @JvmField
    val viewModelLazy: Lazy<ScanViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer = { this }
        val parametersProducer = {
            ParametersHolder(arrayOf<Any?>(screenState).toMutableList())
        }
        ViewModelLazies.create(
            this,
            ScanViewModel::class,
            { ownerProducer().viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer(),
                    ScanViewModel::class,
                    null,
                    parametersProducer,
                    ScopeLookup.scopeOf(this)
                )
            }
        ).value
    }

    override fun getSession(): OpenSession {
        // Reading the value here creates the view model if nothing has touched it yet.
        return viewModelLazy.value
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        try {
            // Mode 1 inflates the detail data-binding layout and mode 2 the compact one; any other
            // value, or an exception while inflating, assigns neither binding nor viewHolder, so
            // later viewHolder?. calls do nothing.
            when (state.layoutMode) {
                1 -> {
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adaptive_screen_scan_code, container, false)
                    viewHolder = DetailViews(binding as ScanDetailBinding)
                }
                2 -> {
                    val compactBinding = ScanCompactBinding.inflate(inflater, container)
                    val insetsActivity = activity as? InsetsActivity
                    // Pushes the toolbar below the top inset reported by the activity.
                    insetsActivity?.topInset?.observe(viewLifecycleOwner) { inset ->
                        val toolbarView: View = compactBinding.toolbar
                        // The margin changes only when the toolbar has margin layout params and
                        // the observed inset is non-null.
                        val layoutParams = toolbarView.layoutParams as? ViewGroup.MarginLayoutParams
                        if (layoutParams != null && inset != null) {
                            layoutParams.topMargin = inset
                        }
                    }
                    binding = compactBinding
                    viewHolder = CompactViews(compactBinding)
                }
            }
        } catch (exception: Exception) {
            AppConfig.debugEnabled
        }
        // This is normally the first read of params, so the ScanParams instance is built here from
        // the state fields.
        viewHolder?.bind(params)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params.load()
        // The compact holder returns null for the loading view, so hiding it only affects the
        // detail layout.
        viewHolder?.getLoadingView()?.visibility = View.GONE
        val headline = state.headline
        if (headline != null) {
            viewHolder?.getMessageView()?.let { TextBinder.bindText(it, headline) }
        }
        val hint = state.hint
        // The overlay visibility follows the hint. The compact holder has an overlay but no hint
        // view, so there the overlay can show with no text bound.
        if (hint != null) {
            viewHolder?.getOverlay()?.visibility = View.VISIBLE
            viewHolder?.getHintView()?.let { TextBinder.bindText(it, hint) }
        } else {
            viewHolder?.getOverlay()?.visibility = View.GONE
        }
        // "SET" events for state.eventKey reach onEvent(channel, action, payload), which forwards
        // the payload as the account key.
        eventBus().channel("SET").subscribe(this, this, state.eventKey)
        viewHolder?.getToolbarTemplate()?.let {
            it.setActionHandler(this)
            it.setToolbarData(state.toolbarData)
        }
        viewHolder?.getAccountPicker()?.setOnClickListener(this)
        // Applies the saved selection at start; a null selectedKey falls back to the first account
        // option.
        onEvent(state.selectedKey)
        val manager = fragmentManager
        if (manager != null) {
            // Scanning runs only while this fragment is on top of the back stack.
            val listener = FragmentManager.OnBackStackChangedListener {
                // The last entry in the manager's fragment list is taken as the fragment on top.
                val top = this@ScanFragment.fragmentManager?.fragments?.lastOrNull()
                if (this@ScanFragment == top) {
                    viewHolder?.getRunnerView()?.resumeScanning(true)
                } else {
                    viewHolder?.getRunnerView()?.pauseScanning()
                }
            }
            manager.addOnBackStackChangedListener(listener)
            // The listener is kept so onDestroyView can unregister it; if it stayed registered it
            // would keep pausing and resuming a runner view that no longer exists.
            backStackListener = listener
        }
        if (ThemeSettings.isDarkMode())
            // Only the detail holder changes anything in dark mode, because the compact applyTheme
            // is empty.
            viewHolder?.applyTheme(resources)
        eventBus().channel("MAIN").subscribe(this, this, "ACTION_DIALOG_WRAPPER_DISMISSED")
    }

    override fun onClick(view: View) {
        // The compact layout has no account picker, so this branch only fires in the detail
        // layout.
        if (view.id == R.id.accountPicker) {
            val candidate = state.candidate
            if (candidate != null)
                openItem(candidate)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 comes from openGallery and 2 from openCapture; params handles both.
        params.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // onStart, onResume, onPause and onStop each forward the matching lifecycle call to the
        // camera view from params.callbacks, so the camera follows the fragment.
        val camera: BaseCameraView? = params.callbacks.recognizerView()
        camera?.start()
    }

    override fun onResume() {
        super.onResume()
        val camera: BaseCameraView? = params.callbacks.recognizerView()
        camera?.resume()
        val currentContext = context
        if (currentContext != null) {
            // The cast throws if the application object does not implement AppContainer.
            val app = currentContext.applicationContext as AppContainer
            app.sessionWatcher().refresh(currentContext)
            AnalyticsTracker.trackState(
                context,
                "online:payments:scan+pay:scan+qr+code",
                "trans"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        val camera: BaseCameraView? = params.callbacks.recognizerView()
        camera?.pause()
    }

    override fun onStop() {
        super.onStop()
        val camera: BaseCameraView? = params.callbacks.recognizerView()
        camera?.stop()
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down, while fragmentManager is still
        // reachable.
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // params is released only after the fragment itself is destroyed, so it outlives the view.
        params.destroy()
    }

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onEvent(channel: String, action: String, payload: String?) {
        // "MAIN" only reacts to the dialog-wrapper dismissal; "SET" passes its payload on as the
        // account key.
        if (channel == "MAIN") {
            if (action == "ACTION_DIALOG_WRAPPER_DISMISSED") {
                viewHolder?.getRunnerView()?.resumeScanning(true)
            }
        } else if (channel == "SET") {
            onEvent(payload)
        }
    }

    override fun onError(exception: Exception): Boolean {
        // After the error is dismissed, scanning resumes. The method always reports the error as
        // handled.
        UiUtils.showError(context, exception.message) {
            recognizerView()?.resumeScanning(true)
        }
        return true
    }

    /**
     * Unwraps nested ItemWrapper layers by recursion until a ScanResultHolder appears; for
     * example, a wrapper around a wrapper around a holder returns the holder, and any other item
     * type returns null.
     */
    private fun findCandidate(item: ScanItem): ScanResultHolder? {
        if (item is ItemWrapper) {
            return findCandidate(item.inner)
        } else if (item is ScanResultHolder) {
            return item
        }
        return null
    }

    /**
     * With key "B" and options [account A, account B], B is chosen; with a null key, A is chosen
     * as the first AccountOption. If the option matching a key is not an AccountOption, or there
     * is no context, nothing changes. The holder stores the key given, or the option's own key,
     * and state.selectedKey is then read back through holder.currentKey().
     */
    private fun onEvent(key: String?) {
        val candidate = state.candidate ?: return
        val holder = findCandidate(candidate)
        // Without a key the first account option is taken.
        val option = holder?.options?.entries?.asSequence()
            ?.filter { entry: OptionItem -> if (key != null) entry.key == key else entry is AccountOption }
            ?.firstOrNull()
        if (holder != null && option is AccountOption && context != null) {
            viewHolder?.getBottomLabel()?.let { TextBinder.bindText(it, option.description) }
            viewHolder?.getTopLabel()?.let { TextBinder.bindText(it, option.title) }
            viewModelLazy.value.selectedValue = option.value
            holder.selectedKey = key ?: option.key
            state.selectedKey = holder.currentKey()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        params.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun recognizerView(): RecognizerRunnerView? {
        return viewHolder?.getRunnerView()
    }

    override fun contentFrame(): View? {
        return viewHolder?.getContentView()
    }

    override fun runOnUi(action: () -> Unit) {
        // If the fragment is detached, activity is null and the action is dropped without running.
        activity?.runOnUiThread { action() }
    }

    override fun onTorchState(torchOn: Boolean, listener: (Boolean) -> Unit) {
        val view: BaseCameraView? = viewHolder?.getRunnerView()
        // The caller's listener receives whatever success flag the camera view reports for the
        // torch change.
        view?.setTorchState(torchOn) { success -> listener(success) }
    }

    override fun createPermissionManager(): CameraPermissionManager {
        // Throws if the fragment is not attached to an activity.
        return CameraPermissionManager(activity!!)
    }

    override fun setupRecognizerView() {
        val view = viewHolder?.getRunnerView()
        // Configuration is skipped when the current layout gives no runner view.
        if (view != null) {
            RecognizerViewSetup.configure(view, recognizerBundle, params, params, requireContext())
        }
    }

    override fun onResult(result: Recognizer.Result) {
        // The base is a copy of resultList, which is the snapshot of state.scanData.items taken on
        // first access, and a null snapshot starts an empty list. Each call therefore appends to
        // that first snapshot: with initial items [a], a result parsed to [b] gives [a, b], and a
        // later result parsed to [c] gives [a, c]. Parsers are cached per result class, so a
        // second result of the same class reuses its parser.
        val list: MutableList<ScanResult> = resultList?.toMutableList() ?: ArrayList(1)
        val parser = session.parsersByType.getOrPut(result.javaClass) { session.createParser(result) }
        list.addAll(session.parse(result, parser) ?: emptyList())
        state.scanData.items = list
        openItem(state.scanData)
    }

    override fun onCameraError(code: Int) {
        // The error code is not shown; every camera error shows the same toast.
        Toast.makeText(requireContext(), getString(R.string.qr_scan_error), Toast.LENGTH_SHORT).show()
    }

    override fun openGallery() {
        // Each call appends all the state's recognizers to the view model's presets before the
        // image picker opens.
        val recognizers = state.recognizers
        if (recognizers != null) {
            val viewModel = viewModelLazy.value
            for (preset in recognizers) {
                viewModel.presets.add(preset)
            }
        }
        startActivityForResult(Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3)
    }

    private val state: ScanState
        get() = screenState as ScanState

    override fun loadBitmap(bitmap: Bitmap, uri: Uri?) {
        // The uri is ignored; only the bitmap goes to params.
        params.processImage(bitmap)
    }

    override fun extractBitmap(result: Intent?): Bitmap {
        // Loads the picked image from the URI carried in the result intent's data.
        return MediaStore.Images.Media.getBitmap(activity?.contentResolver, result?.data)
    }

    override fun saveBitmap(bitmap: Bitmap, uri: Uri?): Bitmap {
        // Returns the bitmap with its orientation normalized, using the URI and the content
        // resolver.
        return ImageUtils.normalizeOrientation(activity?.contentResolver, bitmap, uri)
    }

    /**
     * Created once from the app's scan module using state.recognizerConfig; it supplies both the
     * recognizers and the result parsers.
     */
    private val session: ScanSession by lazy {
        (requireContext().applicationContext as AppContainer).scanModule()
            .createSession(state.recognizerConfig)
    }

    private val resultList: List<ScanResult>? by lazy {
        state.scanData.items
    }

    /**
     * One shared bundle goes to the view setup, to provideRecognizerBundle and to the runner, so
     * all three see the same recognizer instances.
     */
    private val recognizerBundle: RecognizerBundle by lazy {
        RecognizerBundle(*session.recognizers())
    }

    /**
     * Null until createContentView matches a layout mode.
     */
    private var viewHolder: ScanViews? = null

    var binding: ViewDataBinding? = null

    override fun provideRecognizerBundle(): RecognizerBundle = recognizerBundle

    override fun initialize(runner: RecognizerRunner) {
        // Runner initialization errors are posted to the UI thread before the dialog is shown.
        runner.initialize(requireContext(), recognizerBundle) { recognizerError ->
            runOnUi { UiUtils.showError(context, recognizerError.message) {} }
        }
    }

    override fun showScanTimeoutDialog(ok: Int, cancel: Int, okListener: () -> Unit, cancelListener: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.camera_permission_title)
        builder.setMessage(R.string.camera_permission_message)
        val positiveListener = DialogInterface.OnClickListener { _, _ -> okListener() }
        builder.setPositiveButton(R.string.dialog_ok, positiveListener)
        val negativeListener = DialogInterface.OnClickListener { _, _ -> cancelListener() }
        builder.setNegativeButton(R.string.push_settings_cancel, negativeListener)
        // The dialog cannot be cancelled, so one of the two callbacks always runs when the user
        // leaves it.
        builder.setCancelable(false)
        builder.create().show()
    }

    override fun openCapture() =
        startActivityForResult(UiUtils.captureIntent(requireContext()), 2)

    override fun closeScreen() {
        activity?.onBackPressed()
    }

    override fun trackState(p0: String, p1: String?) =
        AnalyticsTracker.trackState(context, p0, p1)

    override fun trackAction(p0: String, p1: String?) =
        AnalyticsTracker.trackAction(context, p0, p1)

    /**
     * This screen supplies no title, subtitle, hint or footer through these overrides.
     */
    override fun screenTitle(): String? = null

    override fun screenSubtitle(): String? = null

    override fun screenHint(): String? = null

    override fun screenFooter(): String? = null

    /**
     * Lets the fragment use both layouts through one set of getters; a null result means the
     * layout has no such view, and callers skip that step.
     */
    internal interface ScanViews {
        fun bind(params: ScanParams)

        fun getAccountPicker(): View?

        fun getOverlay(): View?

        fun getRunnerView(): RecognizerRunnerView?

        fun getToolbarTemplate(): ScanToolbar?

        fun getHintView(): TextView?

        fun getLoadingView(): View?

        fun getTopLabel(): TextView?

        fun getBottomLabel(): TextView?

        fun getMessageView(): TextView?

        fun applyTheme(resources: Resources)

        fun getContentView(): View
    }

    /**
     * Every getter returns a field of the detail binding, so all features are available in this
     * layout.
     */
    internal class DetailViews(private val holder: ScanDetailBinding) :
        ScanViews {
        override fun bind(params: ScanParams) {
            holder.setParams(params)
        }

        override fun getToolbarTemplate(): ScanToolbar? {
            return holder.toolbar
        }

        override fun getRunnerView(): RecognizerRunnerView? {
            return holder.recognizerView
        }

        override fun getMessageView(): TextView? {
            return holder.messageText
        }

        override fun getOverlay(): View? {
            return holder.hintOverlay
        }

        override fun getContentView(): View {
            return holder.contentFrame
        }

        override fun getHintView(): TextView? {
            return holder.hintText
        }

        override fun getAccountPicker(): View? {
            return holder.accountPicker
        }

        override fun getBottomLabel(): TextView? {
            return holder.bottomLabel
        }

        override fun getTopLabel(): TextView? {
            return holder.topLabel
        }

        override fun getLoadingView(): View? {
            return holder.loadingView
        }

        override fun applyTheme(resources: Resources) {
            // Paints the root and the scan container black and gives the content frame a drawable
            // loaded from a fixed resource id.
            holder.rootLayout.setBackgroundColor(Color.BLACK)
            holder.scanContainer.setBackgroundColor(Color.BLACK)
            holder.contentFrame.setBackground(resources.getDrawable(2131230866))
        }
    }

    /**
     * Only the toolbar, runner view, overlay and content frame exist in this layout; the other
     * getters return null and applyTheme does nothing, so account labels, hint text, the loading
     * view and the account picker are all skipped here.
     */
    internal class CompactViews(private val holder: ScanCompactBinding) : ScanViews {

        override fun bind(params: ScanParams) {
            holder.setParams(params)
        }

        override fun getToolbarTemplate(): ScanToolbar? {
            return holder.toolbar
        }

        override fun getRunnerView(): RecognizerRunnerView? {
            return holder.recognizerView
        }

        override fun getMessageView(): TextView? {
            return null
        }

        override fun getOverlay(): View? {
            return holder.hintOverlay
        }

        override fun getContentView(): View {
            return holder.contentFrame
        }

        override fun getHintView(): TextView? {
            return null
        }

        override fun getAccountPicker(): View? {
            return null
        }

        override fun getBottomLabel(): TextView? {
            return null
        }

        override fun getTopLabel(): TextView? {
            return null
        }

        override fun getLoadingView(): View? {
            return null
        }

        override fun applyTheme(resources: Resources) {}
    }

    /**
     * Built on first access, normally from createContentView, with this fragment as callbacks plus
     * the state's label, caption, candidate and combined fields; later changes to those fields do
     * not reach it.
     */
    private val params: ScanParams by lazy {
        ScanParams(
            this, state.label, state.caption, state.candidate, state.combined
        )
    }
}
