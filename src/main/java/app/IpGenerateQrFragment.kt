/*
 * Shows a two-tab payment screen. One tab runs a QR barcode recognizer on the camera view, and the
 * other posts to "payments/ipGenerateQR" and shows the returned image. onViewCreated wires up the
 * toolbar, camera view, flashlight button, option selection and tabs, then selects the first tab
 * by hand; the lifecycle callbacks pass start, resume, pause, stop and destroy on to the
 * recognizer view. A valid scan pauses scanning, appends the mapped QR metadata to
 * screen.scanAction and performs it. Scanning resumes when a dialog is dismissed, when an error is
 * handled or when the scan tab is chosen again. The chosen option comes from
 * screen.selectedOptionId at creation or from later "SET" bus events, and its payload is stored on
 * the view model.
 */
package app

import androidx.databinding.DataBindingUtil
import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.util.CameraPermissionManager
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener

import hr.telleza.android.jimba.mUCI.sk.R

import java.util.ArrayList
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.core.app.ActivityCompat as PermissionRequests
import androidx.core.content.ContextCompat as ResourceDrawables
import androidx.core.graphics.drawable.DrawableCompat as DrawableTints
import app.EventListener as BusEventListener
import com.google.android.material.tabs.TabLayout as TabBar
import model.Action as ScreenAction
import o.App
import o.RequestExecutor as RequestDialog
import o.ServiceLocator
import o.fetch
import o.load
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import o.CameraConfigurator as ScanViewSetup
import support.AccessibilityUtils as AccessibilityAnnouncer

import com.microblink.library.R as MicroblinkR

/**
 * Screen that scans an instant payment QR code in one tab and shows a generated payment code in the other.
 */
class IpGenerateQrFragment : ScreenFragment<IpGenerateQrScreen>(),
    CameraEventsListener,
    ScanResultListener,
    TabBar.OnTabSelectedListener,
    BusEventListener {

    /**
     * Both screen and screenContext must be set before the view is created, because onViewCreated
     * and every later callback read screen.
     */
    companion object {
        fun newInstance(screen: IpGenerateQrScreen, screenContext: ScreenContext): IpGenerateQrFragment {
            return IpGenerateQrFragment().apply {
                this.screen = screen
                this.screenContext = screenContext
            }
        }
    }

    /**
     * Assigned in onViewCreated and only used there to check for camera permission; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var analyticsReporter: CameraPermissionManager
    /**
     * Holds the torch state from the last successful flashlight toggle; it starts false, so the
     * first tap asks to turn the torch on.
     */
    private var previouslyScannedString = false
    /**
     * Taken from the binding in onViewCreated; it stays null when inflation failed, which is why
     * every use is null-safe.
     */
    private var recognizerRunnerView: RecognizerRunnerView? = null

    /**
     * The binding
     */
    private var binding: IpGenerateQrFragmentBinding? = null

    /**
     * View model created with the screen model as its parameter.
     */
    override val viewModel: IpGenerateQrViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The screen model is the view model's only injection parameter, and it is wrapped in a
        // lambda so screen is read only when the factory runs.
        val parameters = { InjectionParameters(arrayOf<Any?>(screen).toMutableList()) }
        val ownerProducer = { this }
        // The view model lives in this fragment's own ViewModelStore, so it is scoped to the
        // fragment and not the activity; the lazy has no synchronization, so it must be first
        // touched from a single thread.
        ViewModelLazies.create(
            this,
            IpGenerateQrViewModel::class,
            { ownerProducer().viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer(),
                    IpGenerateQrViewModel::class,
                    null,
                    parameters,
                    ScopeLookup.scopeOf(this),
                )
            },
        ).value
    }

    /**
     * The bundle holds one barcode recognizer limited to QR codes with inverse scanning off;
     * onScanningDone reads the result back from this same bundle.
     */
    private val recognizerBundle = RecognizerBundle(
        BarcodeRecognizer().apply {
            setScanInverse(false)
            setScanQrCode(true)
        },
    )

    private val qrMetadataMapper: QrMetadataMapper by lazy { QrMetadataMapper() }

    /** The scan action's metadata as the screen gave it, before any scan added to it. */
    private val scanMetadata by lazy { screen.scanAction.metadata }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        try {
            // If inflation throws, binding stays null and the method returns a null view.
            binding = DataBindingUtil.inflate(inflater, R.layout.ip_generate_qr_fragment, container, false) as IpGenerateQrFragmentBinding
        } catch (e: Exception) {
            // a failed inflation leaves the screen without content
        }
        return binding?.root
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is not an AppCompatActivity; the toolbar setup below needs
        // that type.
        val registeredActivity = activity as CompatActivity

        analyticsReporter = CameraPermissionManager(registeredActivity)

        // listen for option selection events
        eventBus().channel("SET")
            .subscribe(this, this, screen.selectionEventKey)

        // if there is no set camera permission, request
        if (!analyticsReporter.hasCameraPermission()) {
            // Asks for camera permission with request code 1 when it is missing; the rest of the
            // setup runs either way.
            PermissionRequests.requestPermissions(
                registeredActivity,
                arrayOf(Manifest.permission.CAMERA),
                1,
            )
        }
        // Needed so onCreateOptionsMenu is called and can add the info item.
        setHasOptionsMenu(true)

        // set toolbar
        registeredActivity.setSupportActionBar(binding?.indigoInstantPaymentVerificationToolbar)
        registeredActivity.supportActionBar?.apply {
            // A single space gives the toolbar a blank title.
            setTitle(" ")
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ToolbarIconDrawable(this@IpGenerateQrFragment.context, colorRes = R.color.ae_white))
        }

        // initialise [RecognizerRunnerView] instance
        recognizerRunnerView = binding?.indigoInstantPaymentVerificationCameraView
        // Runs only when the binding supplied a camera view. This fragment is passed as both the
        // camera-events listener and the scan-result listener, which is how onScanningDone and the
        // empty camera callbacks below get called.
        recognizerRunnerView?.let {
            ScanViewSetup.configure(
                recognizerRunnerView = it,
                recognizerBundle = recognizerBundle,
                cameraEventsListener = this,
                scanResultListener = this,
                context = requireContext(),
            )
        }

        // Applies the stored selection before any tab can start a request; a null id picks the
        // first detailed option.
        selectOption(screen.selectedOptionId)

        binding?.scanProgressGroup?.setOnClickListener {
            // Runs screen.optionAction; values later published on the "SET" channel under
            // screen.selectionEventKey come back through onEvent.
            performAction(screen.optionAction)
        }

        // on flashlight button click
        binding?.flashlightCardGroup?.setOnClickListener { button ->
            this.recognizerRunnerView?.setTorchState(
                !this.previouslyScannedString,
            ) { torchState ->
                registeredActivity.runOnUiThread {
                    // The torch callback is moved onto the UI thread, and the flag flips only when
                    // torchState reports success. Example: flag false, a tap requests true, the
                    // callback gives true, so the flag becomes true, the button is selected and
                    // the "on" text is announced.
                    if (torchState) {
                        this.previouslyScannedString = this.previouslyScannedString.not()
                        button.isSelected = this.previouslyScannedString
                        AccessibilityAnnouncer.announce(
                            view,
                            view.context.getString(
                                if (previouslyScannedString) {
                                    R.string.instant_payments_camera_flashlight_on_a11y
                                } else {
                                    R.string.instant_payments_camera_flashlight_off_a11y
                                },
                            ),
                        )
                    }
                }
            }
        }

        // The progress view is used as the reference when ScanViewSetup adjusts the scan region
        // once layout is done.
        val safeCameraView = binding?.indigoInstantPaymentVerificationProgress!!
        ScanViewSetup.adjustScanRegionOnLayout(safeCameraView, recognizerRunnerView)

        binding?.indigoInstantPaymentVerificationRepeatableLayout?.apply {
            // The regenerate callback calls generateCode again and tracks the
            // generate-another-code action.
            fragment = this@IpGenerateQrFragment
            pendingAction = screen.pendingAction
            hint = screen.hint
            regenerateBtnCallback = {
                generateCode()
                AnalyticsTracker.instance.trackAction(context, "online:payments:instant+payment:show+code:cta+generate+another+code", "trans")
            }
        }

        // add scan tab with camera icon
        screen.scanTabTitle?.also {
            // Each tab is appended at the end and is selected only if it is the first one added.
            // The tab listener is registered afterwards, so this selection does not reach
            // onTabSelected.
            binding?.indigoInstantPaymentsSetupBox?.also { repeatableBox ->
                repeatableBox.addTab(createTab(R.drawable.ic_actionbar_camera, it), repeatableBox.tabCount, repeatableBox.tabCount == 0)
            }
        }

        // add generate code tab
        screen.generateTabTitle?.also {
            // With no scan tab title, this tab lands at position 0 and is the selected one.
            binding?.indigoInstantPaymentsSetupBox?.also { repeatableBox ->
                repeatableBox.addTab(createTab(R.drawable.ic_navigation_payments_ip_generate_active, it), repeatableBox.tabCount, repeatableBox.tabCount == 0)
            }
        }

        binding?.indigoInstantPaymentsSetupBox?.also {
            it.addOnTabSelectedListener(this)
        }

        // Called by hand because the initial selection happened before the listener was added;
        // with no tabs the null tab changes nothing.
        onTabSelected(binding?.indigoInstantPaymentsSetupBox?.getTabAt(0))
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu is inflated only when the screen has an info action; otherwise no info item
        // appears.
        val currentSupportedTabs = screen.infoAction

        if (currentSupportedTabs != null) {
            menuInflater.inflate(R.menu.menu_sca, menu)

            context?.also { context ->
                // load the info icon into the menu item
                currentSupportedTabs.image?.let { icon ->
                    ServiceLocator.ensureInitialized()
                    // The icon loads asynchronously and replaces the icon of menu item 0 when the
                    // fetch completes.
                    ServiceLocator.services().value.imageLoader()
                        .load(icon, context)
                        .fetch(null) { mediaResult ->
                            menu.getItem(0).apply {
                                this.icon = mediaResult.drawable
                            }
                        }
                }
            }
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(
        item: MenuItem,
    ): Boolean {
        // The info item is reported as handled even when screen.infoAction is null and nothing
        // runs.
        if (item.itemId == R.id.action_info) {
            screen.infoAction?.run {
                performAction(this)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()
        // Each lifecycle step is passed to the recognizer view in matching pairs: start/stop,
        // resume/pause, and destroy last.
        recognizerRunnerView?.start()
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        super.onResume()
        recognizerRunnerView?.resume()
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        super.onPause()
        recognizerRunnerView?.pause()
    }

    /**
     * {@inheritDoc}
     */
    override fun onStop() {
        super.onStop()
        recognizerRunnerView?.stop()
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        super.onDestroy()
        // The countdown timer is also cancelled here, so it does not keep running after the
        // fragment is destroyed.
        recognizerRunnerView?.destroy()

        // cancel the code countdown
        binding?.indigoInstantPaymentVerificationRepeatableLayout?.timer?.cancel()
    }

    override fun onDialogDismissed() {
        super.onDialogDismissed()
        // After any dialog closes, a paused recognizer resumes, whether it was paused by a
        // successful scan or by generateCode.
        if (recognizerRunnerView == null) {
            return
        }
        val safeScanningView = recognizerRunnerView as RecognizerRunnerView
        if (safeScanningView.isScanningPaused) {
            // resume scanning on scanning view
            safeScanningView.resumeScanning(true)
        }
    }

    override fun onEvent(channel: String, key: String, value: String?) {
        // The key is ignored; a null value falls back to the first detailed option in
        // selectOption.
        if (channel == "SET") {
            selectOption(value)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onAutofocusFailed() {}

    /**
     * {@inheritDoc}
     */
    override fun onAutofocusStarted(areas: Array<Rect>?) {}

    /**
     * {@inheritDoc}
     */
    override fun onAutofocusStopped(areas: Array<Rect>?) {}

    /**
     * {@inheritDoc}
     */
    override fun onCameraPreviewStarted() {}

    /**
     * {@inheritDoc}
     */
    override fun onCameraPreviewStopped() {}

    /**
     * {@inheritDoc}
     */
    override fun onError(error: Throwable) {}

    /**
     * {@inheritDoc}
     */
    override fun onUnrecoverableError(error: Throwable) {}

    /**
     * {@inheritDoc}
     */
    override fun onCameraPermissionDenied() {}

    override fun onTabReselected(tab: TabBar.Tab?) {}

    override fun onTabUnselected(tab: TabBar.Tab?) {}

    /**
     * {@inheritDoc}
     */
    override fun onScanningDone(successType: RecognitionSuccessType) {
        // first find a recognizer which has valid results
        val singleResultBundle = recognizerBundle.recognizers.firstOrNull { fRecognizer ->
            if (fRecognizer.result.resultState == Recognizer.Result.State.Valid) {
                // Only a valid barcode result counts; with one recognizer in the bundle this is
                // either that recognizer or null, and null does nothing.
                if (fRecognizer.result is BarcodeRecognizer.Result) {
                    return@firstOrNull true
                }
            }
            false
        }

        // add the scanned QR content to the scan action metadata and run it
        if (singleResultBundle != null) {
            // Scanning is paused so the same code is not recognized again while the action runs;
            // onDialogDismissed or handleError resumes it.
            recognizerRunnerView?.pauseScanning()

            // Scanned entries are appended to the metadata the action came with, and the list is
            // written back to screen.scanAction. For example, 2 entries of the action plus 3 mapped
            // ones give 5; the next scan again adds its own to the 2.
            val metadata = scanMetadata?.toMutableList() ?: ArrayList(1)
            metadata.addAll(qrMetadataMapper.toMetadata(singleResultBundle.result as BarcodeRecognizer.Result))
            screen.scanAction.metadata = metadata

            // Performs the scan action with the merged metadata just written back to it.
            performAction(screen.scanAction)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onTabSelected(tab: TabBar.Tab?) {
        // A null tab or any position other than 0 and 1 changes nothing.
        // Without a scan tab title, the generate tab sits at position 0 and is handled as tab 1.
        when (if (screen.scanTabTitle == null) tab?.position?.plus(1) else tab?.position) {
            // The scan tab resumes recognition, shows the scan title and description when present,
            // makes the camera visible, switches the flipper to child 0 and stops the code
            // countdown. Example: with no scan tab title, position 0 becomes 1 and goes to
            // generateCode.
            0 -> {
                recognizerRunnerView?.run {
                    if (isScanningPaused) {
                        resumeScanning(true)
                    }
                }

                screen.scanTitle?.also {
                    binding?.indigoInstantPaymentVerificationSteps?.text = it
                }

                screen.scanDescription?.also {
                    binding?.indigoInstantPaymentVerificationProgressText?.text = it
                }

                binding?.indigoInstantPaymentVerificationCameraView?.visibility = View.VISIBLE
                binding?.indigoInstantPaymentVerification?.displayedChild = 0
                // cancel the code countdown
                binding?.indigoInstantPaymentVerificationRepeatableLayout?.timer?.cancel()

                AnalyticsTracker.instance.trackScreen(
                    this@IpGenerateQrFragment.context, "online:payments:instant+payment:scan+qr+code", "trans",
                )
            }
            1 -> {
                // generateCode switches to child 1 only after its request returns.
                generateCode()
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun handleError(e: Exception): Boolean {
        // Resumes scanning on every handled error, so a failed scan action does not leave the
        // camera paused; the outcome is still decided by the superclass.
        recognizerRunnerView?.resumeScanning(true)
        return super.handleError(e)
    }

    /**
     * Creates a tab with a custom view showing the given icon and title in the tab text colors.
     */
    private fun createTab(
        iconRes: Int,
        title: String,
    ): TabBar.Tab {
        // The custom view is inflated with the tab's view as parent for layout params, but it is
        // not attached to it.
        val tab = binding?.indigoInstantPaymentsSetupBox?.newTab()
        if (tab != null) {
            // Setting the custom view updates the tab's view.
            tab.customView = LayoutInflater.from(tab.view.context).inflate(R.layout.view_tab_icon_text, tab.view, false)
        }

        tab?.customView?.let { customView ->
            val iconView = customView.findViewById<ImageView>(MicroblinkR.id.icon)
            // The drawable is wrapped and mutated before tinting, so the tint applies to this copy
            // only and the icon follows the tab bar's selected and unselected text colors.
            val drawable = DrawableTints.wrap(ResourceDrawables.getDrawable(customView.context, iconRes)!!)
            DrawableTints.setTintList(drawable.mutate(), binding?.indigoInstantPaymentsSetupBox?.tabTextColors)
            iconView.setImageDrawable(drawable)

            // The title view uses the same color state list as the icon, so the icon and text
            // change together on selection.
            val titleView = customView.findViewById<TextView>(MicroblinkR.id.text)
            titleView.setTextColor(binding?.indigoInstantPaymentsSetupBox?.tabTextColors)
            titleView.text = title
        }
        return tab!!
    }

    private fun generateCode() {
        // Camera recognition is paused while the generated code is shown.
        recognizerRunnerView?.run {
            if (!isScanningPaused) {
                this.pauseScanning()
            }
        }

        // With no fragment manager, no request is sent, but the show-code screen is still tracked.
        val safeFragmentManager = fragmentManager
        if (safeFragmentManager != null) {
            val application = requireContext().applicationContext as App
            // The body comes from the view model, whose selectedPayload is set by selectOption;
            // the dialog is shown with this fragment's fragment manager.
            RequestDialog.execute(
                ApiRequests.create(application, "payments/ipGenerateQR", viewModel.requestBody()),
            ) { response ->
                binding?.indigoInstantPaymentVerificationRepeatableLayout?.imageData = response

                screen.generateTitle?.also {
                    binding?.indigoInstantPaymentVerificationSteps?.text = it
                }

                binding?.indigoInstantPaymentVerificationCameraView?.visibility = View.GONE
                binding?.indigoInstantPaymentVerification?.displayedChild = 1
            }.show(safeFragmentManager)
        }
        AnalyticsTracker.instance.trackScreen(this@IpGenerateQrFragment.context, "online:payments:instant+payment:show+code", "trans")
    }

    /**
     * Returns the select action itself or the one nested in wrapper actions, or null if there is none.
     */
    private fun findSelectAction(action: ScreenAction): SelectAction? =
        when (action) {
            is WrapperAction -> findSelectAction(action.action)
            is SelectAction -> action
            else -> null
        }

    /**
     * Selects the option with the given id, or the first detailed option when no id is given,
     * and shows it on screen.
     */
    private fun selectOption(optionId: String?) {
        // Wrapper actions are unwrapped recursively until a SelectAction is found or the chain
        // ends.
        val selectAction = findSelectAction(screen.optionAction)
        // With an id, the first option with that id matches whatever its type; without an id, the
        // first DetailedOption matches. Example: id "b" on a plain option matches but fails the
        // check below, so nothing changes.
        val option = selectAction?.group?.options
            ?.asSequence()
            ?.filter { candidate ->
                if (optionId != null) candidate.id == optionId else candidate is DetailedOption
            }
            ?.firstOrNull()

        // Nothing is bound while the fragment is detached from a context.
        if (option is DetailedOption && selectAction != null && context != null) {
            binding?.selectedOptionTitle?.let {
                DisplayTextBinder.bind(it, option.title)
            }
            binding?.selectedOptionSubtitle?.let {
                DisplayTextBinder.bind(it, option.subtitle)
            }
            viewModel.selectedPayload = option.payload
            // A null id falls back to the matched option's id, and the group's selected value is
            // written back to the screen, so the next creation restores the same choice.
            selectAction.selectedId = optionId ?: option.id
            screen.selectedOptionId = selectAction.selectedValue()
        }
    }
}
