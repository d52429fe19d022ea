package support

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.ScanResultListener

/**
 * The logic of a camera scan screen ([ScanHost]): asks for the camera, starts the recognizers, hands valid results
 * and errors to the host, switches the torch and scans gallery images. [title] and [message] are the screen's texts;
 * [galleryTitle] and [galleryMessage] those of the gallery choice, when the screen has them.
 */
class ScanPresenter(
    val host: ScanHost,
    val title: String,
    val message: String,
    val galleryTitle: String?,
    val galleryMessage: String?
) : CameraEventsListener, ScanResultListener {
    private var torchOn = false

    /** Starts the recognizers when the camera is allowed; else asks for it. */
    fun start() {
        if (host.createCameraPermissionManager().hasCameraPermission()) {
            host.initRecognizer()
        } else {
            host.trackScreen(host.permissionScreenName(), host.permissionScreenCategory())
            host.requestCameraPermission(REQUEST_CAMERA)
        }
    }

    fun release() {
        torchOn = false
    }

    fun onPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            host.trackAction(host.permissionActionName(), host.permissionActionCategory())
            host.initRecognizer()
        } else {
            onCameraPermissionDenied()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SETTINGS -> start()
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK) {
                val bitmap = host.extractBitmap(data)
                host.saveBitmap(host.loadBitmap(bitmap, data?.data) ?: bitmap, data?.data)
            }
        }
    }

    /** Scans a still image; the runner first needs the licence. */
    fun scanBitmap(bitmap: android.graphics.Bitmap) {
        host.setupRecognizer(RecognizerRunner())
    }

    fun onFlashClick() {
        host.setTorch(!torchOn) { success -> if (success) torchOn = !torchOn }
    }

    fun onGalleryClick() = host.openGallery()

    fun onCancelClick() = host.onBack()

    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val result = host.provideRecognizerBundle().recognizers
            .map { it.result }
            .firstOrNull { it.resultState == Recognizer.Result.State.Valid } ?: return
        host.cameraView()?.pauseScanning()
        host.runOnUi { host.onScanResult(result) }
    }

    override fun onUnrecoverableError(throwable: Throwable) {
        host.runOnUi { host.onScanError(ERROR_RECOGNIZER) }
    }

    override fun onError(error: Throwable) {
        host.runOnUi { host.onScanError(ERROR_CAMERA) }
    }

    override fun onCameraPermissionDenied() {
        host.showDialog(0, 0, { host.openAppSettings() }, { host.onBack() })
    }

    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(focusAreas: Array<out Rect>?) {}

    override fun onAutofocusStopped(focusAreas: Array<out Rect>?) {}

    companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_SETTINGS = 2
        const val REQUEST_GALLERY = 3
        const val ERROR_CAMERA = 1
        const val ERROR_RECOGNIZER = 2
    }
}
