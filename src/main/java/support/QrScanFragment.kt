/*
 * Scans QR codes from the camera or from a picked gallery image, and hands the decoded text to a
 * ResultCallback. The fragment serves as the ScanPresenter's host. The presenter receives
 * permission and activity results, while the fragment's ScanHost overrides give it views, the
 * torch, dialogs, the gallery and navigation. Lifecycle callbacks start, resume, pause and stop
 * the camera view in step with the fragment. Every view access is guarded by hasBinding, so a
 * failed inflation leaves these calls doing nothing.
 */
package support

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.util.CameraPermissionManager
import hr.telleza.android.jimba.mUCI.sk.R
import o.CameraConfigurator
import o.fixOrientation

class QrScanFragment : ScanFragment<ScanViewBinding>(), ScanHost {

    override val sessionToken = "online:token:qr:scan"
    override val trackingCategory = "trans"
    override val showHeader = false
    /**
     * This is lazy because requireContext only works once the fragment is attached. The back arrow
     * is tinted white, and if the drawable is missing, null is passed on.
     */
    override val toolbarConfig by lazy {
        ToolbarConfig(
            context,
            DrawableUtils.getDrawable(requireContext(), R.drawable.ic_navigation_arrowback_disabled)?.also {
                it.tint(
                    DrawableUtils.getThemeColor(
                        requireContext(), R.color.ae_white
                    )
                )
            }, R.color.ae_white
        )
    }

    /**
     * This is lazy so that getString runs only after the fragment is attached. This fragment is
     * passed as the presenter's host.
     */
    private val presenter by lazy {
        ScanPresenter(
            this,
            getString(R.string.qr_scan_title),
            getString(R.string.qr_scan_message),
            null,
            null
        )
    }

    /**
     * A single recognizer reads QR codes only, with inverse scanning turned off. The same bundle
     * is used by initRecognizer and setupRecognizer.
     */
    private val recognizerBundle by lazy {
        val barcodeRecognizer = BarcodeRecognizer()
        barcodeRecognizer.setScanQrCode(true)
        barcodeRecognizer.setScanInverse(false)

        RecognizerBundle(barcodeRecognizer)
    }

    /**
     * findCallback looks up the implementer in onScanResult, and the implementer receives the
     * barcode's string data.
     */
    interface ResultCallback {
        fun onScanned(texts: String)
    }

    override fun permissionActionCategory() = "trans"

    override fun permissionActionName() = "online:token:qr:scan:enable+camera:cta+ok"

    override fun permissionScreenName() = "online:token:qr:scan:enable+camera"

    override fun permissionScreenCategory() = "trans"

    override fun trackScreen(
        p0: String, p1: String?
    ) {
        ShareHelper.trackScreen(context, p0, p1)
    }

    override fun trackAction(p0: String, p1: String?) {
        ShareHelper.trackAction(context, p0, p1)
    }

    override fun provideRecognizerBundle() = recognizerBundle

    override fun layoutId() = R.layout.fragment_adaptive_screen_scan_code

    override fun setupViews(savedInstanceState: Bundle?) {
        // Without a binding, for example after inflateBinding failed, no presenter is attached and
        // start is never called.
        if (hasBinding()) {

            binding.setPresenter(presenter)
            presenter.start()

            binding.flash.setText(R.string.qr_scan_flash)
            binding.useGallery.setText(R.string.qr_scan_gallery)
            binding.cancel.setText(R.string.qr_scan_cancel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super.onViewCreated is skipped entirely when there is no binding.
        if (hasBinding()) {
            super.onViewCreated(view, savedInstanceState)
            setupToolbar(binding.toolbar)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        try {
            // On failure, the error is logged and the screen is closed instead of crashing, and
            // later methods check hasBinding before touching views.
            super.inflateBinding(inflater, container)
        } catch (exception: Exception) {
            Logger.logError(exception)
            AppConfig.isDebug
            closeScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.host.cameraView()?.start()
    }

    override fun onResume() {
        super.onResume()

        // The view is resumed before scanning restarts, and onPause pauses in the same order.
        presenter.host.cameraView()?.resume()
        cameraView()?.resumeScanning(true)

    }

    override fun onPause() {
        super.onPause()
        presenter.host.cameraView()?.pause()
        cameraView()?.pauseScanning()

    }

    override fun onStop() {
        super.onStop()
        presenter.host.cameraView()?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun inflateMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {

        // Clearing the menu first keeps items added by others from stacking with this menu.
        menu.clear()
        inflater.inflate(2131623937, menu)
    }

    /**
     * Returns null when there is no binding, so the callers' ?. calls do nothing.
     */
    override fun cameraView() = if (hasBinding()) binding.recognizerRunnerView else null

    override fun overlayView() = if (hasBinding()) binding.cameraOverlay else null

    override fun runOnUi(run: () -> Unit) {
        activity?.runOnUiThread(run)
    }

    override fun setTorch(on: Boolean, result: (success: Boolean) -> Unit) {
        cameraView()?.setTorchState(
            on
        ) { success ->
            result(success)
        }
    }

    override fun createCameraPermissionManager(): CameraPermissionManager {
        // activity!! throws if the fragment is detached.
        return CameraPermissionManager(activity!!)
    }

    override fun initRecognizer() {
        cameraView()?.let {

            CameraConfigurator.configure(
                it,
                recognizerBundle,
                presenter,
                presenter,
                requireContext()
            )
        }
    }

    override fun onScanResult(result: Recognizer.Result) {
        // The cast assumes a barcode result, which matches the bundle holding only a
        // BarcodeRecognizer. If no callback is found, the result is dropped.
        BaseScanFragment.findCallback(this, null, ResultCallback::class.java)?.onScanned(
            (result as BarcodeRecognizer.Result).getStringData()
        )
    }

    override fun onScanError(code: Int) {
        // The error code is not used, so every error shows the same toast.
        Toast.makeText(
            requireContext(), getString(R.string.qr_scan_error), Toast.LENGTH_SHORT
        ).show()
    }

    override fun openGallery() {
        ShareHelper.trackAction(context, "online:token:qr:scan:cta+search+gallery", "trans")
        // Request code 3 marks the gallery pick when onActivityResult forwards the result to the
        // presenter. openAppSettings uses 2.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), 3
        )
    }

    override fun saveBitmap(
        bitmap: Bitmap,
        uri: Uri?
    ) {
        // The uri is not used here, and the bitmap goes straight to the presenter for scanning.
        presenter.scanBitmap(bitmap)
    }

    override fun extractBitmap(data: Intent?): Bitmap {
        // Reads the picked image from the content URI in the result intent.
        return MediaStore.Images.Media.getBitmap(activity?.contentResolver, data?.data)
    }

    override fun loadBitmap(
        bitmap: Bitmap,
        uri: Uri?
    ): Bitmap? {
        return fixOrientation(activity?.contentResolver, bitmap, uri)
    }

    override fun setupRecognizer(recognizerRunner: RecognizerRunner) {
        recognizerRunner.initialize(
            requireContext(),
            recognizerBundle
        ) {
            // Initialization errors are only logged, and scanning is not stopped.
            Log.e("QrScanFragment", it.message, it)
        }
    }

    override fun showDialog(
        title: Int,
        message: Int,
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        // The presenter passes 0 for both: the dialog shows the camera permission's own texts.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.camera_permission_title)
            .setMessage(R.string.camera_permission_message)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> positive() }
            .setNegativeButton(R.string.push_settings_cancel) { _, _ -> negative() }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun openAppSettings() {
        // If the fragment has no context, the method returns without starting anything.
        startActivityForResult(
            AppDetailsPermissionUtils.appDetailsSettingsIntent(context ?: return), 2
        )
    }

    override fun onBack() {
        activity?.onBackPressed()
    }

    fun resumeScanningIfVisible() {
        // Any exception from resuming is caught and ignored, so calling this before the camera is
        // ready does nothing.
        try {
            cameraView()?.resumeScanning(true)
        } catch (e: Exception) {

        }
    }

    companion object
}
